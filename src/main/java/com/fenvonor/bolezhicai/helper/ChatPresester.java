/*
 * Turns the yearly and monthly salary lists into two line charts. handlerChat builds one Entry per
 * bean, with its list index as x and its salary as y, and keeps a parallel list of labels.
 * showLine then styles the chart and attaches the data. A null or empty list clears its chart
 * instead.
 */
package com.fenvonor.bolezhicai.helper;

import android.content.Context;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.evaluating.bean.Salary_monthBean;
import com.fenvonor.bolezhicai.ui.evaluating.bean.Salary_yearBean;
import com.fenvonor.bolezhicai.view.CustomXAxisRenderer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the two salary line charts of a job: salary by years of work, and the monthly salary
 * trend. Each point is labelled on the X axis; month labels take two lines (year, month).
 */
public class ChatPresester {

    public void handlerChat(Context context, List<Salary_yearBean> salaryYear, List<Salary_monthBean> salaryMonth,
                            LineChart yearChart, LineChart monthChart) {
        List<Entry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (salaryYear != null) {
            for (Salary_yearBean bean : salaryYear) {
                // x is entries.size() before the add, so the points get 0, 1, 2 and so on.
                // IndexAxisValueFormatter later maps each x back to the label at the same index,
                // which is why the label is added in the same iteration.
                entries.add(new Entry(entries.size(), bean.getSalary()));
                labels.add(bean.getFor_year());
            }
        }
        showLine(context, yearChart, entries, labels);

        entries = new ArrayList<>();
        labels = new ArrayList<>();
        if (salaryMonth != null) {
            for (Salary_monthBean bean : salaryMonth) {
                entries.add(new Entry(entries.size(), bean.getSalary()));
                // The newline splits each label into two lines, with the year above the month
                // number and its 月 suffix.
                labels.add(bean.getFor_year() + "\n" + bean.getFor_month() + "月");
            }
        }
        showLine(context, monthChart, entries, labels);
    }

    private void showLine(Context context, LineChart chart, List<Entry> entries, List<String> labels) {
        // Clearing removes data left from an earlier call, so an empty list shows no stale line.
        if (entries.isEmpty()) {
            chart.clear();
            return;
        }
        int color = context.getResources().getColor(R.color.common_color_blue);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(color);
        dataSet.setCircleColor(color);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps the axis from placing labels between whole x values, where the index
        // formatter has no label of its own.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)));
        chart.getAxisRight().setEnabled(false);
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }
}
