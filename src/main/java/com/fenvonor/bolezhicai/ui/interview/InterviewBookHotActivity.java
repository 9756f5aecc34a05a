/*
 * Fetches the hot jobs for the customer id kept in Config and shows them three to a row. onCreate
 * wires the grid, adapter and refresh layout, then calls requestHttpData once. Each
 * pull-to-refresh calls it again, and every successful response replaces the contents of hotList
 * in place. hotList is the one list object the adapter was given, so it must be cleared and
 * refilled, never reassigned, or the grid would stop following it.
 */
package com.fenvonor.bolezhicai.ui.interview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.interview.adapter.InterviewBookHotAdapter;
import com.fenvonor.bolezhicai.ui.interview.bean.BibleHotBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interview handbook (面试宝典) entry: a grid of hot jobs, each opening its handbook list. The
 * title bar button "全部岗位" opens the job picker, whose picks open the handbook list too.
 */
public class InterviewBookHotActivity extends BaseActivity {
    private final List<BibleHotBean> hotList = new ArrayList<>();
    private InterviewBookHotAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.fragment_company);
        setTitleText("面试宝典");
        // The right-hand title view labelled 全部岗位 is the one onTitleRightViewClick answers.
        setRightViewVisiable(true, "全部岗位");
        RecyclerView recyclerView = findViewById(R.id.postRecycler);
        refreshLayout = findViewById(R.id.postRefresh);
        // With a span count of 3, ten jobs fill three full rows plus a fourth row with a single
        // cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new InterviewBookHotAdapter(R.layout.item_interview_book_hot, hotList);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtil.setEmptyView(this, "暂无热门岗位"));
        // The request carries no page parameter, so load-more is switched off and pull-to-refresh
        // is the only way to reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> requestHttpData());
        requestHttpData();
    }

    @Override
    protected void onTitleRightViewClick(View view) {
        ChoosePostActivity.jumpChoosePostActivity(this, ChoosePostActivity.PAGE_TYPE_MSBD);
    }

    /**
     * Builds the single customer_id parameter and sends the request; the callbacks update the list
     * and stop the refresh indicator.
     */
    private void requestHttpData() {
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(context));
        new HttpRequestTask(context, "https://backend.example/api/p/interview/bible/hot.php", map, false, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                // Called first on both paths so the refresh indicator stops whether the call
                // succeeds or fails.
                refreshLayout.finishRefresh();
                List<BibleHotBean> list = JSON.parseArray(data, BibleHotBean.class);
                // The list is cleared before the null check, so a response with no parsable array
                // empties the grid instead of keeping stale jobs.
                hotList.clear();
                if (list != null) {
                    hotList.addAll(list);
                }
                // The adapter holds this same list object, so one notify redraws the whole grid.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                // On failure the previous jobs stay on screen; only the message is shown.
                T.show(msg);
            }
        }).request();
    }
}
