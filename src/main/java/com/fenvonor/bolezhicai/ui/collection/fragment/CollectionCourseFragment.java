/*
 * Lists the user's collected courses in a single page that is fetched when the view is ready.
 * finishCreateView resets the cursor, starts the request and builds the list. The request callback
 * fills mCourseList, which the adapter holds by reference, and then notifies the adapter. Refresh
 * and load more are both turned off, so this code never requests a later page.
 */
package com.fenvonor.bolezhicai.ui.collection.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.common.adapter.CommonLiveAndCourseAdapter;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionCourseFragment extends BaseFragment{

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Shared with mCourseListAdapter: the adapter is given this same list, so changes here appear
     * after notifyDataSetChanged.
     */
    private List<CourseBean> mCourseList = new ArrayList<>();//课程列表

    private int jumpType = 1;
    private CommonLiveAndCourseAdapter mCourseListAdapter;
    /**
     * -1 means the first page: no last_id is sent and the list is cleared on success. After a
     * load, it holds the last course's id.
     */
    private int lastId = -1;//上次加载位置

    public static CollectionCourseFragment newInstance() {
        CollectionCourseFragment fragment = new CollectionCourseFragment();
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Reset so the request is treated as a first page, even when the view is created again.
        lastId = -1;
        getRequestData();
        initView();
    }

    private void initView(){
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mCourseListAdapter = new CommonLiveAndCourseAdapter(mCourseList);
        mRecyclerView.setAdapter(mCourseListAdapter);
    }

    private void getRequestData(){
        getHttpData();
    }

    private void getHttpData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("customer_id", Config.getMyCustomer_id(requireActivity()));
        // Only a positive id is sent, so both the starting -1 and an id of 0 request from the
        // start.
        if (lastId > 0) {
            paramsMap.put("last_id", lastId + "");
        }
        try {
            new HttpRequestTask(requireActivity(), "https://app.learning.example/api/c/course/collect_list_v5.php", paramsMap, false, "加载中", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String message) {
                    // message carries the JSON array. A null parse result is skipped below and
                    // leaves the list unchanged.
                    List<CourseBean> courseList = JSONObject.parseArray(message, CourseBean.class);
                    if (lastId < 0) {
                        mCourseList.clear();
                    }
                    if (courseList != null) {
                        mCourseList.addAll(courseList);
                    }
                    if(mCourseList != null && mCourseList.size() > 0){
                        // For example, after courses with ids 7, 5 and 3, the cursor becomes 3.
                        lastId = mCourseList.get(mCourseList.size() - 1).getCourse_id();
                    }
                    mCourseListAdapter.notifyDataSetChanged();
                    // The empty-page view shows only when nothing is collected after the merge.
                    if(mCourseList == null || mCourseList.size() <= 0){
                        showEmptyViewPage();
                    }
                }

                @Override
                public void onFailed(String error) {
                    // A failure only shows a toast; the list and cursor stay as before.
                    T.show(error);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collection_course;
    }
}
