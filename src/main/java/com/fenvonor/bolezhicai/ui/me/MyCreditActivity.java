/*
 * Shows the user's credit total and a paged list of credit records with pull-to-refresh and
 * load-more. onCreate builds the list and requests the first page. Both gestures go through
 * getHttpData, which replaces listData on refresh and otherwise appends to it, using the last
 * item's score id as the cursor for the next page. listData is shared with CreditListAdapter, so
 * each change is followed by notifyDataSetChanged.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.adapter.CreditListAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.CreditBean;
import com.fenvonor.bolezhicai.ui.me.bean.CreditItemBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的信誉乐豆
 */
public class MyCreditActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    CreditListAdapter creditListAdapter;
    /**
     * Passed to the adapter by reference. Its contents are cleared and refilled, but it is never
     * reassigned, so the adapter keeps seeing the same list.
     */
    List<CreditItemBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_my_credit);

        hideTitleView();
        setStatusTextColorWhite();

        // The adapter and listeners must exist before the first request, since the response
        // callback writes into listData and notifies creditListAdapter.
        initRecyclerView();
        getHttpData(true);
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView() {
        creditListAdapter = new CreditListAdapter(listData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(creditListAdapter);

        /**
         * 上下拉动的回调
         */
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                getHttpData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多
                getHttpData(false);
            }
        });

        //设置空布局
        View view = EmptyViewUtil.setEmptyView(context, "暂无乐豆记录");
        // The adapter shows this in place of rows while listData is empty.
        creditListAdapter.setEmptyView(view);
    }

    public void getHttpData(boolean isRefresh) {

        //参数
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));

        // Refresh sends only customer_id and gets the first page. Load-more adds last_id from the
        // last loaded record: if that record has score id 57, the request carries last_id=57.
        if (!isRefresh && listData != null && listData.size() > 0) {
            params.put("last_id", "" + listData.get(listData.size() - 1).getScore_id());
        }

        HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.example/api/u/customer/level/list.php", params, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String url, String result) {

                // The refresh or load-more animation is stopped before parsing, so it ends even if
                // parsing throws.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }

                try {
                    CreditBean bean = JSON.parseObject(result, CreditBean.class);

                    List<CreditItemBean> list = null;
                    if (bean != null) {
                        tv_count.setText(""+bean.getScores());
                        list = bean.getList();
                    }

                    // The list is cleared only after a successful response, so a failed refresh
                    // leaves the old rows on screen.
                    if (isRefresh) {
                        listData.clear();
                    }
                    if (list != null) {
                        listData.addAll(list);
                    }
                    creditListAdapter.notifyDataSetChanged();

                    // A page shorter than Config.PAGE_SIZI is taken as the last one. With a limit
                    // of 10, a 7-item page disables load-more, a full 10-item page keeps it on,
                    // and a null list disables it.
                    if (list != null && list.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }

                } catch (Exception e) {
                    // Parse errors are only logged; the count and list keep whatever had been set
                    // before the exception.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String error) {

                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }

                // The error text is shown to the user; the rows already loaded stay as they were.
                T.show(error);
            }
        });
        httpRequestTask.request();
    }

    /**
     * The back label is bound through MyCreditActivity_ViewBinding; only id_back_tv reaches this
     * switch, and it closes the screen.
     */
    @OnClick({R.id.id_back_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back_tv:
                finish();
                break;
        }
    }
}
