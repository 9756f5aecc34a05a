/*
 * Shows the career outlook screen for one job. On creation it requests outlook data and parses the
 * JSON reply into an ImprovePlanBean. It then fills four sections (promotion path, lateral moves,
 * salary by years worked and month-on-month salary) and a study-status toggle. Sections without
 * data are hidden. The numbered badges in front of the sections that remain are renumbered so they
 * read 1, 2, 3 in screen order.
 */
package com.fenvonor.bolezhicai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.presenster.NumberBgPresenster;
import com.fenvonor.bolezhicai.activity.presenster.StudyPresenster;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.helper.ChatPresester;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.bean.ImprovePlanBean;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.CustomArrowCircleView;
import com.fenvonor.bolezhicai.view.CustomPromotePathView;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DevelopmentActivity extends BaseActivity {

    @BindView(R.id.id_job_name_tv)
    TextView idJobNameTv;
    @BindView(R.id.id_path_pv)
    CustomPromotePathView idPathPv;
    @BindView(R.id.id_path_pv_rl)
    View id_path_pv_rl;
    @BindView(R.id.id_arrow_circle_view)
    CustomArrowCircleView idArrowCircleView;
    @BindView(R.id.id_arrow_circle_view_rl)
    View id_arrow_circle_view_rl;
    @BindView(R.id.id_study_status_start_tv)
    TextView id_study_status_start_tv;
    @BindView(R.id.id_study_status_ok_tv)
    TextView id_study_status_ok_tv;
    /**
     * Badge views that head the four sections; parseData numbers only the ones whose section has
     * data, but gives all four a title.
     */
    @BindView(R.id.id_number_inc)
    View id_number_inc;
    @BindView(R.id.id_number_inc2)
    View id_number_inc2;
    @BindView(R.id.id_number_inc3)
    View id_number_inc3;
    @BindView(R.id.id_number_inc4)
    View id_number_inc4;
    @BindView(R.id.chart1)
    LineChart chart1;
    @BindView(R.id.chart2)
    LineChart chart2;


    /**
     * Containers of the two charts; their visibility, not the charts', decides whether a salary
     * section shows.
     */
    @BindView(R.id.chart1_ll)
    View chart1_ll;
    @BindView(R.id.chart2_ll)
    View chart2_ll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_development);
        setTitleText("发展前景");
        // The request starts at creation, and parseData runs from its success callback to fill
        // every section.
        getServerData();
    }

    private void getServerData() {
        try {
            // The request sends no parameters, so the map stays empty.
            HashMap map = new HashMap<>();
            String url= "http://app.careerapp.example/api"+ Apis.url_prospec;
            HttpRequestTask task = new HttpRequestTask(context, url, map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String data) {
                    parseData(data);
                }

                @Override
                public void onFailed(String message) {
                    // A failed request only shows the message; no section is filled or hidden.
                    T.show(message);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseData(String data) {
        ImprovePlanBean bean = JSON.parseObject(data, ImprovePlanBean.class);
        idJobNameTv.setText(bean.getJob_name());

        // Collects the badge views of the sections that have data, in screen order, so they can be
        // numbered consecutively below.
        List<View> mNumberViewList=new ArrayList<>();
        // The promotion path needs both a route string and a job name. Otherwise the section is
        // made INVISIBLE, which keeps its space in the layout, unlike the GONE used for the chart
        // containers.
        if(!TextUtils.isEmpty(bean.getPromotion_rote()) && !TextUtils.isEmpty(bean.getJob_name())) {
            id_path_pv_rl.setVisibility(View.VISIBLE);
            idPathPv.initData(bean.getPromotion_rote());
            mNumberViewList.add(id_number_inc);
        }else{
            id_path_pv_rl.setVisibility(View.INVISIBLE);
        }

        // Lateral moves need the transverse-growth string and the job name; both are handed to the
        // circle view.
        if(!TextUtils.isEmpty(bean.getTransverse_grow() ) && !TextUtils.isEmpty(bean.getJob_name())) {//横向发展
            id_arrow_circle_view_rl.setVisibility(View.VISIBLE);
            idArrowCircleView.initData(bean.getTransverse_grow(),bean.getJob_name());
            mNumberViewList.add(id_number_inc2);
        }else{
            id_arrow_circle_view_rl.setVisibility(View.INVISIBLE);
        }
        // The finished flag from the reply decides which study label shows; see handlerStudy.
        handlerStudy(bean.getFinished());

        // Both charts get their data before the checks below, even when a list is null or empty;
        // the checks only show or hide the chart containers.
        new ChatPresester().handlerChat(context,bean.getSalary_year(),bean.getSalary_month(),chart1,chart2);
        if(bean.getSalary_year()!=null && bean.getSalary_year().size()>0){
            mNumberViewList.add(id_number_inc3);
            chart1_ll.setVisibility(View.VISIBLE);
        }else{
            chart1_ll.setVisibility(View.GONE);
        }

        if(bean.getSalary_month()!=null && bean.getSalary_month().size()>0){
            chart2_ll.setVisibility(View.VISIBLE);
            mNumberViewList.add(id_number_inc4);
        }else{
            chart2_ll.setVisibility(View.GONE);
        }
        // Numbers start at 1. Example: no promotion route but the other three present gives
        // id_number_inc2 = 1, id_number_inc3 = 2 and id_number_inc4 = 3, while id_number_inc gets
        // no number here.
        for(int i=0;i<mNumberViewList.size();i++){
            NumberBgPresenster.bindNumberViewData(i+1,mNumberViewList.get(i));
        }
        // Titles are set on all four badges, whether their section is visible or not.
        NumberBgPresenster.bindTitleViewData(id_number_inc,"晋升路径");
        NumberBgPresenster.bindTitleViewData(id_number_inc2,"横向职业发展");
        NumberBgPresenster.bindTitleViewData(id_number_inc3,"工作年限薪酬（全国平均值）");
        NumberBgPresenster.bindTitleViewData(id_number_inc4,"月薪环比变化（全国平均值）");
    }

    /**
     * A value of 1 shows the completed label; any other value, including 0, shows the start label
     * instead.
     */
    private void handlerStudy(int study) {
        if(study==1){
            id_study_status_start_tv.setVisibility(View.GONE);
            id_study_status_ok_tv.setVisibility(View.VISIBLE);
        }else{
            id_study_status_start_tv.setVisibility(View.VISIBLE);
            // Tapping start begins study through StudyPresenster, and its onFinish calls back here
            // with 1 so the labels flip to completed without reloading the page.
            id_study_status_start_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudyPresenster studyPresenster=new StudyPresenster();
                    studyPresenster.startStudy(context, 2, new StudyPresenster.OnStartStudyLisener() {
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
}
