/*
 * Supplies the pages of the orders screen, one OrderListFragment per title in the
 * mine_order_titles array. Each fragment is created on first request and cached by index. Because
 * destroyItem is empty, pages are never torn down.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.OrderListFragment;

public class OrderListPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITLES;
    private Fragment[] fragments;
    private Context context;

    public OrderListPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.TITLES = context.getResources().getStringArray(R.array.mine_order_titles);
        // One slot per title keeps getItem, getCount and getPageTitle in the same index range, 0
        // to TITLES.length - 1.
        this.fragments = new Fragment[TITLES.length];
        this.context = context;

    }

    @Override
    public Fragment getItem(int pos) {
        if (fragments[pos] == null) {
            // The page index tells the fragment which order list it shows, and later calls return
            // the cached instance.
            fragments[pos] = OrderListFragment.newInstance(pos, context);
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
     * Left empty so the base class never detaches a page, which keeps every cached fragment alive
     * while the adapter lives.
     */
    @Override
    public void destroyItem(ViewGroup container, int item, Object object) {

    }
}
