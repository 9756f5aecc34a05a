/*
 * Lists hot companies from the exam group endpoint (kind 1, hot 1) in a pull-to-refresh list
 * backed by PostListAdapter. finishCreateView marks the view prepared, and lazyLoad builds the
 * list only when the fragment is also visible; it then clears isPrepared so the setup does not run
 * again. Paging follows lastId, the id of the last loaded company. A value of -1 means the first
 * page, so the request omits last_id and the reply replaces the list. Load-more is switched on
 * only when a page returns at least Config.PAGE_SIZI items.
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
import com.fenvonor.bolezhicai.ui.interview.bean.InterviewCompanyBean;
import com.fenvonor.bolezhicai.ui.post.adapter.PostListAdapter;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyFragment extends BaseFragment {
    @BindView(R.id.postRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private PostListAdapter mCompanyListAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified, so
     * the adapter must keep this same reference.
     */
    private List<InterviewCompanyBean> mCompanyList = new ArrayList<>();
    /**
     * -1 marks the first page; after each successful load it holds the id of the last item in
     * mCompanyList.
     */
    private int lastId = -1;

    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold. If the fragment is not visible yet, nothing is built and a later
        // lazyLoad call is needed to start loading.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();

        // Clearing the flag makes the setup run once per prepared view, so listeners and the
        // adapter are not created twice.
        isPrepared = false;

    }

    @Override
    protected void initRecyclerView() {
        mCompanyListAdapter = new PostListAdapter(R.layout.item_post_list, mCompanyList,1);
        mRecyclerView.setAdapter(mCompanyListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Stays off until a reply shows a full page.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets paging and empties the list at once, so the reply takes the
                // first-page branch in onSuccess.
                lastId = -1;
                mCompanyList.clear();
                mCompanyListAdapter.notifyDataSetChanged();
                requestHttpData();
            }
        });

        lastId = -1;
        requestHttpData();


        // The empty view shows whenever the adapter has no items, for example before the first
        // reply arrives or after an empty one.
        View emptyView = EmptyViewUtil.setEmptyView(requireActivity(), "暂无推荐公司");

        mCompanyListAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void loadData() {
        // Only re-renders the current list; it does not fetch.
        finishTask();
    }

    @Override
    protected void finishTask() {
        mCompanyListAdapter.notifyDataSetChanged();
    }

    private void requestHttpData() {
        try {
            String url = "https://backend.example/api/p/interview/exam/group.php";
            Map<String, String> map = new HashMap<>();
            map.put("customer_id", Config.getMyCustomer_id(context));
            map.put("kind", "1");
            map.put("hot", "1");

            // last_id is sent only for later pages; the first request carries just customer_id,
            // kind and hot.
            if(lastId > -1){
                map.put("last_id", lastId+"");
            }

            new HttpRequestTask(context, url, map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    mSmartRefreshLayout.finishRefresh();

                    List<InterviewCompanyBean> mInterviewCompanyList = JSONObject.parseArray(
                            data, InterviewCompanyBean.class);

                    // A first-page reply clears the list again before adding, so rows added while
                    // the refresh was pending are dropped.
                    if (lastId < 0) {
                        mCompanyList.clear();
                    }

                    if (mInterviewCompanyList != null) {
                        mCompanyList.addAll(mInterviewCompanyList);
                    }

                    // Example: after a page whose last item has id 57, lastId becomes 57 and the
                    // next load sends last_id=57. After an empty reply the id of the last existing
                    // item is kept.
                    if (mCompanyList != null && mCompanyList.size() > 0) {
                        lastId = mCompanyList.get(mCompanyList.size() - 1).getId();
                    }

                    mCompanyListAdapter.notifyDataSetChanged();
                    // The last argument tells the refresh layout that no more data remains when
                    // the reply is null or empty.
                    mSmartRefreshLayout.finishLoadMore(0, true,
                            (mInterviewCompanyList == null || mInterviewCompanyList.size() <= 0));

                    // A page shorter than PAGE_SIZI is treated as the last one. If PAGE_SIZI were
                    // 10, a page of 10 items enables load-more and a page of 9 disables it.
                    if (mInterviewCompanyList != null && mInterviewCompanyList.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }


                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    // Ends both spinners so that a failed request does not leave the layout
                    // showing progress.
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


}
