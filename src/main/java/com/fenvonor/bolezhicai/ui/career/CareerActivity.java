/*
 * Shows which steps, an assessment and a job selection, are still open before a career report or
 * study plan can be produced, and skips straight to that page once both are done. The IS_STUDY
 * extra, read in onCreate, picks the title, the tip and the final destination. Each onResume asks
 * the server for progress and stores the parsed bean in mZyxxjhBean. When both steps are not
 * complete, setDefultData updates the icons, the button label and isCp, and onClick reads isCp to
 * choose where to go next.
 */
package com.fenvonor.bolezhicai.ui.career;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluatingFinalReport;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity;
import com.fenvonor.bolezhicai.ui.evaluating.ResultUtils;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.me.bean.ZyxxjhBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 职业-学习规划报告
 */
public class CareerActivity extends BaseActivity {
    public static final String IS_STUDY = "IS_STUDY";
    public static final String STUDY_JSON = "STUDY_JSON";
    @BindView(R.id.imgCp)
    ImageView imgCp;
    @BindView(R.id.imgGw)
    ImageView imgGw;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.txtTip)
    TextView txtTip;
    private boolean isStudy = false;

    /**
     * Starts the activity, with isStudy choosing between the study-plan variant and the report
     * variant.
     */
    public static void startCareerActivity(Context context, boolean isStudy) {
        Intent intent = new Intent(context, CareerActivity.class);
        intent.putExtra(IS_STUDY, isStudy);
        context.startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so progress is read again after the user returns from
        // the assessment or the job selection.
        requestZyGh();
    }

    private void requestZyGh() {
        try {
            Map<String, String> map = new HashMap<>();
            new HttpRequestTask(context, "http://app.example/api/u/customer/career_planning_report.php", map, false, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String result, String msg) {
                    // The progress data is parsed from the msg argument, not from result.
                    mZyxxjhBean = JSONObject.parseObject(msg, ZyxxjhBean.class);
                    int eval_finished = mZyxxjhBean.getEval_finished();
                    int job_selected = mZyxxjhBean.getJob_selected();
                    mZyxxjhBean.getEval_id();
                    mZyxxjhBean.getResult_id();
                    int job_id = mZyxxjhBean.getJob_id();
                    // Each flag must be exactly 1; any other value counts as not done.
                    if (eval_finished == 1 && job_selected == 1) {
                        if (isStudy) {
                            StudyPlanActivity.jumpStudyPlanActivity(CareerActivity.this);
                        } else {
                            EvaluatingFinalReport.jumpEvaluatingFinalReport(CareerActivity.this, job_id + "", mZyxxjhBean.getTrade_id(), "1");
                        }
                        // Finishing removes this step screen, so pressing back from the report or
                        // plan does not return to it.
                        finish();
                    } else {
                        setDefultData();  //重新评测 重新选择职业
                    }
                }

                @Override
                public void onFailed(String error) {
                    T.show(error);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_career);
        if (getIntent() != null) {
            isStudy = getIntent().getBooleanExtra(IS_STUDY, false);
        }

        if (isStudy) {
            setTitleText("职业学习计划");
            txtTip.setText("要生成您的职业学习计划，您还需要完成以下流程：");
        } else {
            setTitleText("职业规划报告");
            txtTip.setText("要生成您的职业规划报告，您还需要完成以下流程：");
        }


    }

    private void setDefultData() {
        // No UI is changed until a server response has been stored.
        if (mZyxxjhBean != null) {
            int eval_finished = mZyxxjhBean.getEval_finished();
            int job_selected = mZyxxjhBean.getJob_selected();
            mZyxxjhBean.getEval_id();
            mZyxxjhBean.getResult_id();
            // For example, with eval_finished=1 and job_selected=0, isCp becomes false and the
            // label asks for job selection. With eval_finished=0, isCp stays true and the label
            // asks for the assessment whatever job_selected is, so the assessment takes priority.
            if (eval_finished == 1) {   //已完成
                imgCp.setImageResource(R.mipmap.ic_zy_open);
                isCp = false;
            } else {
                imgCp.setImageResource(R.mipmap.ic_zy_close);
                isCp = true;
                save.setText("点击前往职业测评");
            }

            if (job_selected == 1) {
                imgGw.setImageResource(R.mipmap.ic_zy_open);
            } else {
                imgGw.setImageResource(R.mipmap.ic_zy_close);
                if (isCp) {
                    isCp = true;
                    save.setText("点击前往职业测评");
                } else {
                    isCp = false;
                    save.setText("点击前往职业选择");
                }

            }

        }
    }


    private ZyxxjhBean mZyxxjhBean;

    /**
     * When true, the save button opens the assessment; when false, it shows the job result dialog.
     */
    private boolean isCp = false;

    @OnClick(R.id.save)
    public void onClick(View view) {
        // the report data has not been loaded yet
        if (mZyxxjhBean == null) {
            return;
        }
        if (isCp) {   //跳转测评
            EvaluationClassActivity.startEvaluationClassActivity(CareerActivity.this,
                    mZyxxjhBean.getEval_id(), mZyxxjhBean.getEval_name(), mZyxxjhBean.getImg2());   //进入答题页面
        } else {  //跳转岗位
            // result_id is held as a string and is parsed into an Integer for the dialog.
            ResultUtils.showResultDialog(CareerActivity.this, Integer.valueOf(mZyxxjhBean.getResult_id()), false);
        }
    }

}
