/*
 * Shows a two-wheel year range picker from 1970 to the current year, where the second wheel only
 * offers years at or after the first wheel's choice. The pick is reported to OnSelectListener as
 * the two years joined by a dash.
 */
package com.fenvonor.bolezhicai.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenvonor.bolezhicai.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OptionsPickerYearFactor {

    public void showYear(Activity acitvity, final OnSelectListener listener){
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        List<String> strings = new ArrayList<>();
        strings.clear();
        // Both lists hold every year from 1970 through the current one; strings is the working
        // copy trimmed below.
        for(int i=1970; i<=currentYear; i++){
            strings.add(i+"");
            options1Items.add(i+"");
        }

        for(int i=0; i< options1Items.size(); i++){
            ArrayList<String> options2_item = new ArrayList<String>();
            // The first pass keeps every year; each later pass drops the earliest, so the list for
            // index i starts at 1970 + i.
            if(i>0){
                strings.remove(0);
            }
            // Copying into a new list matters because strings keeps shrinking after this list is
            // stored.
            for(String string: strings){
                options2_item.add(string);
            }
            options2Items.add(options2_item);
        }

        OptionsPickerView pvTime = new OptionsPickerBuilder(acitvity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 2 in the first wheel is 1972, and index 3 in its list of 1972 onward is
                // 1975, giving 1972-1975.
                String letter = options1Items.get(options1)+"-"+options2Items.get(options1).get(option2);
                if(listener != null){
                    listener.onSelectTime(letter);
                }
            }
        })
                .setCancelText(acitvity.getResources().getString(R.string.dialog_calcel))//取消按钮文字
                .setSubmitText(acitvity.getResources().getString(R.string.dialog_sure))//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(acitvity.getResources().getColor(R.color.color_green))//确定按钮文字颜色
                .setCancelColor(acitvity.getResources().getColor(R.color.color_87))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDividerColor(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(acitvity.getApplicationContext().getResources().getColor(R.color.color_transparency_black)) //设置外部遮罩颜色
                .build();

        pvTime.setPicker(options1Items, options2Items);
        pvTime.show();
    }

    /**
     * Receives the joined start-end string, not separate years.
     */
    public interface OnSelectListener{
        public void onSelectTime(String startTime);
    }

}
