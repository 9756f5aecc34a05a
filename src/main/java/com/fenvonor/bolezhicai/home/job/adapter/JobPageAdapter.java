/*
 * Builds one JobTabFragment per Trade_leve2 entry and serves them as pages of a state-saving
 * pager, each titled by its trade name. The constructor first empties the manager's stored
 * fragments through clearAll, then creates the fragments. notifyFragment rebuilds them after the
 * shared list changes. Page count comes from the list and pages from the fragment list, so both
 * must stay the same length.
 */
package com.fenvonor.bolezhicai.home.job.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenvonor.bolezhicai.home.job.bean.Trade_leve2;
import com.fenvonor.bolezhicai.home.job.fragment.JobTabFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class JobPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds one fragment per list entry at the same index, which getItem reads by position.
     */
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    /**
     * Kept by reference, so getCount follows edits to it at once, while fragments change only in
     * notifyFragment.
     */
    private List<Trade_leve2> mList;
    private FragmentManager fm;

    public JobPageAdapter(FragmentManager fm, List<Trade_leve2> mList) {
        super(fm);
        this.fm = fm;
        this.mList = mList;
        mTabFragments.clear();

        clearAll();

        // With three trades this yields fragments at 0, 1 and 2, matching a getCount of 3.
        for (int i = 0; i < mList.size(); i++) {
            mTabFragments.add(JobTabFragment.getInstance(mList.get(i)));
        }
    }

    public void notifyFragment(){
        mTabFragments.clear();
        for (int i = 0; i < mList.size(); i++) {
            mTabFragments.add(JobTabFragment.getInstance(mList.get(i)));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getTrade_name();
    }

    @Override
    public Fragment getItem(int position) {
        return mTabFragments.get(position);
    }

    // Drops fragments the manager still holds, via reflection on its private lists
    public void clearAll(){
        Class c = fm.getClass();
        // Any failure, such as a field not declared on the manager's runtime class, is printed and
        // ignored, so construction goes on.
        try{
            Field field = c.getDeclaredField("mAdded");
            field.setAccessible(true);
            ArrayList adds = (ArrayList) field.get(fm);
            adds.clear();

            Field field1 = c.getDeclaredField("mActive");
            field1.setAccessible(true);
            SparseArray mActive = (SparseArray) field1.get(fm);
            mActive.clear();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
