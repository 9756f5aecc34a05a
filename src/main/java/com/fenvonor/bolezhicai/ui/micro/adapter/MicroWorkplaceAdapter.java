/*
 * Pager adapter with four fixed tabs: three CommonMicroFragment lists with type codes "1" to "3"
 * and no hot value, then a HotListFragment. Each fragment is built on first request and cached by
 * position, so the pager gets the same instance on later calls.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.ui.micro.fragment.CommonMicroFragment;
import com.fenvonor.bolezhicai.ui.micro.fragment.HotListFragment;

public class MicroWorkplaceAdapter extends FragmentPagerAdapter {
    private final String[] TITLES = new String[]{ "关注", "推荐", "实时", "热榜" };
    private Fragment[] fragments;
    public MicroWorkplaceAdapter(FragmentManager fragmentManager,Context context){
        super(fragmentManager);
        // The cache is sized from TITLES, so adding a tab means adding both a title and a case in
        // getItem.
        fragments = new Fragment[TITLES.length];
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            switch (position) {
                case 0://关注
                    // The second argument is null here, unlike MicroHotTagAdapter, which passes
                    // its hot value.
                    fragments[position] = CommonMicroFragment.newInstance("1",null);
                    break;
                case 1://推荐
                    fragments[position] = CommonMicroFragment.newInstance("2",null);
                    break;
                case 2://实时
                    fragments[position] = CommonMicroFragment.newInstance("3",null);
                    break;
                case 3://热榜
                    fragments[position] = HotListFragment.newInstance();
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
