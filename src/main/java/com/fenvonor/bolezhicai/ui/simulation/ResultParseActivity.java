/*
 * Shows the score report for one finished practice run. onCreate reads the practice id, exam id
 * and real-question flag from the Intent and stops if either id is missing. Otherwise it posts the
 * practice id and the stored customer id to the report endpoint. The JSON reply is parsed into
 * mResultParseBean, which fills the score and report text and is later handed whole to
 * ResultStatisticsActivity. The retry button instead reopens InterviewSimulationActivity for the
 * same exam and closes this screen.
 */
package com.fenvonor.bolezhicai.ui.simulation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.simulation.bean.ResultParseBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class ResultParseActivity extends BaseActivity {

    /**
     * These are the Intent extra keys callers set. Both ids default to -1 when absent, and
     * onCreate treats -1 as bad input.
     */
    public static final String JUMP_TYPE_PRACTISE_ID = "JUMP_TYPE_PRACTISE_ID";
    public static final String JUMP_TYPE_EXAM_ID = "JUMP_TYPE_EXAM_ID";
    public static final String JUMP_TYPE_isRealClass = "JUMP_TYPE_isRealClass";
    @BindView(R.id.txtLook)
    TextView txtLook;
    @BindView(R.id.txtAgain)
    TextView txtAgain;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.txtResult)
    TextView txtResult;

    @BindView(R.id.llAnserJx)
    LinearLayout llAnserJx;


    private int practiseId = -1;
    private int examId = -1;
    /**
     * Only the value 1 is tested. It shows the answer-analysis block and is passed on as true when
     * retrying; any other value, including the default 2, counts as false.
     */
    private int realClassType = 2; //1--真题

    /**
     * Stays null until the report request succeeds. It is set in the success callback and then
     * read by setResultView and the "look" button.
     */
    private ResultParseBean mResultParseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_result_parse);
        setTitleText(getResources().getString(R.string.string_result_parse));

        if (getIntent() != null) {
            practiseId = getIntent().getIntExtra(JUMP_TYPE_PRACTISE_ID, -1);
            examId = getIntent().getIntExtra(JUMP_TYPE_EXAM_ID, -1);
            realClassType = getIntent().getIntExtra(JUMP_TYPE_isRealClass, 2);
        }

        id_common_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing id stops setup after the back button is wired. No request is sent and the
        // analysis block keeps its layout visibility.
        if (practiseId == -1 || examId == -1) {
            T.show("数据错误");
            return;
        }

        if (realClassType == 1) {
            llAnserJx.setVisibility(View.VISIBLE);
        } else {
            llAnserJx.setVisibility(View.GONE);
        }

        requestHttpData();
    }

    @OnClick({R.id.txtLook, R.id.txtAgain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtLook:
                // Passes the whole parsed bean as a Serializable extra, which
                // ResultStatisticsActivity reads back under the same key.
                Intent intent = new Intent(this, ResultStatisticsActivity.class);
                intent.putExtra(ResultStatisticsActivity.JUMP_DATA, mResultParseBean);
                startActivity(intent);
                break;
            case R.id.txtAgain:
                // The int flag becomes a boolean here: 1 gives true, anything else false. The
                // finish() that follows removes this screen from the back stack.
                InterviewSimulationActivity.startInterviewSimulationActivity(context, realClassType == 1, examId);
                finish();
                break;
        }
    }

    private void requestHttpData() {
        try {
            Map<String, String> params = new HashMap<>();
            // Only the practise id is sent to the server; examId is used only by the retry path.
            params.put("practise_id", practiseId + "");
            params.put("customer_id", Config.getMyCustomer_id(this));
            HttpRequestTask httpRequestTask = new HttpRequestTask(this, "http://app.interview.example/api/p/interview/exam/report.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String json) {

                    // fastjson maps the response fields onto ResultParseBean by property name.
                    mResultParseBean = JSONObject.parseObject(json, ResultParseBean.class);
                    setResultView();
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setResultView() {
        // Produces two lines, the total and then the user's score. For example, a total of 100 and
        // a score of 85 give those two numbers in that order.
        txtPoint.setText("总分为" + mResultParseBean.getTotal() + "分\n" +
                "你的得分为" + mResultParseBean.getScore() + "分");
        txtResult.setText(mResultParseBean.getReport());
    }
}
