/*
 * Builds an option picker with shared gray-and-blue styling and returns it unshown; the caller
 * must supply data with setPicker and then call show, as the test class does.
 */
package com.fenvonor.bolezhicai.dialog;

import android.app.Activity;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenvonor.bolezhicai.R;

/**
 * 自定义灵活使用：PickerOptions
 */

public class OptionsPickerViewFactor {

    public OptionsPickerView buildDialog(Activity activity, OnOptionsSelectListener listener) {
        // setSelectOptions(0, 1) preselects the first item of the first wheel and the second item
        // of the second wheel, and the area outside the picker is masked with the
        // color_transparency_black resource.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, listener)
                .setTitleText("")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setTitleBgColor(activity.getApplicationContext().getResources().getColor(R.color.common_color_gray))//标题背景颜色
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(activity.getApplicationContext().getResources().getColor(R.color.color_333))//取消按钮文字颜色
                .setSubmitColor(activity.getApplicationContext().getResources().getColor(R.color.common_color_blue))//确定按钮文字颜色
                .setTextColorCenter(activity.getApplicationContext().getResources().getColor(R.color.color_333))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(activity.getApplicationContext().getResources().getColor(R.color.color_transparency_black)) //设置外部遮罩颜色
                .build();

        return pvOptions;
    }
}
