/*
 * Loads the interview recommendations once on open and again on each pull-to-refresh, and rebuilds
 * one flat list of typed rows from the reply: the entry-tile row first, then a header plus content
 * for each non-empty section of real-question sets, courses and posts. The list is shared with the
 * adapter, so it is cleared and refilled in place and then the adapter is told everything changed.
 */
package com.fenvonor.bolezhicai.ui.interview;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.interview.adapter.InterViewRecommendAdapter;
import com.fenvonor.bolezhicai.ui.micro.PartCartList;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Interview guidance hub (面试指导): the four entry tiles, then the recommended real-question
 * sets, courses and interview-experience posts of p/interview/recommend.php.
 */
public class InterViewRecommendActivity extends BaseActivity {
    /**
     * Passed to the adapter at creation and never replaced, so every refresh must mutate this same
     * instance for the adapter to see it.
     */
    private final List<PartCardBean> mList = new ArrayList<>();
    private InterViewRecommendAdapter mAdapter;
    private SmartRefreshLayout mSrRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.fragment_micro_workplace_main);
        setTitleText("面试指导");
        RecyclerView recyclerView = findViewById(R.id.rv_recycle);
        mSrRefresh = findViewById(R.id.sr_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InterViewRecommendAdapter(this, mList, "");
        recyclerView.setAdapter(mAdapter);
        // Load-more is switched off; each request asks for the whole set with an empty parameter
        // map.
        mSrRefresh.setEnableLoadMore(false);
        mSrRefresh.setOnRefreshListener(layout -> getData());
        getData();
    }

    private void getData() {
        new HttpRequestTask(context, "https://backend.example/api/p/interview/recommend.php", new HashMap<String, String>(), new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                // The refresh spinner is stopped first on both success and failure, so it ends
                // even if parsing below throws.
                mSrRefresh.finishRefresh();
                JSONObject result = JSON.parseObject(data);
                // Clearing first makes a refresh replace rows: with exam empty and two courses,
                // the list becomes the tile row, the course header and one type 2 row holding
                // both.
                mList.clear();
                mList.add(row(1, null, false));
                JSONArray exam = result.getJSONArray("exam");
                if (exam != null && exam.size() > 0) {
                    mList.add(row(0, "真题推荐", true));
                    // The whole exam array goes into a single type 4 row rather than one row per
                    // item; courses below are handled the same way as type 2.
                    PartCardBean examRow = row(4, null, false);
                    examRow.setExam(exam);
                    mList.add(examRow);
                }
                JSONArray course = result.getJSONArray("course");
                if (course != null && course.size() > 0) {
                    mList.add(row(0, "课程推荐", false));
                    PartCardBean courseRow = row(2, null, false);
                    courseRow.setCourse(course);
                    mList.add(courseRow);
                }
                JSONArray subject = result.getJSONArray("subject");
                if (subject != null && subject.size() > 0) {
                    mList.add(row(0, "面经推荐", true));
                    // Cards read the author fields at the top level, so each post's customer
                    // object is copied into it, without overwriting the post's own keys.
                    for (int i = 0; i < subject.size(); i++) {
                        JSONObject post = subject.getJSONObject(i);
                        JSONObject customer = post.getJSONObject("customer");
                        if (customer != null) {
                            for (String key : customer.keySet()) {
                                post.putIfAbsent(key, customer.get(key));
                            }
                        }
                    }
                    // The merged array is serialised again here, so the merge above must run
                    // first; each resulting card is then retyped as 3.
                    List<PartCardBean> cards = new PartCartList(context, subject.toJSONString()).getMoreList();
                    for (PartCardBean card : cards) {
                        card.setType(3);
                    }
                    mList.addAll(cards);
                }
                mAdapter.setEmpty("暂无数据");
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                mSrRefresh.finishRefresh();
                T.show(msg);
            }
        }).request();
    }

    /**
     * Builds one row of the given type with a section title and a more flag; rows that are not
     * headers pass null and false.
     */
    private static PartCardBean row(int type, String tagTitle, boolean hasMore) {
        PartCardBean bean = new PartCardBean();
        bean.setType(type);
        bean.setTagTitle(tagTitle);
        bean.setHasMore(hasMore);
        return bean;
    }
}
