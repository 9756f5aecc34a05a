/*
 * Supplies the pages of the points screen, one IntegralListFragment per title in the
 * mine_integral_titles array. Each fragment is created on first request and cached in an array the
 * same length as the titles. Because destroyItem is empty, pages are never torn down.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.IntegralListFragment;

public class IntegralListPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITLES;
    private Context context;
    private Fragment[] fragments;

    public IntegralListPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        TITLES = context.getResources().getStringArray(R.array.mine_integral_titles);
        // One slot per title, so getItem, getCount and getPageTitle all share the same index
        // range, 0 to TITLES.length - 1.
        fragments = new Fragment[TITLES.length];
    }

    @Override
    public Fragment getItem(int pos) {
        if (fragments[pos] == null) {
            // The page index is passed to the fragment so it can tell which list it serves, and
            // later calls return the same instance.
            fragments[pos] = IntegralListFragment.newInstance(pos, context);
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

    /**
     * Left empty so the base class never detaches a page that scrolls out of range, which keeps
     * every cached fragment alive.
     */
    @Override
    public void destroyItem(ViewGroup container, int item, Object object) {

    }
}
