/*
 * Shows one exam's intro image and a single start button, in one of two modes picked by a boolean
 * extra that also picks the title and the button wording. On each resume it posts the customer id
 * and exam id, parses the reply into mInterviewAllBean and redraws the image and button from it. A
 * click hands that bean and the mode to SimulationAnswerActivity and closes this screen. The click
 * does nothing until a reply has arrived, or when the exam id is -1 or the user is in tourist
 * mode.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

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
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.simulation.SimulationAnswerActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/*
 * 图文工作原页 以及真题练习页
 * */
public class InterviewSimulationActivity extends BaseActivity {
    public static final String JUMP_TYPE_PARAM = "JUMP_TYPE_PARAM";
    public static final String JUMP_TYPE_EXAM_ID = "JUMP_TYPE_EXAM_ID";

    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.txtNow)
    TextView txtNow;

    private int examId;
    private InterviewAllBean mInterviewAllBean;

    /*true 真题练习页
     * false 图文工作原页
     * */
    private boolean isRealClass;

    /**
     * Static launcher that puts the mode flag and the exam id under the two keys that onCreate
     * reads back.
     */
    public static void startInterviewSimulationActivity(Context context, boolean isRealClass,int examId) {
        Intent intent = new Intent(context, InterviewSimulationActivity.class);
        intent.putExtra(JUMP_TYPE_PARAM, isRealClass);
        intent.putExtra(JUMP_TYPE_EXAM_ID, examId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interview_simulation);
        // Missing extras fall back to false and -1, and an exam id of -1 makes both the request
        // and the click return early.
        if (getIntent() != null) {
            isRealClass = getIntent().getBooleanExtra(JUMP_TYPE_PARAM, false);
            examId = getIntent().getIntExtra(JUMP_TYPE_EXAM_ID, -1);
        }
        if (isRealClass) {
            setTitleText(getResources().getString(R.string.string_interview_exam));
        } else {
            setTitleText(getResources().getString(R.string.string_workplace_image));
        }
    }

    @OnClick(R.id.txtNow)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtNow:
                if (examId == -1) {
                    return;
                }
                // When isTouristMode reports a tourist, the click stops here without opening the
                // answer page.
                if (isTouristMode(context)) {
                    return;
                }
                if (mInterviewAllBean == null) {
                    return;
                }
                Intent intent = new Intent(this, SimulationAnswerActivity.class);
                // The bean is the parsed server reply, so the answer page gets exactly what
                // setDataView last drew.
                intent.putExtra("JUMP_DATA", mInterviewAllBean);
                intent.putExtra("JUMP_IS_REAL_CLASS", isRealClass);
                startActivity(intent);
                // finish() removes this screen, so going back from the answer page does not return
                // here.
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting in onResume rather than onCreate refetches every time the activity comes back
        // to the foreground, so the button reflects the server's latest progress.
        requestHttpData();
    }

    private void requestHttpData() {
        // Guards against a launch without an exam id: it shows an error toast and sends nothing.
        if (examId == -1) {
            T.show("数据错误");
            return;
        }
        // Exceptions thrown while building or sending the request are printed and swallowed, and
        // any bean from an earlier reply stays in place.
        try {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("customer_id", Config.getMyCustomer_id(this));
            paramsMap.put("exam_id", examId + "");
            new HttpRequestTask(this, "http://app.example/api/p/interview/exam/practise.php", paramsMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String tips, String data) {
                    // The click passes this bean on to the answer page, so a click before any
                    // response arrives does nothing.
                    mInterviewAllBean = JSONObject.parseObject(data, InterviewAllBean.class);
                    // If parsing yielded null, setDataView returns at once and the click stays
                    // disabled.
                    setDataView();
                }

                @Override
                public void onFailed(String err) {
                    // On failure the previous bean is kept, so an exam loaded on an earlier resume
                    // can still be started.
                    T.show(err);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDataView() {
        if (mInterviewAllBean == null) {
            return;
        }
        // An empty intro skips the image load, so imgBg keeps whatever it showed before.
        if (!TextUtils.isEmpty(mInterviewAllBean.getIntroduce())) {
            GlideUtils.loadImageWhiteBg(this, imgBg, mInterviewAllBean.getIntroduce());
        }

        //真题 0马上练习 大于0继续练习 模拟面试 0立即开始 大于0继续模拟
        if (mInterviewAllBean.getProgress() > 0) {
            // For example, a progress of 3 gives the green background and the continue wording for
            // the current mode.
            txtNow.setBackgroundResource(R.drawable.shape_green_6dp);
            if (isRealClass) {
                txtNow.setText("继续练习");
            } else {
                txtNow.setText("继续模拟");
            }
        } else {
            // A progress of 0, or any negative value, lands here with the blue background and the
            // start wording.
            txtNow.setBackgroundResource(R.drawable.shape_common_blue_6dp);
            if (isRealClass) {
                txtNow.setText("马上练习");
            } else {
                txtNow.setText("立即开始");
            }
        }
    }
}
