/*
 * Serves two simulation tabs whose titles come from TITLES; each tab's fragment is a
 * StudySimulatedFragment built with the tab index as its state.
 */
package com.fenvonor.bolezhicai.ui.study.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.ui.study.StudySimulatedFragment;

/**
 * Tabs of the workplace simulations: the tab index is the state sent to exam_sim_list.php
 * (0 unfinished, 1 finished).
 */
public class StudySimulatedPagerAdapter extends FragmentPagerAdapter {
    /**
     * Its length sets both the tab count and the size of the fragment cache.
     */
    private static final String[] TITLES = {"未完成", "已完成"};
    private final Fragment[] fragments = new Fragment[TITLES.length];

    public StudySimulatedPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int pos) {
        // Fragments are built once per tab and kept here, so a repeat call for the same index
        // returns the same instance.
        if (fragments[pos] == null) {
            fragments[pos] = StudySimulatedFragment.newInstance(pos);
        }
        return fragments[pos];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
