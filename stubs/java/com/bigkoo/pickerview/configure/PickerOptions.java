/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): the
 * settings a builder collects for its picker. Only the settings the pickers here use are kept.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public boolean cancelable = true;

    // time picker
    public boolean[] type = {true, true, true};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", ""};

    // options picker
    public int option1;
    public int option2;
    public boolean restoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
