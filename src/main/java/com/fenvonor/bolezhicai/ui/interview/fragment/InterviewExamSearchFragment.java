/*
 * Shows interview exam items in a pull-to-refresh list, in one of two modes chosen by the
 * arguments. When a JSON array string of items is passed in, it is parsed once into the list, and
 * refresh and load-more are both turned off. Otherwise lazyLoad wires up the list and sends a
 * request. With a keyword it is a search, paged by a last_id cursor taken from the last item's
 * exam id; without one it is a single unpaged list request. Every path appends to one list that
 * the adapter shares, then notifies the adapter.
 */
package com.fenvonor.bolezhicai.ui.interview.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.interview.adapter.InterviewExamAdapter;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewListBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InterviewExamSearchFragment extends BaseFragment {

    @BindView(R.id.postRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private int type, companyId;

    /**
     * Backing list handed to each adapter created here; items are appended to this same instance,
     * and notifyDataSetChanged makes the adapter show them.
     */
    ArrayList<InterviewListBean> mInterviewExamList = new ArrayList<>();
    private String searchKey;
    /**
     * JSON array of items passed in; when non-empty it is shown instead of sending any network
     * request.
     */
    private String locanSearchItems;
    /**
     * Search paging cursor: null or empty means first page, so no last_id parameter is sent.
     */
    private String last_id;
    private InterviewExamAdapter mInterviewExamAdapter;

    /**
     * The argument keys here must match the ones read in onViewCreated; a non-empty item JSON puts
     * the fragment in local mode.
     */
    public static Fragment newInstanceBySearch(String searchText,String locanSearchItems) {
        InterviewExamSearchFragment interviewExamFragment = new InterviewExamSearchFragment();
        Bundle bundle=new Bundle();
        bundle.putString("searchText",searchText);
        bundle.putString("locanSearchItems",locanSearchItems);
        interviewExamFragment.setArguments(bundle);
        return interviewExamFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read first: super may already run lazyLoad, whose request depends on searchKey.
        if (getArguments()!=null){
            searchKey=getArguments().getString("searchText");
            locanSearchItems=getArguments().getString("locanSearchItems");
        }
        super.onViewCreated(view, savedInstanceState);
        // Local items are set up here rather than in lazyLoad, which returns early for them.
        if(!TextUtils.isEmpty(locanSearchItems)){
            setLocalSearchItemsAdapter();
        }
    }

    void setLocalSearchItemsAdapter(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mInterviewExamAdapter = new InterviewExamAdapter(R.layout.item_interview_exam, mInterviewExamList);
        mRecyclerView.setAdapter(mInterviewExamAdapter);
        // The local list is fixed, so neither gesture has anything to fetch.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        // Parses the string as an array of InterviewListBean; for example, a two-element array
        // appends two items to the shared list.
        ArrayList<InterviewListBean> mList= (ArrayList<InterviewListBean>) JSONObject.parseArray(locanSearchItems, InterviewListBean.class);
        mInterviewExamList.addAll(mList);
        mInterviewExamAdapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Local mode was already built in onViewCreated; requesting here would mix server items
        // into the local list.
        if (!TextUtils.isEmpty(locanSearchItems)){
            return;
        }
        initDefultData();
    }

    private void initDefultData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mInterviewExamAdapter = new InterviewExamAdapter(R.layout.item_interview_exam, mInterviewExamList);
        mRecyclerView.setAdapter(mInterviewExamAdapter);
        // Only the search request sends a cursor, so paging is offered only when a keyword is
        // present.
        if (!TextUtils.isEmpty(searchKey)){
            mSmartRefreshLayout.setEnableLoadMore(true);
        }else{
            mSmartRefreshLayout.setEnableLoadMore(false);
        }

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over: clear the shown items and drop the cursor so the next
                // request fetches the first page.
                mInterviewExamList.clear();
                mInterviewExamAdapter.notifyDataSetChanged();
                last_id="";
                requestHttpData();
            }
        });
        // Set before the first request so that an empty result shows this view.
        View view = EmptyViewUtil.setEmptyView(requireActivity(), "暂无试题");
        mInterviewExamAdapter.setEmptyView(view);
        requestHttpData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company;
    }

    private void requestHttpData() {
        try {
            String url ="";
            Map<String,String> params=new HashMap<>();
            // A keyword selects the search request; its stype is fixed at 8, and last_id is added
            // only after a page has arrived.
            if (!TextUtils.isEmpty(searchKey)){
                url = "http://app.jobsite.example/api/s/search/search_v5.php";
                params.put("stype","8");
                params.put("key",searchKey);
                if (!TextUtils.isEmpty(last_id)){
                    params.put("last_id",""+last_id);
                }
            }else{
                // Without a keyword, the request sends the user's customer id plus companyId and
                // type, and carries no cursor.
                url = "https://app.jobsite.example/api/p/interview/exam/list.php";
                params.put("customer_id", Config.getMyCustomer_id(context));
                params.put("id", "" + companyId);
                params.put("kind", "" + type);
                params.put("type", "1");
            }
            new HttpRequestTask(context, url, params, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String data) {
                    // Stops whichever indicator started this request before the list changes.
                    closeRefresh();
                    ArrayList<InterviewListBean> list;
                    // The search reply is an object whose array sits under "simu"; the plain list
                    // reply is the array itself.
                    if (!TextUtils.isEmpty(searchKey)){
                        JSONObject jsonObject = JSON.parseObject(data);
                        String simu = jsonObject.getString("simu");
                        list = (ArrayList<InterviewListBean>) JSONObject.parseArray(simu, InterviewListBean.class);
                    }else{
                        list = (ArrayList<InterviewListBean>) JSONObject.parseArray(data, InterviewListBean.class);
                    }
                    // An empty page keeps the previous cursor
                    if (list != null && list.size() > 0) {
                        // For example, a page whose last item has exam id 57 makes the next
                        // load-more send last_id "57".
                        last_id=""+list.get(list.size()-1).getExam_id();
                        mInterviewExamList.addAll(list);
                    }
                    mInterviewExamAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String error) {
                    T.show(error);
                    closeRefresh();
                }
            }).request();
        } catch (Exception e) {
            // Exceptions raised while preparing or sending the request are printed and not shown
            // to the user.
            e.printStackTrace();
        }
    }
    /**
     * Ends both indicators, since the same request serves both refresh and load-more.
     */
    private void closeRefresh() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
