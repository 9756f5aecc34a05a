/*
 * Activity that inflates activity_order_result and sets its title, with no other behaviour of its
 * own.
 */
package com.fenvonor.bolezhicai.ui.order;

import android.os.Bundle;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

/********************* 确认订单的页面 ********************************************/
public class ResultActivity extends BaseActivity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_order_result);
        setTitleText("确认订单");


    }




}
