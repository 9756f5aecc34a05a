/*
 * Sends knowId as the "type" parameter to the Apis.url_know_finish endpoint and calls the given
 * listener back when that request succeeds.
 */
package com.fenvonor.bolezhicai.activity.presenster;

import android.content.Context;

import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 开始学习的通用代码
 */
public class StudyPresenster {
    public void startStudy(Context context, int knowId, OnStartStudyLisener lisener) {
        Map<String, String> maps = new HashMap<>();
        // The id is sent as decimal text; for example 7 becomes "7".
        maps.put("type", "" + knowId);
        try {
            String url = "http://app.sample.example/api" + Apis.url_know_finish;
            HttpRequestTask task = new HttpRequestTask(context, url, maps, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String json) {
                    // A null listener is allowed and the request still runs. Failures only show a
                    // toast and never call onFinish.
                    if (lisener != null) {
                        lisener.onFinish();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnStartStudyLisener {
        void onFinish();
    }

}
