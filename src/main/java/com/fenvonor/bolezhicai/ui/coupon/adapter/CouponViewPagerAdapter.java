/*
 * FragmentPagerAdapter for the three coupon tabs that reads its titles from the R.array.coupon
 * string resource. It creates each CouponFragment the first time getItem asks for that position
 * and keeps it in an array sized to the title count. Positions 0, 1 and 2 map to fragment types 0,
 * 1 and 2.
 */
package com.fenvonor.bolezhicai.ui.coupon.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.coupon.fragment.CouponFragment;

public class CouponViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * The array length fixes both getCount and the size of the fragment cache.
     */
    private final String[] TITLES;
    private Fragment[] fragments;

    public CouponViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        TITLES = context.getResources().getStringArray(R.array.coupon);
        fragments = new Fragment[TITLES.length];
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned as is, so each position gets one fragment for the life of
        // this adapter.
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = CouponFragment.newInstance(0,context);
                    break;
                case 1:
                    fragments[position] = CouponFragment.newInstance(1,context);
                    break;
                case 2:
                    fragments[position] = CouponFragment.newInstance(2,context);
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
