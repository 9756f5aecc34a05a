/*
 * Pager adapter whose tab titles come from the micro_tag_sections string array, with one
 * CommonMicroFragment per tab built from a fixed type code and the hot value passed in. Each
 * fragment is created on first request and cached in an array sized to the titles, so later
 * getItem calls for the same position return the same instance.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.fragment.CommonMicroFragment;

public class MicroHotTagAdapter extends FragmentPagerAdapter {
    private final String[] TITLES;
    private Fragment[] fragments;
    private String hot;

    public MicroHotTagAdapter(FragmentManager fragmentManager, Context context, String hot){
        super(fragmentManager);
        TITLES =  context.getResources().getStringArray(R.array.micro_tag_sections);
        this.fragments = new Fragment[TITLES.length];
        this.hot = hot;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            // Position 0 uses type "3" and position 1 uses type "4"; both receive the same hot
            // value.
            switch (position) {
                case 0:
                    fragments[position] = CommonMicroFragment.newInstance("3",hot);
                    break;
                case 1:
                    fragments[position] = CommonMicroFragment.newInstance("4",hot);
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position){
        return TITLES[position];
    }


}
