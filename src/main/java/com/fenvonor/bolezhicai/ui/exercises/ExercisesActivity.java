/*
 * Shows the start screen for a course's exercise or mock-exam session and hands the loaded
 * question set to ExercisesAnswerActivity. The mode, exam id and category id arrive as intent
 * extras from startExercisesActivity. Each onResume refetches the question set from one of two
 * endpoints, chosen by the mode, and stores it in mInterviewAllBean. setDataView renders that bean
 * and the start button forwards it.
 */
package com.fenvonor.bolezhicai.ui.exercises;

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
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 模拟考试界面
 */
public class ExercisesActivity extends BaseActivity {

    @BindView(R.id.imgBg)
    ImageView imgBg;

    @BindView(R.id.txtNow)
    TextView txtNow;

    /**
     * Extra keys shared by startExercisesActivity and onCreate: the mode flag, the exam id and the
     * category id.
     */
    public static final String JUMP_TYPE_PARAM = "JUMP_TYPE_PARAM";
    public static final String JUMP_TYPE_EXAM_ID = "JUMP_TYPE_EXAM_ID";
    public static final String JUMP_TYPE_CATID = "JUMP_TYPE_CATID";

    public static void startExercisesActivity(Context context, boolean isRealClass, int examId, int catId) {
        Intent intent = new Intent(context, ExercisesActivity.class);
        intent.putExtra(JUMP_TYPE_PARAM, isRealClass);
        intent.putExtra(JUMP_TYPE_EXAM_ID, examId);
        intent.putExtra(JUMP_TYPE_CATID, catId);
        context.startActivity(intent);
    }

    //模拟考试分为实战，还是练习模式
    private int examId;
    private int catId;
    /**
     * Mode flag: true selects the mock-exam endpoint and labels, false selects the practice ones.
     */
    private boolean isRealClass = false;
    /**
     * Null until a request succeeds; while it is null the start button does nothing.
     */
    private InterviewAllBean mInterviewAllBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interview_simulation);
        if (getIntent() != null) {
            isRealClass = getIntent().getBooleanExtra(JUMP_TYPE_PARAM, false);
            // A missing id becomes -1, which both requestHttpData and onClick treat as invalid.
            examId = getIntent().getIntExtra(JUMP_TYPE_EXAM_ID, -1);
            catId = getIntent().getIntExtra(JUMP_TYPE_CATID, -1);
        }
        if (isRealClass)
            setTitleText("模拟考试");
        else
            setTitleText("练习");
    }

    @OnClick({R.id.txtNow})
    public void onClick(View view) {
        if (view.getId() == R.id.txtNow) {
            //examId有可能是-1
            if (examId == -1)
                return;
            if (isTouristMode(context))
                return;
            if (mInterviewAllBean == null)
                return;
            //对应的ID catId
            mInterviewAllBean.setCatId(catId);
            mInterviewAllBean.setCourseId(examId);
            Intent intent = new Intent(this, ExercisesAnswerActivity.class);
            intent.putExtra(ExercisesAnswerActivity.JUMP_DATA, mInterviewAllBean);
            intent.putExtra(ExercisesAnswerActivity.JUMP_IS_REAL_CLASS, isRealClass);
            startActivity(intent);
            // This screen is closed, so going back from the answer screen does not return to this
            // start page.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the data and button label reload
        // whenever the screen comes back to the front.
        requestHttpData();
    }

    private void requestHttpData() {
        if (examId == -1) {
            T.show("数据错误");
            return;
        }
        try {
            Map<String, String> param_data_body = new HashMap<>();
            String requestUrl;
            // Mock exams send catId as sim_id to the sim endpoint, while practice sends it as
            // catId to the exercise endpoint, and both add course_id. With isRealClass true, catId
            // 7 and examId 12, the body is sim_id=7 and course_id=12.
            if (isRealClass) {
                requestUrl = "http://api.example/api/c/course/sim/question_list.php";
                param_data_body.put("sim_id", "" + catId);
            } else {
                requestUrl = "http://api.example/api/c/course/exercise/question_list.php";
                param_data_body.put("catId", "" + catId);
            }
            param_data_body.put("course_id", "" + examId);
            new HttpRequestTask(this, requestUrl, param_data_body, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String successMsg, String jsonStr) {
                    mInterviewAllBean = JSONObject.parseObject(jsonStr, InterviewAllBean.class);
                    setDataView();
                }

                @Override
                public void onFailed(String errorMsg) {
                    T.show(errorMsg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDataView() {
        if (mInterviewAllBean == null)
            return;
        if (!TextUtils.isEmpty(mInterviewAllBean.getIntroduce())) {
            // The introduce value is loaded as the background image. An empty value keeps whatever
            // imgBg already shows.
            GlideUtils.loadImageWhiteBg(this, imgBg, mInterviewAllBean.getIntroduce());
        }
        //做过题了
        if (mInterviewAllBean.getProgress() > 0) {
            // Any progress above zero switches the button to the green continue style; zero or
            // less shows the blue start style.
            txtNow.setBackgroundResource(R.drawable.shape_green_6dp);
            if (isRealClass)
                txtNow.setText("继续模拟");
            else
                txtNow.setText("继续练习");
        } else {
            txtNow.setBackgroundResource(R.drawable.shape_common_blue_6dp);
            if (isRealClass)
                txtNow.setText("立即开始");
            else
                txtNow.setText("马上练习");
        }
    }
}
