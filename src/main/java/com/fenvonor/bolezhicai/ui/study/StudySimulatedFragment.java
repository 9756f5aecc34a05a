/*
 * Lists workplace simulations for one state value inside a pull-to-refresh list. newInstance
 * stores jumpType in the fragment's arguments, and onCreate reads it back. Every onResume rebuilds
 * the adapter with initRecyclerView and then calls getRefreshData, which sends jumpType as "state"
 * and replaces listSimData with the parsed array. Pull-to-refresh calls the same request again.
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
import com.fenvonor.bolezhicai.ui.study.adapter.StudySimulationListAdapter;
import com.fenvonor.bolezhicai.ui.study.bean.StudySimulationItemBean;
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

public class StudySimulatedFragment extends BaseFragment {
    private static final String TAG = StudySimulatedFragment.class.getSimpleName();
    /**
     * The jumpType stored here becomes the request's "state" parameter.
     */
    public static StudySimulatedFragment newInstance(int jumpType) {
        StudySimulatedFragment fragmentFragment = new StudySimulatedFragment();
        Bundle args = new Bundle();
        args.putInt("jumpType", jumpType);
        fragmentFragment.setArguments(args);
        return fragmentFragment;
    }

    @BindView(R.id.id_common_sr)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.id_common_rl)
    RecyclerView mRecyclerView;
    private List<StudySimulationItemBean> listSimData = new ArrayList<>();
    private BaseQuickAdapter studyListAdapter;
    /**
     * Holds 0 until onCreate reads the arguments. The fragment must be created through
     * newInstance, because onCreate reads the arguments without a null check.
     */
    private int jumpType=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpType = getArguments().getInt("jumpType");
    }

    /**
     * Loading does not happen here; onResume does it.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();

    }

    @Override
    public int getLayoutResId() {
        // This layout must contain id_common_sr and id_common_rl, which the binding requires.
        return R.layout.fragment_common_refresh_list;
    }

    @Override
    public void onResume() {
        L.i(TAG,"onResume");
        super.onResume();
        // The adapter is built before the request so the list is wired up when the response
        // arrives. Because this runs on every resume, a new adapter and listener replace the old
        // ones over the same listSimData.
        initRecyclerView();
        getRefreshData();
    }


    @Override
    protected void initRecyclerView() {
        studyListAdapter = new StudySimulationListAdapter(listSimData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(studyListAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getRefreshData();
            }
        });

        mSmartRefreshLayout.setEnableLoadMore(false);

        // requireActivity throws if the fragment is not attached.
        View noDataView = EmptyViewUtil.setEmptyView(requireActivity(), "暂无模拟");
        studyListAdapter.setEmptyView(noDataView);


    }

    public void getRefreshData() {

        Map<String, String> paramsMap = new HashMap<>();

        // The int is sent as text; for example, jumpType 1 becomes "1".
        paramsMap.put("state", jumpType+"");

        HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.example/api/u/study/exam_sim_list.php", paramsMap, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String url, String result) {
                // The refresh spinner is stopped before parsing, so it stops even if parsing
                // throws.
                mSmartRefreshLayout.finishRefresh();
                try {


                    // The whole response body is the JSON array, not a field inside an object.
                    List<StudySimulationItemBean> pingceData = JSON.parseArray(result, StudySimulationItemBean.class);


                    listSimData.clear();
                    // A null array leaves the list cleared, so the empty view is shown.
                    if (pingceData != null) {
                        listSimData.addAll(pingceData);
                    }

                    studyListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    T.show("数据解析失败");
                }

            }

            @Override
            public void onFailed(String result) {
                mSmartRefreshLayout.finishRefresh();
                T.show(result);
            }
        });

        httpRequestTask.request();

    }

}
