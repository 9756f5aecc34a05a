/*
 * Test screen whose handlers each open one screen of the app. Every handler has the public void
 * name(View) form that layout onClick attributes call, and this class attaches none of them
 * itself.
 */
package com.fenvonor.bolezhicai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.home.job.JobProgrammeActivity;

/**
 * Demo Activity，用于测试跳转到各页面
 */
public class DemoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_demo);
        setTitleText("跳转测试");
    }


    public void jumpCareerPlanningActivity(View view) {
        // A null title opens CareerPlanningActivity in full-page mode, with the shortcut icons
        // visible.
        CareerPlanningActivity.jump(context, null);
    }

    public void Xzgw(View view) {
        // The page type string and the number 1 are fixed arguments passed to ChoosePostActivity.
        ChoosePostActivity.jumpChoosePostActivity(DemoActivity.this, "PAGE_TYPE_XZGW", 1);
    }

    public void XzgwXq(View view) {
        // Opens the detail screen with a fixed sample job id and name.
        JobEncyclopediasDetailActivity.startJobEncyclopediasDetailActivity(context, "175", "数据采集");
    }

    public void Hybk(View view) {
        startActivity(new Intent(context, JobProgrammeActivity.class));
    }

    public void Jbjs(View view) {
        startActivity(new Intent(context, CareerCognitiveActivity.class));
    }

    public void Fzqj(View view) {
        startActivity(new Intent(context, DevelopmentActivity.class));
    }

    public void XzgNew(View view) {
        startActivity(new Intent(context, OccupationBagActivity.class));
    }
}
