/*
 * Pager adapter for the open class screen: tab titles come from a string array resource and the
 * page count equals its length, while pages are built lazily on first request and cached by
 * position.
 */
package com.fenvonor.bolezhicai.ui.openclass.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.curriculum.fragment.CatalogueFragment;
import com.fenvonor.bolezhicai.ui.curriculum.fragment.IntroduceFragment;
import com.fenvonor.bolezhicai.ui.openclass.fragment.TeachFragment;

public class OpenClassAdapter extends FragmentPagerAdapter {

    private final String[] TITLES;
    /**
     * One slot per title; slots stay null until getItem fills them.
     */
    private Fragment[] fragments;

    public OpenClassAdapter(FragmentManager fm, Context context) {
        super(fm);
        TITLES = context.getResources().getStringArray(R.array.open_class_sections);
        fragments = new Fragment[TITLES.length];
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null){
            // Positions 0, 1 and 2 map to TeachFragment, IntroduceFragment and CatalogueFragment,
            // the last two given a null argument; any other position leaves its slot null and null
            // is returned.
            switch (position){
                case 0:
                    fragments[position] = TeachFragment.newInstance();
                    break;
                case 1:
                    fragments[position] = IntroduceFragment.newInstance(null);
                    break;
                case 2:
                    fragments[position] = CatalogueFragment.newInstance(null);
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
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
