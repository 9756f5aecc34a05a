/*
 * Shows a job's basic introduction screen. onCreate sets the layout, fills the two numbered
 * section headers and starts a single server request. On success, parseData turns the JSON into a
 * CareerCognitiveBean and writes the job name, intro, skills and duty into the bound views.
 * handlerStudy then shows either the start label or the done label. Tapping start calls
 * StudyPresenster.startStudy with id 1. Its onFinish callback reruns handlerStudy(1), so the done
 * label replaces the start label without another request.
 */
package com.fenvonor.bolezhicai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.presenster.NumberBgPresenster;
import com.fenvonor.bolezhicai.activity.presenster.StudyPresenster;
import com.fenvonor.bolezhicai.address.bean.CareerCognitiveBean;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.CustomBubbleView;

import java.util.ArrayList;
import java.util.HashMap;

public class CareerCognitiveActivity extends BaseActivity {
    @BindView(R.id.id_number_inc)
    View id_number_inc;
    @BindView(R.id.id_number_inc2)
    View id_number_inc2;

    @BindView(R.id.id_job_name_tv)
    TextView idJobNameTv;
    @BindView(R.id.id_lv)
    TextView idLv;
    @BindView(R.id.id_bubble_view)
    CustomBubbleView idBubbleView;
    @BindView(R.id.id_gwjj_tv)
    TextView idGwjjTv;
    @BindView(R.id.id_study_status_start_tv)
    TextView id_study_status_start_tv;
    @BindView(R.id.id_study_status_ok_tv)
    TextView id_study_status_ok_tv;
    @BindView(R.id.id_img_iv)
    ImageView idImgIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, before any of the @BindView fields below are read.
        bindView(R.layout.activity_career_cognitive);
        setTitleText("基本介绍");

        // The numbers 1 and 2 are the section indexes. The same helper writes the index and the
        // title into each included header view.
        NumberBgPresenster.bindNumberAndTitleViewData(1, id_number_inc, "任职资格");
        NumberBgPresenster.bindNumberAndTitleViewData(2, id_number_inc2, "需掌握技能");
        // The result arrives later through the callback, so the views stay empty until the
        // response is parsed.
        getServerData();
    }

    private void getServerData() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The parameter map is empty, so this endpoint gets no request arguments from this
            // screen.
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.careerhub.example/api/dict/job/know/baseinfo.php", hashMap, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    parseData(data);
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

    private void parseData(String data) {
        // fastjson maps the response's JSON fields onto the CareerCognitiveBean properties by
        // name.
        CareerCognitiveBean bean = JSON.parseObject(data, CareerCognitiveBean.class);

        idJobNameTv.setText(bean.getJob_name());
        idGwjjTv.setText(bean.getIntro());
        // The header image is always the same local drawable, whatever the response holds.
        GlideUtils.loadImageLocal(context, idImgIv, R.mipmap.ic_rzzg_bg);
        idBubbleView.initData(bean.getSkills());
        setAdapter(bean);


        // Only the value 1 counts as done. Any other value, 0 included, shows the start label.
        handlerStudy(bean.getFinished());
    }

    /**
     * After each call exactly one of the two labels is visible. In the unfinished branch a new
     * click listener replaces the old one on every call.
     */
    private void handlerStudy(final int finished) {
        if (finished == 1) {
            id_study_status_start_tv.setVisibility(View.GONE);
            id_study_status_ok_tv.setVisibility(View.VISIBLE);
        } else {
            id_study_status_start_tv.setVisibility(View.VISIBLE);
            id_study_status_start_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudyPresenster studyPresenster = new StudyPresenster();
                    // The value 1 is the study item id for this introduction screen. onFinish
                    // switches the labels locally instead of fetching the status again.
                    studyPresenster.startStudy(context, 1, new StudyPresenster.OnStartStudyLisener() {
                        @Override
                        public void onFinish() {
                            handlerStudy(1);
                        }
                    });
                }
            });
            id_study_status_ok_tv.setVisibility(View.GONE);
        }
    }


    /**
     * No adapter is built here. The duty string goes straight into the idLv text view.
     */
    private void setAdapter(CareerCognitiveBean baseInfo) {
        String duty = baseInfo.getDuty();

        idLv.setText(duty);
    }

    /**
     * 转换成集合
     */
    private ArrayList<String> changeToList(String source) {
        ArrayList<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(source)) {
            if (source.contains("|")) {
                String[] resourceArray = source.split("\\|");
                for (String resourceItem : resourceArray) {
                    strings.add(resourceItem);
                }
            } else {
                strings.add(source);
            }
        }

        return strings;
    }
}
