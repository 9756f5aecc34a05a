/*
 * Shows a one-column list of hot entries fetched from a server, loaded lazily once the fragment is
 * both prepared and visible. finishCreateView marks the fragment prepared and calls lazyLoad,
 * which builds the adapter, grid and refresh listener and then clears isPrepared. Both the first
 * load and every pull-to-refresh go through resetData to getMoreData, whose success callback
 * parses a JSON array into HotListBean items and refills mList in place. The adapter holds that
 * same mList, so each change is followed by notifyDataSetChanged.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.micro.adapter.PartOneAdapter;
import com.fenvonor.bolezhicai.ui.micro.bean.HotListBean;
import com.fenvonor.bolezhicai.utils.L;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotListFragment extends BaseFragment {

    @BindView(R.id.rv_recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mSrRefresh;

    private final String TAG = HotListFragment.class.getSimpleName();
    private PartOneAdapter mAdapter;
    /**
     * The adapter is built on this exact instance, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<HotListBean> mList = new ArrayList<>();
    /**
     * Reassigned to the parsed result on each successful response.
     */
    private List<HotListBean> moreList = new ArrayList<>();
    private Boolean isLoadEnd = false;

    public static HotListFragment newInstance() {
        HotListFragment fragment = new HotListFragment();
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true; a call before the views are bound or while the fragment is
        // hidden does nothing.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        initRefreshLayout();
        // Cleared after setup, so later calls return early and the adapter and listener are not
        // built twice.
        isPrepared = false;
    }

    @Override
    protected void initRecyclerView() {
        mAdapter = new PartOneAdapter(getActivity(), mList, "");
        mRecyclerView.setAdapter(mAdapter);
        // A span count of 1 makes the grid lay rows out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void initRefreshLayout() {
        mSrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetData();
            }
        });
        // The first request starts here at setup, not only when the user pulls to refresh.
        resetData();
    }

    private void resetData() {
        isLoadEnd = false;
        if (moreList.size() > 0) moreList.clear();
        // Passing false makes the success handler clear the old rows before adding the new ones.
        getMoreData(false);
    }

    private void getMoreData(final Boolean isLoadMore) {
        HashMap<String, String> params = new HashMap<>();
        L.i(TAG, "url : " + params);

        try {
            String url = "http://app.example/api/m/subject/hot.php";
            L.i(TAG, "url : " + url);
            new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String datas) {
                    L.i(TAG, "suc : " + datas);

                    // resetData always passes false, so every successful reply replaces the list
                    // rather than appending to it.
                    if (isLoadMore == false && mList.size() > 0) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    // The null check covers a reply that parses to no array, which leaves the list
                    // empty.
                    moreList = JSONArray.parseArray(datas, HotListBean.class);
                    if (moreList != null) mList.addAll(moreList);
                    mAdapter.setEmpty("暂无数据");
                    mSrRefresh.finishRefresh();
                    // The request sends no paging parameters, so the whole list arrives in one
                    // reply and load-more stays off.
                    mSrRefresh.setEnableLoadMore(false);
                    mAdapter.notifyDataSetChanged();
                    isLoadEnd = true;
                }

                @Override
                public void onFailed(String err) {
                    L.i(TAG, "fail : " + err);
                    // Both are finished as failed so neither the refresh nor the load-more
                    // indicator keeps spinning.
                    mSrRefresh.finishRefresh(false);
                    mSrRefresh.finishLoadMore(false);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onVisible() {
        // mSrRefresh is null until the views are bound, so this can be reached before binding.
        if (mSrRefresh != null) {
            // Stops any refresh or load-more animation left running from when the fragment was
            // last shown.
            mSrRefresh.finishRefresh();
            mSrRefresh.finishLoadMore();
        }
        super.onVisible();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_micro_workplace_main;
    }
}
