/*
 * Fetches and lists the handbook chapters of a single job. The job id arrives as an int extra and
 * is stored in jobId. It is sent with the customer id from Config on the first load and on every
 * pull-to-refresh. A successful response replaces the contents of bookList in place; a failure
 * keeps the old rows and shows the message. bookList is the list object the adapter was built
 * with, so it is refilled rather than reassigned.
 */
package com.fenvonor.bolezhicai.ui.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.interview.adapter.InterviewBookListAdapter;
import com.fenvonor.bolezhicai.ui.interview.bean.InterviewBookListBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The interview handbook of one job (int extra JUMP_JOB_ID): its chapters, each expanding into
 * entries that open InterviewBookDetailctivity.
 */
public class InterviewBookListActivity extends BaseActivity {
    private final ArrayList<InterviewBookListBean> bookList = new ArrayList<>();
    private InterviewBookListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Read once in onCreate, before the first request, and reused unchanged by every refresh. It
     * is 0 when the extra is absent.
     */
    private int jobId;

    /**
     * The job id is the only input; onCreate reads it back under the same "JUMP_JOB_ID" key.
     */
    public static void jumpInterviewBookListActivity(Context context, int jobId) {
        Intent intent = new Intent(context, InterviewBookListActivity.class);
        intent.putExtra("JUMP_JOB_ID", jobId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.fragment_company);
        setTitleText("面试宝典");
        jobId = getIntent().getIntExtra("JUMP_JOB_ID", 0);
        RecyclerView recyclerView = findViewById(R.id.postRecycler);
        refreshLayout = findViewById(R.id.postRefresh);
        // One chapter per row, stacked vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InterviewBookListAdapter(R.layout.item_interview_book_list, bookList);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtil.setEmptyView(this, "暂无面试宝典"));
        // No paging parameter is sent, so the whole list arrives in one response and load-more
        // stays disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> requestHttpData());
        // Runs only after jobId is read, because the request sends jobId.
        requestHttpData();
    }

    private void requestHttpData() {
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(context));
        // jobId + "" turns the int into its decimal text; for example, 12 becomes "12", and a
        // missing extra sends "0".
        map.put("job_id", jobId + "");
        new HttpRequestTask(context, "https://backend.example/api/p/interview/bible/list.php", map, false, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                // Stopped on both callbacks, so the refresh indicator never stays up after a
                // response.
                refreshLayout.finishRefresh();
                List<InterviewBookListBean> list = JSON.parseArray(data, InterviewBookListBean.class);
                // Cleared before the null check, so an unparsable or null array leaves the list
                // empty rather than stale.
                bookList.clear();
                if (list != null) {
                    bookList.addAll(list);
                }
                // One notify redraws every row, because the adapter reads the same list object.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                // The old chapters stay visible; only the error text is shown.
                T.show(msg);
            }
        }).request();
    }
}
