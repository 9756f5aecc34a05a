package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.activity.CareerCognitiveFirstActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanBean;
import com.fenvonor.bolezhicai.ui.study.StudyCourseActivity;
import com.fenvonor.bolezhicai.ui.study.StudyCyclopediaActivity;
import com.fenvonor.bolezhicai.ui.study.StudyEvaluationActivity;
import com.fenvonor.bolezhicai.ui.study.StudySimulatedActivity;

import java.util.HashMap;

/**
 * Opens the study screen of a study-plan subject (StudyPlanSubjectsBean.type):
 * 1 career cognition, 2 general courses, 3 job courses, 4 workplace simulations, 5 evaluations,
 * 6 the target job's wiki. Other types do nothing.
 */
public class CommonStudyJumpUtil {
    private static final int TYPE_COGNITION = 1;
    private static final int TYPE_COMMON_COURSE = 2;
    private static final int TYPE_JOB_COURSE = 3;
    private static final int TYPE_SIMULATION = 4;
    private static final int TYPE_EVALUATION = 5;
    private static final int TYPE_WIKI = 6;

    public static void jump(final Context context, int type) {
        switch (type) {
            case TYPE_COGNITION:
                context.startActivity(new Intent(context, CareerCognitiveFirstActivity.class));
                break;
            case TYPE_COMMON_COURSE:
                StudyCourseActivity.startStudyCourseActivity(context, 0);
                break;
            case TYPE_JOB_COURSE:
                StudyCourseActivity.startStudyCourseActivity(context, 1);
                break;
            case TYPE_SIMULATION:
                context.startActivity(new Intent(context, StudySimulatedActivity.class));
                break;
            case TYPE_EVALUATION:
                context.startActivity(new Intent(context, StudyEvaluationActivity.class));
                break;
            case TYPE_WIKI:
                // The wiki belongs to the plan's target job, which the study progress names.
                new HttpRequestTask(context, "http://app.service.example/api/u/study/progress.php", new HashMap<String, String>(), new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        StudyPlanBean bean = JSON.parseObject(data, StudyPlanBean.class);
                        StudyCyclopediaActivity.startStudyCyclopediaActivity(context, bean == null ? null : bean.getJob_id());
                    }

                    @Override
                    public void onFailed(String msg) {
                        T.show(msg);
                    }
                }).request();
                break;
            default:
                break;
        }
    }
}
