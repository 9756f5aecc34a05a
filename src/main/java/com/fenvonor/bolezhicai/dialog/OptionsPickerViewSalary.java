/*
 * Shows a two-wheel salary range picker from 1K to 100K in steps of 1K, where the second wheel
 * only offers amounts at or above the first wheel's choice. The chosen start and end SalaryBeans
 * go to OnSelectListener.
 */
package com.fenvonor.bolezhicai.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.bean.SalaryBean;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerViewSalary{
    public void show(Activity activity, final OnSelectListener listener){
        List<SalaryBean> options1Items = new ArrayList<>();
        List<List<SalaryBean>> options2Items = new ArrayList<>();
        List<SalaryBean> copy =  new ArrayList<>();

        // Amounts run 1000 to 100000 with titles 1K to 100K; copy holds the same 100 beans as the
        // first wheel.
        for(int i=1; i<=100; i++){
            SalaryBean salaryBean = new SalaryBean();
            salaryBean.setAmount(i*1000);
            salaryBean.setTitle(i+"K");
            options1Items.add(salaryBean);
            copy.add(salaryBean);
        }

        for(int i=1; i<=options1Items.size(); i++){

            // Each start level gets a new list, so later removals from copy do not change lists
            // already built.
            List<SalaryBean> options2_item =  new ArrayList<>();
            SalaryBean item = new SalaryBean();
            item.setAmount(i*1000);
            item.setTitle(i+"K");
            options2_item.add(item);


            // i starts at 1, so this removes the smallest remaining bean on every pass: for i = 3
            // copy drops 3K and the list becomes a fresh 3K bean followed by 4K to 100K, 98
            // entries.
            if(i>0){
                copy.remove(0);
            }
            for(SalaryBean bean: copy){
                options2_item.add(bean);
            }

            options2Items.add(options2_item);

        }

        OptionsPickerView pvTime = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if(listener != null){
                    // Indices map straight to beans: options1 4 and option2 3 give a start of 5K
                    // and an end of 8K.
                    listener.onSelectTime(options1Items.get(options1), options2Items.get(options1).get(option2));
                }
            }
        })

                .setCancelText(activity.getResources().getString(R.string.dialog_calcel))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.dialog_sure))//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.color_green))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.color_87))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDividerColor(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(activity.getApplicationContext().getResources().getColor(R.color.color_transparency_black)) //设置外部遮罩颜色
                .build();

        // The first wheel holds 100 entries, and the second wheel's list for start index k holds
        // 100 minus k entries.
        pvTime.setPicker(options1Items, options2Items);
        pvTime.show();
    }
    
    public interface OnSelectListener{
        public void onSelectTime(SalaryBean start, SalaryBean end);
    }
}
