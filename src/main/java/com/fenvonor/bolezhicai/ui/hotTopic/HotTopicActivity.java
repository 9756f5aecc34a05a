/*
 * Shows a refreshable list of hot topic tags. onCreate inflates the layout, sets the title and
 * wires the RecyclerView to an IssueTopicAdapter that shares mHotTopicList, then requests data at
 * once. Every pull-to-refresh repeats the same request. A successful response replaces the list
 * contents in place and notifies the adapter, so the adapter and activity must keep referring to
 * the same list object. A failure ends the refresh animation as failed.
 */
package com.fenvonor.bolezhicai.ui.hotTopic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.issue.adapter.IssueTopicAdapter;
import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotTopicActivity extends BaseActivity {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.hotTopicRecycler)
    RecyclerView hotTopicRecycler;

    private IssueTopicAdapter mIssueTopicAdapter;
    /**
     * Passed to the adapter by reference, so updates go through clear and addAll rather than
     * reassignment, which the adapter would not see.
     */
    private ArrayList<TagBean> mHotTopicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_hot_topic);
        setTitleText(getResources().getString(R.string.string_hot_topic));
        initDefultData();
    }

    private void initDefultData() {
        hotTopicRecycler.setLayoutManager(new LinearLayoutManager(this));
        mIssueTopicAdapter = new IssueTopicAdapter(R.layout.item_topic_view, mHotTopicList, 1, true);
        hotTopicRecycler.setAdapter(mIssueTopicAdapter);
        // The empty view text is the prefix 暂无 followed by the hot topic title string; it shows
        // while the list has no items.
        View emptyView = EmptyViewUtil.setEmptyView(this, "暂无" + getResources().getString(R.string.string_hot_topic));
        mIssueTopicAdapter.setEmptyView(emptyView);
        // Load-more is disabled, so onLoadMore stays empty and the whole list comes in one
        // request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefreshData();
            }
        });
        // Initial load when the screen opens, without the user pulling.
        getRefreshData();
    }

    //获取热门话题数据
    public void getRefreshData() {
        // The hot topic request sends no parameters.
        HashMap<String, Object> params = new HashMap<>();
        try {
            new HttpRequestTask(context, "http://app.jobs.example/api/m/subject_tag/hot.php", params, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String requestURI, String result) {
                    List<TagBean> mList = JSONObject.parseArray(result, TagBean.class);
                    // Clearing first makes a refresh replace the previous results instead of
                    // appending to them; a null parse result leaves the list empty.
                    mHotTopicList.clear();
                    if (mList != null) {
                        mHotTopicList.addAll(mList);
                    }
                    // The refresh indicator is finished before the redraw so the pull animation
                    // ends on success.
                    mSmartRefreshLayout.finishRefresh();
                    mIssueTopicAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String errorMessage) {
                    T.show(errorMessage);
                    // finishRefresh(false) ends the refresh marked as failed; the items already
                    // shown stay in the list because it is not cleared on this path.
                    mSmartRefreshLayout.finishRefresh(false);
                }

            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
