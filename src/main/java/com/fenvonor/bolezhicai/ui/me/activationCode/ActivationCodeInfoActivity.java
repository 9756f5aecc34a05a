/*
 * Shows the user's activation code redemption history, where each record is listed with its nested
 * item names. The full list is fetched on creation and again on pull-to-refresh; each successful
 * reply replaces the contents of mCodeList, which the adapter was given directly, and then the
 * adapter is notified. Every outcome stops the refresh and load-more indicators so the layout
 * never stays spinning.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.activationCode.adapter.ActivationCodeInfoAdapter;
import com.fenvonor.bolezhicai.ui.me.activationCode.bean.ActivationCodeInfoBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 激活码兑换记录
 */
public class ActivationCodeInfoActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The adapter receives this same list, so it must be changed in place (clear and add) rather
     * than reassigned, or the adapter would keep showing the old list.
     */
    private List<ActivationCodeInfoBean> mCodeList = new ArrayList<>();
    private ActivationCodeInfoAdapter mActivationCodeInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_activation_code_info);
        setTitleText("激活码使用明细");
        initRecycler();
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActivationCodeInfoAdapter = new ActivationCodeInfoAdapter(mCodeList);
        View emptyView = EmptyViewUtil.setEmptyView(this, "暂无数据");
        // When mCodeList is empty the adapter shows the "no data" view instead of rows.
        mActivationCodeInfoAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mActivationCodeInfoAdapter);

        // Load-more is switched off, so in practice only pull-to-refresh calls back; both
        // callbacks reload the whole list, since no page parameter is sent.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                dhCode();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dhCode();
            }
        });
        // First load runs right after the adapter and listeners are in place.
        dhCode();
    }

    /**
     * Sends an empty parameter map, so each call asks for the complete history.
     */
    private void dhCode() {
        Map<String, Object> params = new HashMap<>();
        new HttpRequestTask(context, "http://app.example/api" + Apis.usedDetail, params, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String message, String data) {
                try {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                    // Parsing happens before clear, so if it throws, the catch leaves the rows
                    // already shown untouched; a null result from the parser simply leaves the
                    // list empty.
                    List<ActivationCodeInfoBean> list = JSON.parseArray(data, ActivationCodeInfoBean.class);
                    // Clearing first makes a refresh replace rather than append, e.g. 3 shown rows
                    // and a reply of 2 give 2 rows, not 5.
                    mCodeList.clear();
                    if (list != null) {
                        mCodeList.addAll(list);
                    }
                    mActivationCodeInfoAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                // On failure the current rows stay visible and only the server message is shown.
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
                T.show(message);
            }
        }).request();
    }
}
