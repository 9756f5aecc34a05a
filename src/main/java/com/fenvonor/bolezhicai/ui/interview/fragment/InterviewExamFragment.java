/*
 * Shows a pull-to-refresh list of exams for one company id and kind. The list is fetched from
 * getUrl() with customer_id, id, kind and type=1. requestHttpData builds this base map first and
 * then calls handlerParamMap, so subclasses can add parameters and also change the endpoint. Setup
 * runs in onViewCreated after the arguments are read, so the first request goes out as soon as the
 * view exists. Each successful page is appended, and a refresh clears the list first.
 */
package com.fenvonor.bolezhicai.ui.interview.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class InterviewExamFragment extends BaseFragment {
    @BindView(R.id.postRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private InterviewExamAdapter mInterviewExamAdapter;
    ArrayList<InterviewListBean> mInterviewExamList = new ArrayList<>();
    /**
     * The framework uses this constructor when it recreates the fragment; the values then come
     * from the arguments bundle.
     */
    public InterviewExamFragment(){

    }
    /**
     * Stays 0 unless it is set by the constructor or the arguments; it is sent as the id
     * parameter.
     */
    private int companyId = 0;
    private int type;
    /**
     * Exam id of the last loaded item, as text. It is written on each non-empty page and set to an
     * empty string on refresh.
     */
    private String last_id;
    public InterviewExamFragment(int companyId,int type){
        this.companyId = companyId;
        this.type = type;
        // Keeping the values in the arguments lets them survive recreation, when the no-argument
        // constructor leaves the fields at their defaults.
        Bundle args = new Bundle();
        args.putInt("companyId", companyId);
        args.putInt("type", type);
        setArguments(args);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The current field values serve as defaults for missing keys.
            // InterviewExamJobFragment's bundle holds only job_id, so companyId and type stay 0.
            companyId = getArguments().getInt("companyId", companyId);
            type = getArguments().getInt("type", type);
        }
        // The fields are read before setup, so the first request already uses them.
        super.onViewCreated(view, savedInstanceState);
        initDefultData();
    }


    private void initDefultData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mInterviewExamAdapter = new InterviewExamAdapter(R.layout.item_interview_exam, mInterviewExamList);
        mRecyclerView.setAdapter(mInterviewExamAdapter);

        // Load-more is turned off here and is not turned back on in this class.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request, so the new page fills an empty list.
                mInterviewExamList.clear();
                mInterviewExamAdapter.notifyDataSetChanged();
                last_id = "";
                requestHttpData();
            }
        });
        View emptyView = EmptyViewUtil.setEmptyView(requireActivity(), "暂无试题");

        mInterviewExamAdapter.setEmptyView(emptyView);
        requestHttpData();
    }

    private void requestHttpData() {
        try {
            String url = getUrl();
            Map<String, String> map = new HashMap<>();
            map.put("customer_id", Config.getMyCustomer_id(context));
            map.put("id", companyId+"");
            map.put("kind", type+"");
            map.put("type", "1");
            // The hook runs after the base keys are set, so a subclass using the same key replaces
            // that value.
            handlerParamMap(map);
            new HttpRequestTask(context, url, map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    closeRefresh();
                    ArrayList<InterviewListBean> interviewExamList = (ArrayList<InterviewListBean>) JSONObject.parseArray(data, InterviewListBean.class);

                    // A null or empty reply still notifies the adapter, so the empty view can
                    // show.
                    if (interviewExamList == null || interviewExamList.isEmpty()) {
                        mInterviewExamAdapter.notifyDataSetChanged();
                        return;
                    }

                    // Example: a page ending with exam 31 sets last_id to "31".
                    last_id = interviewExamList.get(interviewExamList.size() - 1).getExam_id() + "";

                    mInterviewExamList.addAll(interviewExamList);
                    mInterviewExamAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    closeRefresh();
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeRefresh() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company;
    }

    // Subclasses add their own request parameters here.
    protected void handlerParamMap(Map<String,String> map){

    }

    // Subclasses may point the request at another endpoint.
    protected String getUrl(){
        return "https://backend.example/api/p/interview/exam/list.php";
    }

}
