/*
 * Shows a paged, pull-to-refresh list of courses fetched from the list_v5 endpoint, using the
 * shared live-and-course adapter. onCreate binds the layout and wires the refresh layout. onResume
 * then loads the first page, and the pull-down and load-more gestures call requestHttpData with a
 * flag that chooses between replacing the list and appending to it. The adapter holds the same
 * mCourseList instance, so the list is changed in place and then notifyDataSetChanged is called.
 * Load-more stays enabled only while pages come back full.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.common.adapter.CommonLiveAndCourseAdapter;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenClassListActivity extends BaseActivity {
    @BindView(R.id.id_common_recycler)
    RecyclerView interviewExamRecycler;
    @BindView(R.id.id_common_refresh)
    SmartRefreshLayout interviewExamRefresh;

    /**
     * The adapter keeps this exact list instance, so only clear or add to it; assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<CourseBean> mCourseList = new ArrayList<CourseBean>();
    private CommonLiveAndCourseAdapter mCourseListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.activity_common_refresh_recyclerview);
        setTitleText(R.string.string_live_lesson);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // The common margin is applied to the left, top and right, with zero at the bottom.
        int padding = (int) getResources().getDimension(R.dimen.common_margin);
        interviewExamRecycler.setPadding(padding, padding, padding, 0);
        interviewExamRecycler.setLayoutManager(new LinearLayoutManager(this));

        mCourseListAdapter = new CommonLiveAndCourseAdapter(mCourseList);
        interviewExamRecycler.setAdapter(mCourseListAdapter);

        // The adapter shows this view whenever mCourseList is empty.
        View emptyView = EmptyViewUtil.setEmptyView(this,"暂无直播课程");
        mCourseListAdapter.setEmptyView(emptyView);

        interviewExamRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestHttpData(true);
            }
        });
    }

    @Override
    public void onResume() {
        // This runs on every resume, so coming back from another screen reloads the first page and
        // drops any pages appended earlier.
        requestHttpData(true);

        super.onResume();
    }

    /**
     * 刷新直播列表
     */
    private void requestHttpData(final boolean isRefresh) {
        try {
            Map<String, String> param = new HashMap<String, String>();
            param.put("customer_id" ,Config.getMyCustomer_id(context));

            // Paging uses a cursor. A load-more sends the page_id of the last loaded item as
            // last_id. A refresh, or an empty list, sends no last_id and so asks for the first
            // page.
            if (!isRefresh && mCourseList != null && mCourseList.size() > 0) {
                param.put("last_id" ,"" + mCourseList.get(mCourseList.size() - 1).getPage_id());
            }

            new HttpRequestTask(context, "http://app.api-server.example/api/t/course/list_v5.php", param, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String obj) {

                    List<CourseBean> beans = JSONObject.parseArray(obj, CourseBean.class);
                    // The list is cleared only once the response has arrived, so old rows stay
                    // visible while a refresh is still in flight.
                    if (isRefresh) {
                        mCourseList.clear();
                    }
                    if (beans != null) {
                        mCourseList.addAll(beans);
                    }
                    // Both finish calls run whichever gesture started the request, so whichever
                    // indicator is active gets stopped.
                    interviewExamRefresh.finishLoadMore();
                    interviewExamRefresh.finishRefresh();
                    mCourseListAdapter.notifyDataSetChanged();

                    // A full page means more items may follow. A page shorter than
                    // Config.PAGE_SIZI, or a null parse result, turns load-more off.
                    if (beans != null && beans.size() >= Config.PAGE_SIZI) {
                        interviewExamRefresh.setEnableLoadMore(true);
                    }
                    else{
                        interviewExamRefresh.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onFailed(String error) {
                    // On failure the list is left unchanged: the indicators are stopped and the
                    // error text is shown.
                    interviewExamRefresh.finishLoadMore();
                    interviewExamRefresh.finishRefresh();

                    T.show(error);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
