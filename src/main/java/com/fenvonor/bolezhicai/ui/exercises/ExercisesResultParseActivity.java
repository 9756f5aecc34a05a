/*
 * Shows the score report after a practice session ends. onCreate reads session ids and a mode flag
 * from the launching Intent, and it calls requestHttpData only when the practice, exam, category
 * and course ids are all present. requestHttpData posts to one of two report endpoints, chosen by
 * the mode. Its success callback stores the parsed ResultParseBean in mResultParseBean and fills
 * in the score and report texts. The two buttons then either pass that bean to
 * ResultStatisticsActivity or restart practice with the same course and category.
 */
package com.fenvonor.bolezhicai.ui.exercises;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.simulation.ResultStatisticsActivity;
import com.fenvonor.bolezhicai.ui.simulation.bean.ResultParseBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 自由练习结果解析
 */
public class ExercisesResultParseActivity extends BaseActivity {
    @BindView(R.id.txtLook)
    TextView txtLook;
    @BindView(R.id.txtAgain)
    TextView txtAgain;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.txtResult)
    TextView txtResult;
    @BindView(R.id.txtTips)
    TextView txtTips;

    /**
     * -1 marks an id the Intent did not supply, and onCreate checks four of these before it makes
     * any request.
     */
    private int practiseId = -1,examId = -1, course_id = 0, catId = 0,testId = 0;
    /**
     * A value of 1 selects the simulated-test report, keyed by testId. Any other value, including
     * the default 2, uses the practice report, keyed by practiseId. The same value also sets the
     * mode that is passed on when practice restarts.
     */
    private int realClassType = 2;

    /**
     * Stays null until the report request succeeds, because only onSuccess assigns it.
     */
    private ResultParseBean mResultParseBean;
    public static final String JUMP_TYPE_PRACTISE_ID="JUMP_TYPE_PRACTISE_ID";
    public static final String JUMP_TYPE_EXAM_ID="JUMP_TYPE_EXAM_ID";

    /**
     * 把科目id传递
     */
    public static final String JUMP_TYPE_COURSE_ID = "JUMP_TYPE_COURSE_ID";
    public static final String JUMP_TYPE_CATID = "JUMP_TYPE_CATID";
    public static final String JUMP_TYPE_TEST_ID = "JUMP_TYPE_TEST_ID";
    public static final String JUMP_TYPE_isRealClass = "JUMP_TYPE_isRealClass";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_result_parse);
        setTitleText(getResources().getString(R.string.string_result_parse));
        txtTips.setText("答题结束");

        if (getIntent() != null){
            practiseId=getIntent().getIntExtra(JUMP_TYPE_PRACTISE_ID,-1);
            examId=getIntent().getIntExtra(JUMP_TYPE_EXAM_ID,-1);
            course_id = getIntent().getIntExtra(JUMP_TYPE_COURSE_ID, -1);
            catId = getIntent().getIntExtra(JUMP_TYPE_CATID, -1);
            testId = getIntent().getIntExtra(JUMP_TYPE_TEST_ID, -1);
            // If the flag is missing, the value stays 2, which takes the practice-report branch.
            realClassType = getIntent().getIntExtra(JUMP_TYPE_isRealClass, 2);
        }

        id_common_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (practiseId != -1&&examId != -1&&catId!=-1&&course_id!=-1){
            requestHttpData();
        }else {
            T.show("数据错误");
        }
    }

    @OnClick({R.id.txtLook, R.id.txtAgain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtLook:
                Intent lookIntent = new Intent(this, ResultStatisticsActivity.class);
                lookIntent.putExtra("JUMP_DATA", mResultParseBean);
                startActivity(lookIntent);
                break;
            case R.id.txtAgain:
                // Restarts practice with the same course and category, passing true only when
                // realClassType is 1. It then closes this screen so it does not stay below the new
                // session.
                ExercisesActivity.startExercisesActivity(context, realClassType == 1, course_id, catId);
                finish();
                break;
            default:
                break;
        }
    }
    private void requestHttpData() {
        try {
            Map<String, Object> map = new HashMap<>();
            String url = "";
            // Each mode sends a single id as a string: test_id for mode 1 and practise_id
            // otherwise. For example, a practiseId of 57 gives practise_id="57".
            if (realClassType == 1) {
                url = "http://app.example/api/c/course/sim/report.php";
                map.put("test_id", testId + "");
            } else {
                url = "http://app.example/api/c/course/exercise/report.php";
                map.put("practise_id", practiseId + "");
            }

            new HttpRequestTask(ExercisesResultParseActivity.this, url,
                    map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String msg) {
                    // fastjson parses the bean from the second callback argument, msg, not from
                    // result.
                    mResultParseBean = JSONObject.parseObject(msg, ResultParseBean.class);
                    setResultView();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            // An exception thrown while building or starting the request is only printed, and the
            // user sees no message.
            e.printStackTrace();
        }
    }

    private void setResultView() {
        txtPoint.setText("总分为" + mResultParseBean.getTotal() +
                "分\n你的得分为" + mResultParseBean.getScore() + "分");
        txtResult.setText(mResultParseBean.getReport());
    }
}
