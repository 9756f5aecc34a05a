/*
 * Shows a fixed list of nine report reasons for one item, lets the user pick one, and posts the
 * chosen reason's text to the server. The item id and type arrive as intent extras set by
 * JumpReportActivity. A row tap keeps exactly one reason selected and turns the submit button from
 * grey to blue. The submit handler sends the first selected reason and closes the screen once the
 * request succeeds.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.micro.adapter.ReportAdapter;
import com.fenvonor.bolezhicai.ui.micro.bean.ReportBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReportActivity extends BaseActivity {
    public static final String REPORT_TYPE_TIPIC = "1";
    public static final String REPORT_TYPE_REPLY = "2";
    public static final String REPORT_TYPE_USER = "3";
    public static final String PARAM_TOPIC_ID = "PARAM_TOPIC_ID";
    public static final String PARAM_TOPIC_TYPE = "PARAM_TOPIC_TYPE";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtReport)
    TextView txtReport;
    private ArrayList<ReportBean> mReportList = new ArrayList<>();
    private ReportAdapter mReportAdapter = null;
    private String topicId = "";
    private String topicType = "";

    /**
     * Both values go into the request unchanged, as the info_id and type fields.
     */
    public static void JumpReportActivity(Context mContext,String topicId,String topicType) {
        Intent intent = new Intent(mContext, ReportActivity.class);
        intent.putExtra(PARAM_TOPIC_ID,topicId);
        intent.putExtra(PARAM_TOPIC_TYPE,topicType);
        mContext.startActivity(intent);
    }

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_report);
        setTitleText("举报");
        // An absent extra leaves topicId null, and onClick then treats it like an empty id and
        // never submits.
        if(getIntent()!=null){
            topicId = getIntent().getStringExtra(PARAM_TOPIC_ID);
            topicType = getIntent().getStringExtra(PARAM_TOPIC_TYPE);
        }
        // initData must run before initRecycler, because the adapter is built around mReportList
        // and shows whatever it holds at that point.
        initData();
        initRecycler();
    }

    private void initData() {
        // Ids run from 1 to 9 and every reason starts unselected; only the content text is sent on
        // submit.
        mReportList.add(new ReportBean(1,false,"政治敏感"));
        mReportList.add(new ReportBean(2,false,"色情低俗"));
        mReportList.add(new ReportBean(3,false,"违法违规"));
        mReportList.add(new ReportBean(4,false,"涉及封建迷信活动"));
        mReportList.add(new ReportBean(5,false,"涉及未成年人不良信息"));
        mReportList.add(new ReportBean(6,false,"垃圾广告信息"));
        mReportList.add(new ReportBean(7,false,"虚假不实信息"));
        mReportList.add(new ReportBean(8,false,"辱骂、人身攻击信息"));
        mReportList.add(new ReportBean(9,false,"涉嫌侵权"));
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mReportAdapter = new ReportAdapter(mReportList);
        View emptyView = EmptyViewUtil.setEmptyView(this,"暂无数据");
        mReportAdapter.setEmptyView(emptyView);
        mReportAdapter.setAnimationEnable(true);
        mReportAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mRecyclerView.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is cleared first, so the toggle below always selects the tapped row.
                // Tapping an already selected reason therefore keeps it selected, and exactly one
                // row stays selected.
                for (ReportBean reportBean : mReportList) {
                    if(reportBean.getSelect()){
                        reportBean.setSelect(false);
                    }
                }
                ReportBean bean = mReportList.get(position);
                bean.setSelect(!bean.getSelect());
                // A full refresh is needed because the previously selected row, wherever it is in
                // the list, also changed.
                mReportAdapter.notifyDataSetChanged();
                boolean isEnable = false;
                for (ReportBean reportBean : mReportList) {
                    if(reportBean.getSelect()){
                        isEnable=true;
                        break;
                    }
                }

                // The scan above always finds a selection after a tap, so the button turns blue on
                // the first tap and stays blue for as long as the screen is open.
                if(isEnable) txtReport.setBackground(getResources().getDrawable(R.drawable.shape_common_blue_6dp));
                else txtReport.setBackground(getResources().getDrawable(R.drawable.shape_999_6dp));

            }
        });
    }

    @OnClick({R.id.txtReport})
    public void onClick(View view){
        String content = "";
        boolean isEnable = false;
        // Takes the content of the first selected row; with single selection this is the row the
        // user tapped.
        for (ReportBean reportBean : mReportList) {
            if(reportBean.getSelect()){
                isEnable=true;
                content = reportBean.getContent();
                break;
            }
        }
        // Nothing is sent until a reason is chosen and an id is present, which also covers a
        // missing intent extra.
        if(!isEnable||TextUtils.isEmpty(topicId)) {
            return;
        }else{
            submitReport(content);
        }

    }
    private void submitReport(String content) {
        // The dialog stays open until one of the two callbacks closes it.
        showProgressDialog("");
        try {
            Map<String, String> map = new HashMap<>();
            map.put("info_id", topicId);
            map.put("type", topicType);
            map.put("content", content);
            new HttpRequestTask(context, "http://api.example/api/m/subject/report.php", map,false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String msg) {
                    dismissProgressDialog();
                    T.show("举报提交成功",Gravity.CENTER);
                    // On success the screen closes and returns to whichever screen opened it.
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    dismissProgressDialog();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
