/*
 * Shows one course list, chosen by the "jumpType" and "courseType" arguments that newInstance
 * stores. onCreate reads these arguments. Each onResume rebuilds the adapter over the shared
 * listData and requests the list again, and pull-to-refresh repeats the same request. jumpType is
 * sent as the "state" filter, and courseType picks the professional or the common list endpoint.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.study.adapter.StudyCourseListAdapter;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCourseItemBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCourseFragment extends BaseFragment {
    private static final String TAG = StudyCourseFragment.class.getSimpleName();
    private BaseQuickAdapter studyListAdapter;
    @BindView(R.id.id_common_rl)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_common_sr)
    SmartRefreshLayout mSmartRefreshLayout;
    private List<StudyCourseItemBean> listData = new ArrayList();
    private int jumpType = 0;
    private int courseType = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_refresh_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        this.jumpType = getArguments().getInt("jumpType");
        this.courseType = getArguments().getInt("courseType");
    }

    public static StudyCourseFragment newInstance(int jumpType, int courseType) {
        StudyCourseFragment mFragment = new StudyCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("courseType", courseType);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onResume() {
        L.i(TAG, "onResume");
        super.onResume();
        // Every resume builds a new adapter and refresh listener over the same listData, then
        // reloads, so the list is fetched again on each return to the fragment.
        initRecyclerView();
        getRefreshData();
    }

    @Override
    protected void initRecyclerView() {
        this.studyListAdapter = new StudyCourseListAdapter(this.listData);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.mRecyclerView.setAdapter(this.studyListAdapter);
        this.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                StudyCourseFragment.this.getRefreshData();
            }
        });
        this.mSmartRefreshLayout.setEnableLoadMore(false);
        View view = EmptyViewUtil.setEmptyView(requireActivity(), "暂无课程");
        this.studyListAdapter.setEmptyView(view);
    }

    public void getRefreshData() {
        Map<String, String> data = new HashMap<>();
        // jumpType is sent as a decimal string. For example, 2 becomes "2".
        data.put("state", this.jumpType + "");
        // courseType 1 selects the professional course list, and any other value selects the
        // common list.
        String url = this.courseType == 1 ? "http://courses.example/api/u/study/job_course_list.php" : "http://courses.example/api/u/study/common_course_list.php";
        new HttpRequestTask(this.context, url, data, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data2) {
                // The spinner is stopped before parsing, so it also stops if parsing throws.
                StudyCourseFragment.this.mSmartRefreshLayout.finishRefresh();
                try {
                    List<StudyCourseItemBean> tempList = JSON.parseArray(data2, StudyCourseItemBean.class);
                    // The list is cleared even for a null result, so the adapter falls back to the
                    // "no courses" empty view.
                    StudyCourseFragment.this.listData.clear();
                    if (tempList != null) {
                        StudyCourseFragment.this.listData.addAll(tempList);
                    }
                    StudyCourseFragment.this.studyListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    T.show("数据解析失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                StudyCourseFragment.this.mSmartRefreshLayout.finishRefresh();
                T.show(msg);
            }
        }).request();
    }
}
