/*
 * Shows the user's courses in three tabs (all, in progress, finished), with a SlidingTabLayout
 * linked to a ViewPager. Callers start it through jumpStudyCenterActivity and can add a jumpType
 * extra to choose the first tab shown. HomePageAdapter creates one StudyCenterFragment per tab
 * title and passes it the tab index, which the fragment turns into its progress filter.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class StudyCenterActivity extends BaseActivity {

    @BindView(R.id.id_tab_stl)
    SlidingTabLayout idTabStl;
    @BindView(R.id.id_study_vp)
    ViewPager idStudyVp;

    /**
     * Index of the tab to open first; it is 0 when the extra is absent.
     */
    private int jumpType;

    public static void jumpStudyCenterActivity(Activity activity) {
        Intent intent = new Intent(activity, StudyCenterActivity.class);
        activity.startActivity(intent);
    }

    public static void jumpStudyCenterActivity(Activity activity, int jumpType) {
        Intent intent = new Intent(activity, StudyCenterActivity.class);
        // Read back in onCreate under the same key.
        intent.putExtra("jumpType", jumpType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_study_center);
        setTitleText("课程");
        if (getIntent() != null) {
            jumpType = getIntent().getIntExtra("jumpType", 0);
        }
        // Called after bindView, since setAdaper uses idStudyVp and idTabStl.
        setAdaper();
    }

    private void setAdaper() {
        ArrayList<String> list = new ArrayList<>();
        list.add("全部");
        list.add("学习中");
        list.add("已完成");
        // Title order matters: indexes 1 and 2 become the in-progress and finished filters in
        // StudyCenterFragment.
        HomePageAdapter hpAdapter = new HomePageAdapter(getSupportFragmentManager(), list);
        idStudyVp.setAdapter(hpAdapter);
        idTabStl.setTabSpaceEqual(true);
        // The tab layout is linked after the adapter is set, so it can read the page titles.
        idTabStl.setViewPager(idStudyVp);

        // Example: jumpType 2 opens the finished tab; a value of 3 or more is ignored and the
        // first tab stays selected.
        if (jumpType < hpAdapter.getCount()) {
            idStudyVp.setCurrentItem(jumpType);
        }
    }

    /**
     * Builds all fragments up front in a list, so getItem returns the same instance for a given
     * position.
     */
    public class HomePageAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mTabFragments = new ArrayList<>();
        private ArrayList<String> tabEntitys;

        public HomePageAdapter(FragmentManager fm,ArrayList<String> tabEntitys) {
            super(fm);
            this.tabEntitys = tabEntitys;
            // One fragment per title keeps getCount and getItem in step.
            for (int i = 0; i < tabEntitys.size(); i++) {
                mTabFragments.add(StudyCenterFragment.getInstance(i));
            }
        }

        @Override
        public int getCount() {
            return tabEntitys.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntitys.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }
}
