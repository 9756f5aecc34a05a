/*
 * Finds each section by id in the activity that context must be. A section with data is shown with
 * its fixed title through showSection, and one without data is hidden. The salary charts are
 * always handed to ChatPresester, and their sections' visibility is decided afterwards from the
 * same lists. titleBlack is fixed at construction, and the no-argument constructor leaves titles
 * in their layout colour.
 */
package com.fenvonor.bolezhicai.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.evaluating.bean.ImprovePlanBean;
import com.fenvonor.bolezhicai.view.CustomArrowCircleView;
import com.fenvonor.bolezhicai.view.CustomPromotePathView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Fills the job-development sections that the job report pages share: the promotion path, the
 * lateral career moves and the two salary charts. Each section is shown only when it has data.
 * With titleBlack the section titles are drawn in black.
 */
public class CommonCustomViewHelper {
    private final boolean titleBlack;

    public CommonCustomViewHelper() {
        this(false);
    }

    public CommonCustomViewHelper(boolean titleBlack) {
        this.titleBlack = titleBlack;
    }

    public void setTitleColorBlack(TextView titleView) {
        if (titleBlack) {
            titleView.setTextColor(titleView.getResources().getColor(R.color.black));
        }
    }

    public void setCommonViewData(Context context, ImprovePlanBean bean) {
        // The cast throws ClassCastException if context is not an Activity. Every view is looked
        // up in this activity, so its layout must contain all the ids used below.
        Activity activity = (Activity) context;

        View pathSection = activity.findViewById(R.id.id_path_pv_rl);
        if (!TextUtils.isEmpty(bean.getPromotion_rote())) {
            showSection(pathSection, "晋升路径");
            CustomPromotePathView pathView = activity.findViewById(R.id.id_path_pv);
            pathView.initData(bean.getPromotion_rote());
        } else {
            pathSection.setVisibility(View.GONE);
        }

        View arrowSection = activity.findViewById(R.id.id_arrow_circle_view_rl);
        // The arrow view needs both the transverse data and the job name, so either one being
        // empty hides the section.
        if (!TextUtils.isEmpty(bean.getTransverse_grow()) && !TextUtils.isEmpty(bean.getJob_name())) {
            showSection(arrowSection, "横向职业发展");
            CustomArrowCircleView arrowView = activity.findViewById(R.id.id_arrow_circle_view);
            arrowView.initData(bean.getTransverse_grow(), bean.getJob_name());
        } else {
            arrowSection.setVisibility(View.GONE);
        }

        LineChart yearChart = activity.findViewById(R.id.chart1);
        LineChart monthChart = activity.findViewById(R.id.chart2);
        // A null or empty list makes ChatPresester clear its chart, and the checks below hide that
        // chart's section in the same case.
        new ChatPresester().handlerChat(context, bean.getSalary_year(), bean.getSalary_month(), yearChart, monthChart);
        View yearSection = activity.findViewById(R.id.chart1_ll);
        if (bean.getSalary_year() != null && bean.getSalary_year().size() > 0) {
            showSection(yearSection, "工作年限薪酬（全国平均值）");
        } else {
            yearSection.setVisibility(View.GONE);
        }
        View monthSection = activity.findViewById(R.id.chart2_ll);
        if (bean.getSalary_month() != null && bean.getSalary_month().size() > 0) {
            showSection(monthSection, "月薪环比变化（全国平均值）");
        } else {
            monthSection.setVisibility(View.GONE);
        }
    }

    private void showSection(View section, String title) {
        section.setVisibility(View.VISIBLE);
        // The title is looked up inside the section rather than the activity, so the same title id
        // can repeat in every section.
        TextView titleView = section.findViewById(R.id.id_common_titleview_left_iv);
        titleView.setText(title);
        setTitleColorBlack(titleView);
    }
}
