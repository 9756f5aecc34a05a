/*
 * Shows a paged list of company entries from the interview exam group request, built once the
 * fragment is both prepared and visible. Paging uses lastId, the id of the last item held: -1 asks
 * for the first page and replaces the list, and any other value is sent as last_id and appends.
 * Each reply also decides whether load-more stays enabled, based on how many items it returned.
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

public class PostFragment extends BaseFragment {
    @BindView(R.id.postRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private List<InterviewCompanyBean> mPostList = new ArrayList<>();
    private PostListAdapter mPostListAdapter;
    /**
     * -1 means no cursor yet; it is set back to -1 on refresh and at setup.
     */
    private int lastId = -1;
    @Override
    public void finishCreateView(Bundle state) {
        // Marks the views ready, then tries to build; if the fragment is not yet visible, a later
        // lazyLoad call does it.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Clearing isPrepared after the first build stops later visibility changes from creating a
        // second adapter and listener.
        if (isPrepared && isVisible) {
            initRecyclerView();
            isPrepared = false;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company;
    }

    @Override
    protected void initRecyclerView() {
        mPostListAdapter = new PostListAdapter(R.layout.item_post_list, mPostList, 2);
        mRecyclerView.setAdapter(mPostListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                lastId = -1;
                mPostList.clear();
                mPostListAdapter.notifyDataSetChanged();
                requestHttpData();
            }
        });
        lastId = -1;
        requestHttpData();
        // Load-more stays off until a reply brings a full page; the reply handler makes that
        // decision.
        mSmartRefreshLayout.setEnableLoadMore(false);
        View view = EmptyViewUtil.setEmptyView(requireActivity(), "暂无推荐岗位");
        mPostListAdapter.setEmptyView(view);
    }

    @Override
    protected void loadData() {
        // Only redraws the shared list; it sends no request.
        finishTask();
    }

    @Override
    protected void finishTask() {
        mPostListAdapter.notifyDataSetChanged();
    }

    private void requestHttpData() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", Config.getMyCustomer_id(context));
            params.put("kind", "2");
            params.put("hot", "1");
            // Only a known last item id is sent, so the first request carries none.
            if (lastId > -1) {
                params.put("last_id", "" + lastId);
            }
            new HttpRequestTask(context, "http://app.jobsite.example/api/p/interview/exam/group.php", params, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String data) {
                    mSmartRefreshLayout.finishRefresh();
                    List<InterviewCompanyBean> list = JSONObject.parseArray(data, InterviewCompanyBean.class);
                    // A first-page reply replaces the list, so old and new items are never shown
                    // together.
                    if (lastId < 0)
                        mPostList.clear();
                    if (list != null)
                        mPostList.addAll(list);
                    // The cursor becomes the id of the last held item; an empty first page leaves
                    // it at -1.
                    if (mPostList != null && mPostList.size() > 0) {
                        lastId = mPostList.get(mPostList.size() - 1).getId();
                    }
                    mPostListAdapter.notifyDataSetChanged();
                    boolean noMoreData = list == null || list.size() <= 0;
                    // Ends load-more at once as successful, and marks no more data when the page
                    // is empty.
                    mSmartRefreshLayout.finishLoadMore(0, true, noMoreData);

                    // A short page means the end: fewer than Config.PAGE_SIZI items turns
                    // load-more off, and a full page turns it on.
                    if (list == null|| list.size()<Config.PAGE_SIZI){
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }else{
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                }

                @Override
                public void onFailed(String error) {
                    // lastId is untouched, so the next load-more asks for the same page again.
                    T.show(error);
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
}
