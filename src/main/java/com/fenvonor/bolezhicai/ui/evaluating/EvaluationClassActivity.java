/*
 * Intro screen for one evaluation, opened through startEvaluationClassActivity with an exam id,
 * title and image. On every resume it fetches the evaluation's questions with eval_id, wraps them
 * in an InterviewAllBean, and restyles the start button. Tapping start needs a valid id, a
 * non-tourist user and loaded data. It may first show the bean's content as a notice, then opens
 * EvaluationAnswerActivity with the bean and closes itself. It also feeds share parameters to the
 * base share activity.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseShareActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalAllQuestionBean;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class EvaluationClassActivity extends BaseShareActivity {

    @BindView(R.id.txtNow)
    TextView txtNow;

    private String title;

    private String img;

    /**
     * Extra keys written by startEvaluationClassActivity and read in onCreate.
     */
    public static final String JUMP_TYPE_EXAM_ID = "JUMP_TYPE_EXAM_ID";
    public static final String JUMP_TYPE_PARAM_TITLE = "JUMP_TYPE_PARAM_TITLE";
    public static final String JUMP_TYPE_EXAM_IMG = "JUMP_TYPE_EXAM_IMG";

    /**
     * -1 when the extra is absent. That value blocks both the network request and the start click.
     */
    private int examId;

    /**
     * Null until the first successful response, and the start click does nothing while it is null.
     */
    private EvalAllQuestionBean mEvalAllQuestionBean;
    private InterviewAllBean mInterviewAllBean;

    @BindView(R.id.imgBg)
    ImageView imgBg;

    public static void startEvaluationClassActivity(Context mMContext, int exam_id, String title, String img) {
        Intent intent = new Intent(mMContext, EvaluationClassActivity.class);
        intent.putExtra(JUMP_TYPE_EXAM_ID, exam_id);
        intent.putExtra(JUMP_TYPE_PARAM_TITLE, title);
        intent.putExtra(JUMP_TYPE_EXAM_IMG, img);
        mMContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interview_evaluation);
        // Extras are read before setImg and setTitleText, which both use them.
        if (getIntent() != null) {
            title = getIntent().getStringExtra(JUMP_TYPE_PARAM_TITLE);
            img = getIntent().getStringExtra(JUMP_TYPE_EXAM_IMG);
            examId = getIntent().getIntExtra(JUMP_TYPE_EXAM_ID, -1);
        }
        setImg();
        // Initial label. setDataView rewrites it after data arrives.
        txtNow.setText("让我们马上开始吧");
        setTitleText(title);
    }


    @OnClick({R.id.txtNow})
    public void onClick(View view) {
        int i = view.getId();
        // A click is ignored unless the exam id is valid.
        if (i == R.id.txtNow && examId != -1) {
            // When isTouristMode returns true, the click stops here.
            if (isTouristMode(context)) return;
            if (mEvalAllQuestionBean != null) {
                // Non-empty content is shown as a notice first, and only onClickSure proceeds.
                // Empty content starts the test at once.
                if (!TextUtils.isEmpty(mEvalAllQuestionBean.getContent())) {
                    DialogBaseBean temp = new DialogBaseBean("温馨提示", mEvalAllQuestionBean.getContent(),
                            "取消", "继续", context, new CommonDialog.OnDialogListener
                            () {
                        @Override
                        public void onClickCancle() {

                        }

                        @Override
                        public void onClickSure() {
                            startCp();
                        }

                        @Override
                        public void onClickImgCancle() {

                        }
                    });
                    CommonDialogFactroy mCommonDialogFactroy = new CommonDialogFactroy();
                    CommonDialog mSxCommonDialog = mCommonDialogFactroy.createDailog(temp,
                            temp.getContext());
                    mSxCommonDialog.show();
                } else {
                    startCp();
                }
            }
        }
    }

    /**
     * Passes the loaded bean, title and exam id on. JUMP_IS_REAL_CLASS is not set, so the answer
     * screen uses its default of false. finish() removes this screen, so backing out of the
     * answers does not return here.
     */
    private void startCp() {
        Intent mIntent = new Intent(EvaluationClassActivity.this, EvaluationAnswerActivity.class);
        mIntent.putExtra(EvaluationAnswerActivity.JUMP_DATA, mEvalAllQuestionBean);
        mIntent.putExtra(EvaluationAnswerActivity.JUMP_TITLE, title);
        mIntent.putExtra(EvaluationAnswerActivity.JUMP_EXAMID, examId);
        startActivity(mIntent);
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the data is fetched again each time the screen returns to the
        // foreground.
        requestHttpData();
    }

    private void requestHttpData() {
        // A missing id shows an error toast and skips the request.
        if (examId == -1) {
            T.show("数据错误");
            return;
        }
        try {

            Map<String, String> params = new HashMap<>();
            params.put("eval_id", "" + examId);
            HttpRequestTask mHttpRequestTask = new HttpRequestTask
                    (this,
                            "http://api.example/api/p/eval/question.php", params, new HttpRequestTask
                            .OnResult() {

                        @Override
                        public void onSuccess(String msg, String json) {
                            mEvalAllQuestionBean = JSONObject.parseObject(json, EvalAllQuestionBean
                                    .class);
                            mInterviewAllBean = new InterviewAllBean();
                            mInterviewAllBean.setExam_id(examId);
                            mInterviewAllBean.setQuestion(mEvalAllQuestionBean.getList());
                            // Progress is set to 0 here, so setDataView takes its start-styled
                            // branch after each load.
                            mInterviewAllBean.setProgress(0);
                            mInterviewAllBean.setQuestions(mEvalAllQuestionBean.getList().size());
                            setDataView();
                        }

                        @Override
                        public void onFailed(String msg) {
                            T.show(msg);
                        }
                    });
            mHttpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setImg() {
        // The image is loaded only when a non-empty URL was passed, scaled to fit inside the view.
        if (!TextUtils.isEmpty(img)) {
            imgBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.loadImageWhiteBgForCp(this, imgBg, img);
        }
    }

    /**
     * Picks the button look from progress. Progress of 0 or less gives the blue start style;
     * anything above gives the green continue style.
     */
    private void setDataView() {
        if (mInterviewAllBean == null) {
            return;
        }
        if (mInterviewAllBean.getProgress() <= 0) {
            txtNow.setBackgroundResource(R.drawable.shape_common_blue_6dp);
            txtNow.setText("让我们马上开始吧");
        } else {
            txtNow.setBackgroundResource(R.drawable.shape_green_6dp);
            txtNow.setText("继续练习");
        }
    }

    @Override
    public PayParms getShareParms() {
        // Share parameters carry only the evaluation id, as a string.
        PayParms q = new PayParms();
        q.setEval_id("" + examId);
        return q;
    }

    @Override
    protected int getDefaultShareDialogType() {
        return 3;
    }

    @Override
    protected String getShareRecordType() {
        return "4";
    }

}
