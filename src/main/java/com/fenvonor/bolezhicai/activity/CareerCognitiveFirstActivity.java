/*
 * Career cognition hub screen with two entries, introduction and development. Each entry opens its
 * own screen and shows a finished or unfinished icon. Progress is fetched in onResume rather than
 * onCreate, so the icons are refreshed each time the user comes back from a child screen. The
 * response's "list" array is parsed into CareerCognitivePressBean items, which are matched to the
 * entries by id 1 and id 2.
 */
package com.fenvonor.bolezhicai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.CareerCognitivePressBean;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.List;

/**
 * 模块：职业认知首页
 */
public class CareerCognitiveFirstActivity extends BaseActivity {
    @BindView(R.id.id_introduction)
    View id_introduction;
    @BindView(R.id.id_development)
    View id_development;

    @BindView(R.id.iv_introduction_finish)
    ImageView iv_introduction_finish;
    @BindView(R.id.iv_development_finish)
    ImageView iv_development_finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.activity_career_cognitive_first);

        setTitleText("职业认知");

        id_introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CareerCognitiveActivity. That screen passes the same id 1 to startStudy
                // that setViewData maps to the introduction icon.
                startActivity(new Intent(context, CareerCognitiveActivity.class));
            }
        });

        id_development.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DevelopmentActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on the first display and on every return to the foreground, so study finished
        // in a child screen shows up here.
        getServerData();
    }

    private void getServerData() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.careerhub.example/api/u/study/job_know_list.php", hashMap, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    // The payload is an object whose "list" field holds the array. That field is
                    // read back as text and parsed a second time into beans.
                    JSONObject jsonObject = JSON.parseObject(data);
                    String result = jsonObject.getString("list");

                    List<CareerCognitivePressBean> tempList = JSON.parseArray(result, CareerCognitivePressBean.class);
                    setViewData(tempList);
                }

                @Override
                public void onFailed(String data) {
                    T.show(data);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ids other than 1 and 2 are ignored. Any finished value above 0 counts as done. If an id
     * repeats, the last item wins. If an id is absent, its icon keeps whatever image it already
     * had.
     */
    private void setViewData(List<CareerCognitivePressBean> tempList) {
        for (CareerCognitivePressBean bean : tempList) {
            if (bean.getId() == 1) {
                if (bean.getFinished() > 0) {//已完成
                    iv_introduction_finish.setImageResource(R.mipmap.finish_icon);
                } else {//未完成
                    iv_introduction_finish.setImageResource(R.mipmap.un_finish_icon);
                }
            } else if (bean.getId() == 2) {
                if (bean.getFinished() > 0) {//已完成
                    iv_development_finish.setImageResource(R.mipmap.finish_icon);
                } else {//未完成
                    iv_development_finish.setImageResource(R.mipmap.un_finish_icon);
                }
            }

        }

    }
}
