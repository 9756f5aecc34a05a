/*
 * Shows a two-level province and city picker built by OptionsPickerViewFactor and toasts the
 * chosen pair.
 */
package com.fenvonor.bolezhicai.dialog;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenvonor.bolezhicai.bean.ProvinceBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.ArrayList;

public class OptionsPickerViewFactorTest {

    public void test(final Activity activity){
        ArrayList<ProvinceBean> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        // Each ProvinceBean's id matches its position in the list.
        options1Items.add(new ProvinceBean(0, "广东"));
        options1Items.add(new ProvinceBean(1, "湖南"));
        options1Items.add(new ProvinceBean(2, "广西"));

        ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("广州");
        options2Items_01.add("佛山");
        options2Items_01.add("东莞");
        options2Items_01.add("珠海");
        ArrayList<String> options2Items_02 = new ArrayList<>();
        options2Items_02.add("长沙");
        options2Items_02.add("岳阳");
        options2Items_02.add("株洲");
        options2Items_02.add("衡阳");
        ArrayList<String> options2Items_03 = new ArrayList<>();
        options2Items_03.add("桂林");
        options2Items_03.add("玉林");
        // The city lists are added in the same order as the provinces, since one index picks both
        // a province and its city list.
        options2Items.add(options2Items_01);
        options2Items.add(options2Items_02);
        options2Items.add(options2Items_03);

        //条件选择器
        OptionsPickerViewFactor optionsPickerViewFactor = new OptionsPickerViewFactor();
        OptionsPickerView pickerView = optionsPickerViewFactor.buildDialog(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both lists and option2 the city within that province's list, so
                // 1 and 2 give the second province's picker text followed by 株洲.
                T.show(options1Items.get(options1).getPickerViewText()+options2Items.get(options1).get(option2));
            }
        });
        // Data must be set before show, because buildDialog returns the picker unshown and empty.
        pickerView.setPicker(options1Items, options2Items);
        pickerView.show();

    }
}
