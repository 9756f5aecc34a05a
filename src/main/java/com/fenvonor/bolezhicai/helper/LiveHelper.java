/*
 * Sends lesson_id and course_id to the live endpoint through HttpRequestTask. The success callback
 * parses the data with fastjson into a NewLiveBean. A missing bean or an empty livue shows a
 * not-started toast and stops. Otherwise the room opens in CommonWebViewActivity with a PayParms
 * of course type 5, and a failure shows the server's message.
 */
package com.fenvonor.bolezhicai.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.bean.NewLiveBean;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * Enters the live room of a lesson: asks the server for the lesson's live room address (livue)
 * and opens it in the app's web page, with the live course (course type 5) as what is shared.
 */
public class LiveHelper {

    public void jumpLive(final Context context, String lessonId, final String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("lesson_id", lessonId);
        params.put("course_id", courseId);
        new HttpRequestTask(context, "https://app.course.example/api/t/course/lesson/live.php", params,
                new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        NewLiveBean bean = JSON.parseObject(data, NewLiveBean.class);
                        if (bean == null || TextUtils.isEmpty(bean.getLivue())) {
                            T.show("还未开始直播");
                            return;
                        }
                        // The server's course_id wins and the caller's courseId is the fallback.
                        // For example, an empty course_id in the response keeps the id that was
                        // passed in.
                        String course = TextUtils.isEmpty(bean.getCourse_id()) ? courseId : bean.getCourse_id();
                        PayParms payParms = new PayParms().setCourse_id(course).setCourse_type("5");
                        CommonWebViewActivity.startCommonWebViewActivity(context, bean.getLivue(), payParms);
                    }

                    @Override
                    public void onFailed(String msg) {
                        T.show(msg);
                    }
                }).request();
    }
}
