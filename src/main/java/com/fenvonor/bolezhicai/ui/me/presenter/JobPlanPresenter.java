/*
 * Asks the server for the user's career-planning report status and opens a screen based on the
 * answer. requestZyGh sends an empty parameter map through HttpRequestTask. On success the body is
 * parsed into a ZyxxjhBean. When both the evaluation and the job choice are done, the user goes to
 * the study plan if isZyXxjh is true, or to the final evaluation report if it is false. Otherwise
 * CareerActivity starts with the same flag. On failure the message is handed to T.show.
 */
package com.fenvonor.bolezhicai.ui.me.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.career.CareerActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluatingFinalReport;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.me.bean.ZyxxjhBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;

public class JobPlanPresenter {

    /**
     * The method returns nothing; its only effect is the screen started from inside the request
     * callback, with context used as the launching Activity.
     */
    public static void requestZyGh(boolean isZyXxjh, Activity context) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            new HttpRequestTask(context, "http://app.careerapp.example/api" +
                    "/u/customer/career_planning_report.php", params, false,
                    new HttpRequestTask.OnResult() {

                        @Override
                        public void onSuccess(String message, String json) {
                            ZyxxjhBean zyxxjhBean = JSONObject.parseObject(json, ZyxxjhBean.class);
                            int eval_finished = zyxxjhBean.getEval_finished();//是否参与评估  0未参与，1参与
                            int job_selected = zyxxjhBean.getJob_selected();//是否选择工作 0未选，1已选

                            int eval_id = zyxxjhBean.getEval_id(); //测评id
                            int result_id = zyxxjhBean.getResult_id(); //result id


                            // Both flags must equal 1. For example, eval_finished 1 with
                            // job_selected 0 still leads to the job-selection screen.
                            if (eval_finished == 1 && job_selected == 1) {
                                if (isZyXxjh) {
                                    StudyPlanActivity.jumpStudyPlanActivity(context);
                                } else {
                                    // job_id becomes text by appending "", so 42 is passed as
                                    // "42"; the last argument is always the literal "0".
                                    EvaluatingFinalReport.jumpEvaluatingFinalReport(context, zyxxjhBean.getJob_id() + "", zyxxjhBean.getTrade_id(),"0");
                                }

                            } else {
                                //跳转选岗页面
                                if (isZyXxjh) {
                                    // Both branches start CareerActivity and differ only in the
                                    // boolean, which always equals isZyXxjh.
                                    CareerActivity.startCareerActivity(context, true);
                                } else {
                                    CareerActivity.startCareerActivity(context, false);
                                }
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            T.show(message);
                        }

                    }).request();
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed, so the
            // caller gets no signal of the failure.
            e.printStackTrace();
        }
    }
}
