/*
 * Lists the user's evaluations with pull-to-refresh and paged load-more. When there are none, it
 * shows a placeholder with a button to the evaluation list. getRefreshData replaces listData with
 * the first page and then uses checkDataNull to choose between the placeholder and the list.
 * getMoreData appends the next page, using the last item's eval id as a cursor. Both methods share
 * listData with EvalListAdapter and enable load-more only after a full page.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationListActivity;
import com.fenvonor.bolezhicai.ui.me.adapter.EvalListAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.EvalListBean;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEvalListActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_data_null)
    View ll_data_null;
    @BindView(R.id.bt_goto_eval_list)
    Button bt_goto_eval_list;

    private EvalListAdapter avalListAdapter;
    /**
     * Shared with EvalListAdapter by reference; its contents are cleared and refilled, but it is
     * never reassigned.
     */
    private List<EvalListBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_my_eval_list);

        setTitleText("我的测评");


        // The placeholder's button opens the evaluation list screen; this listener is set here,
        // not in the view binding.
        bt_goto_eval_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EvaluationListActivity.jumpEvaluationListActivity(context);
            }
        });

        initRecyclerView();
        // The first load passes true for the dialog flag, while pull-to-refresh calls the same
        // method with false.
        getRefreshData(true);
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView() {
        avalListAdapter = new EvalListAdapter(listData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(avalListAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                getRefreshData(false);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多
                getMoreData();
            }
        });
    }

    /**
     * 列表 下拉刷新
     */
    public void getRefreshData(boolean isShowDialog) {

        //参数
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));

        HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.example/api/p/eval/mylist_v2.php", params, isShowDialog, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String url, String result) {
                // Stops the refresh animation before parsing, so it ends even when parsing throws.
                mSmartRefreshLayout.finishRefresh();

                try {
                    List<EvalListBean> list = JSON.parseArray(result, EvalListBean.class);

                    // Clearing happens only after parseArray succeeds, so a malformed response
                    // keeps the old rows and skips checkDataNull.
                    listData.clear();

                    if (list != null) {
                        listData.addAll(list);
                    }
                    avalListAdapter.notifyDataSetChanged();

                    checkDataNull();

                    // With a limit of 10, a 10-item page enables load-more, while a 7-item page or
                    // a null list disables it.
                    if (list != null && list.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String error) {
                // A failed refresh shows no toast; the placeholder appears only if nothing was
                // loaded before.
                mSmartRefreshLayout.finishRefresh();
                checkDataNull();
            }
        });
        httpRequestTask.request();
    }

    /**
     * Shows ll_data_null and hides the whole refresh layout when listData is empty, and does the
     * reverse otherwise. It runs after each refresh, but not after load-more, which only adds
     * rows.
     */
    private void checkDataNull() {

        if (listData.size() <= 0) {
            ll_data_null.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);
        } else {
            ll_data_null.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表，上拉加载更多
     */
    public void getMoreData() {

        //参数
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));
        // When the list is empty, last_id is sent as an empty string rather than left out.
        // Otherwise it is the last item's eval id, so 1203 gives last_id=1203.
        String lastId = "";
        if (listData != null && listData.size() > 0) {
            lastId = "" + listData.get(listData.size() - 1).getEval_id();
        }
        params.put("last_id", lastId);

        HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.example/api/p/eval/mylist_v2.php", params, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String url, String result) {
                mSmartRefreshLayout.finishLoadMore();

                try {
                    List<EvalListBean> datas = JSON.parseArray(result, EvalListBean.class);

                    if (datas != null) {
                        listData.addAll(datas);
                    }
                    // New rows are appended; unlike refresh, nothing is cleared first.
                    avalListAdapter.notifyDataSetChanged();

                    if (datas != null && datas.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String error) {
                mSmartRefreshLayout.finishLoadMore();
                // Load-more failures are reported with a toast and leave the loaded rows as they
                // are.
                T.show(error);
            }
        });
        httpRequestTask.request();
    }

}
