/*
 * Shows the user's evaluations in a two-column grid, with pull-to-refresh and a count of
 * unfinished items. onCreate builds the adapter over listData and wires up refresh and item clicks
 * but does not fetch. onResume and pull-to-refresh both call getRefreshData, which replaces
 * listData with the response's "data" array, counts the items whose finished value is 0, and shows
 * the customer name and that count. A click opens a web page for kind "2" and the evaluation class
 * screen otherwise.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.EvaluationListAdapter;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalQueryBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 测评进度
 */
public class StudyEvaluationActivity extends BaseActivity {

    @BindView(R.id.id_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.id_common_recycler)
    RecyclerView mRecyclerView;
    /**
     * Backing list of the adapter; it is cleared and refilled in place, so the adapter and the
     * click handler, which indexes it by position, keep seeing the same list.
     */
    List<EvalQueryBean> listData = new ArrayList<>();
    private BaseQuickAdapter studyListAdapter;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.activity_study_evaluation);
        setTitleText("测评进度");

        studyListAdapter = new EvaluationListAdapter(listData, true);
        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(studyListAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getRefreshData();
            }
        });

        // Load-more is off because each request returns the whole list.
        mSmartRefreshLayout.setEnableLoadMore(false);


        // The adapter shows this view whenever listData is empty.
        View noDataView = EmptyViewUtil.setEmptyView(context, "暂无测评");
        studyListAdapter.setEmptyView(noDataView);

        studyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The isEmpty check keeps a null kind from reaching equals. Kind "2" opens a web
                // page with the evaluation name and test_url; any other kind, including empty,
                // opens EvaluationClassActivity with the id, name and image.
                if(!TextUtils.isEmpty(listData.get(position).getKind())&&listData.get(position).getKind().equals("2")){
                    CommonJump.jumpWebActivity(context,listData.get(position).getEval_name(),listData.get(position).getTest_url());
                }else{
                    EvaluationClassActivity.startEvaluationClassActivity(context, listData.get(position).getEval_id(),listData.get(position).getEval_name(),listData.get(position).getImg2());

                }

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading in onResume gives the first load and also refreshes progress after the user
        // comes back from an evaluation.
        getRefreshData();
    }

    public void getRefreshData() {

        Map<String, String> paramsMap = new HashMap<>();
        HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.example/api/u/study/eval_list.php", paramsMap, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String url, String result) {
                // The refresh spinner is stopped before parsing, so it stops even if parsing
                // throws.
                mSmartRefreshLayout.finishRefresh();

                try {

                    JSONObject jsonObject = JSON.parseObject(result);

                    List<EvalQueryBean> pingceData = JSON.parseArray(jsonObject.getString("data"), EvalQueryBean.class);
                    listData.clear();
                    // Counts unfinished items; for example, three items with finished values 0, 1
                    // and 0 give i = 2, shown as "2".
                    int i = 0;
                    // A null array leaves the list cleared and the count at 0, so the empty view
                    // and "0" are shown.
                    if (pingceData != null) {
                        for (EvalQueryBean base : pingceData
                        ) {
                            if(base.getFinished()==0)i++;
                        }
                        listData.addAll(pingceData);
                    }

                    tv_user_name.setText(jsonObject.getString("customer_name"));
                    // The count is turned into text first because TextView.setText with an int
                    // looks up a string resource with that id.
                    tv_num.setText(""+i);

                    studyListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse error only a toast is shown.
                    T.show("数据加载失败");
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
