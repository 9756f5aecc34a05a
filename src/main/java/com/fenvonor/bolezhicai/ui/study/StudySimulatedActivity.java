/*
 * Hosts the workplace simulation pages in a ViewPager with a SlidingTabLayout above it.
 * StudySimulatedPagerAdapter supplies the pages using the support fragment manager, and the tab
 * strip is linked to the pager only after the adapter is set.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.study.adapter.StudySimulatedPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

public class StudySimulatedActivity extends BaseActivity {


    @BindView(R.id.id_tab_stl)
    SlidingTabLayout page_sliding_tabs;

    @BindView(R.id.page_view_pager)
    ViewPager page_view_pager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.activity_study_simulated);
        setTitleText("职场模拟");
        StudySimulatedPagerAdapter pagerAdapter = new StudySimulatedPagerAdapter(getSupportFragmentManager(), this);
        page_view_pager.setAdapter(pagerAdapter);
        // Gives every tab the same width.
        page_sliding_tabs.setTabSpaceEqual(true);
        // The pager's adapter must already be set, because the tab layout reads the pages from it.
        page_sliding_tabs.setViewPager(page_view_pager);

        //默认显示第一个
        page_view_pager.setCurrentItem(0);

    }

}
