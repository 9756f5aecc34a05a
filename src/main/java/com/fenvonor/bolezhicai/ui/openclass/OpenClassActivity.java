/*
 * Screen with a tabbed pager of course sections: OpenClassAdapter supplies the pages and tab
 * titles, and the TabLayout is linked to the pager so tabs and swipes stay in step.
 */
package com.fenvonor.bolezhicai.ui.openclass;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.openclass.adapter.OpenClassAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * 公开课页面
 */
public class OpenClassActivity extends BaseActivity {

    @BindView(R.id.home_page_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.home_page_sliding_tabs)
    TabLayout mSlidingTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_open_class);

        setTitleText("产品经理P1训练课程");

        OpenClassAdapter openClassAdapter = new OpenClassAdapter(getSupportFragmentManager(), this);

        // A limit of 4 keeps up to four pages on each side of the current one alive instead of
        // recreating them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(openClassAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }
}
