/*
 * Builds and shows a year-month or year-month-day wheel picker on each call, all with the same
 * white styling and no cancel on outside taps. Every variant ranges from the first day of 1950 to
 * the first day of the current month and preselects that current month, unless string arguments
 * override the selection or the bounds. The chosen Date goes through TimeUtil to a string that the
 * caller's OnSelectListener receives; nothing is kept between calls.
 */
package com.fenvonor.bolezhicai.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择框
 */
public class OptionsPickerViewBirthdayFactor {

    /**
     * 设置日期框-生日（年月）
     */
    public void showBirthdayView(Activity activity, final OnSelectListener listener){
        // All three Calendars start at the current moment; the three-argument set below replaces
        // year, month and day but keeps the current time of day.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();


        // Calendar months are zero-based, so 0 is January.
        startDate.set(1950,0,1);
        // End and selection both land on day 1 of the current month, so if today is the 20th the
        // last pickable day is the 1st.
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),1);
        selectedDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),1);

        // The type flags follow the label order year, month, day, hour, minute, second, so only
        // the year and month wheels appear in this picker.
        TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // TimeUtil.getTime turns the picked Date into the string handed on; its format is
                // decided there.
                String scheduleTime = TimeUtil.getTime(date);
                // With a null listener the pick is simply not reported.
                if(listener != null){
                    listener.onSelectTime(scheduleTime);
                }
            }
        })


                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(activity.getResources().getString(R.string.dialog_calcel))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.dialog_sure))//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.color_green))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.color_87))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .isDialog(false)
                .setLabel("年","月","日","时","分","秒");//默认设置为年月日时分秒

        // A new picker view is built and shown each time; no reference to it is kept.
        TimePickerView pvTime = builder.build();
        pvTime.show();
    }

    /**
     * 设置日期框-生日（年月日）
     */
    public void showBirthdayHasDayView(Activity activity, final OnSelectListener listener){
        // Same range and preselection as the year-month variant; only the day wheel is added and
        // the result goes through TimeUtil.getTimeHasDay.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();


        startDate.set(1950,0,1);
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),1);
        selectedDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),1);

        // Here the third flag is true, so a day wheel shows alongside year and month.
        TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String scheduleTime = TimeUtil.getTimeHasDay(date);
                if(listener != null){
                    listener.onSelectTime(scheduleTime);
                }
            }
        })


                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(activity.getResources().getString(R.string.dialog_calcel))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.dialog_sure))//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.color_green))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.color_87))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .isDialog(false)
                .setLabel("年","月","日","时","分","秒");//默认设置为年月日时分秒

        TimePickerView pvTime = builder.build();
        pvTime.show();
    }

    /**
     * 制定日期
     */
    public void showBirthdayView(Activity activity, String oldDate, final OnSelectListener listener){
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Year and month are read once into locals, unlike the methods above that call
        // Calendar.getInstance for each field.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);


        endDate.set(currentYear, currentMonth,1);
        selectedDate.set(currentYear, currentMonth,1);
        // The old value is split on dashes; its first part is the year and its second the month
        // minus one for zero-based months, so a month part of 07 selects index 6, July, and any
        // later parts are ignored.
        if(!TextUtils.isEmpty(oldDate) && oldDate.contains("-")){
            String[] split = oldDate.split("-");
            String year = split[0];
            String month = split[1];
            // No try block here: a non-numeric part, or nothing after the dash, throws out of this
            // method before the picker is built.
            selectedDate.set(Integer.parseInt(year), Integer.parseInt(month)-1,1);
        }


        // Setting the start after parsing has no effect on the selection, since each Calendar is a
        // separate object.
        startDate.set(1950,0,1);

        // As in the first variant, only year and month wheels appear and the result goes through
        // TimeUtil.getTime.
        TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String scheduleTime = TimeUtil.getTime(date);
                if(listener != null){
                    listener.onSelectTime(scheduleTime);
                }
            }
        })


                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(activity.getResources().getString(R.string.dialog_calcel))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.dialog_sure))//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.color_green))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.color_87))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .isDialog(false)
                .setLabel("年","月","日","时","分","秒");//默认设置为年月日时分秒

        TimePickerView pvTime = builder.build();
        pvTime.show();
    }

    /**年月选择，可指定起止范围和选中值**/
    public void showSelectDataMonthView(Activity activity, String startTime, String endTime, String selectTime, final OnSelectListener listener){
        // The three strings use the same year-dash-month form; an empty or dash-less one keeps the
        // default bound or selection.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);


        startDate.set(1950,0,1);
        endDate.set(currentYear, currentMonth,1);
        selectedDate.set(currentYear, currentMonth,1);

        // Each string is parsed in its own try, so one bad value is printed and skipped without
        // stopping the other two; an end of abc-05 leaves the end at the current month.
        try {
            if(!TextUtils.isEmpty(endTime) && endTime.contains("-")){
                String[] split = endTime.split("-");
                String year = split[0];
                String month = split[1];
                // The day is forced to 1, so bounds and selection always sit on the first of a
                // month.
                endDate.set(Integer.parseInt(year), Integer.parseInt(month)-1, 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            if(!TextUtils.isEmpty(selectTime) && selectTime.contains("-")){
                String[] split = selectTime.split("-");
                String year = split[0];
                String month = split[1];
                selectedDate.set(Integer.parseInt(year), Integer.parseInt(month)-1, 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The start is parsed last, but the order does not matter since each string writes a
        // different Calendar.
        try {
            if(!TextUtils.isEmpty(startTime) && startTime.contains("-")){
                String[] split = startTime.split("-");
                String year = split[0];
                String month = split[1];
                startDate.set(Integer.parseInt(year), Integer.parseInt(month)-1, 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Year and month wheels only; the picked Date is formatted with TimeUtil.getTime as in the
        // first variant.
        TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String scheduleTime = TimeUtil.getTime(date);
                if(listener != null){
                    listener.onSelectTime(scheduleTime);
                }
            }
        })


                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(activity.getResources().getString(R.string.dialog_calcel))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.dialog_sure))//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.color_green))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.color_87))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .isDialog(false)
                .setLabel("年","月","日","时","分","秒");//默认设置为年月日时分秒

        TimePickerView pvTime = builder.build();
        pvTime.show();
    }
    /**
     * Shared by all four methods; receives the formatted string, never the Date itself.
     */
    public interface OnSelectListener{
        public void onSelectTime(String time);
    }
}
