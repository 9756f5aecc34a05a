package com.fenvonor.bolezhicai.ui.interview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.interview.fragment.CompanyFragment;
import com.fenvonor.bolezhicai.ui.interview.fragment.PostFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Real interview questions by company or by position: two tabs hosting CompanyFragment (kind 1)
 * and PostFragment (kind 2). The int extra JUMP_STR picks the first tab shown (1 company,
 * 2 position); without it the company tab shows.
 */
public class InterviewCompanyActivity extends BaseActivity {
    private static final String[] TITLES = {"公司", "岗位"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_study_simulated);
        setTitleText("面试真题");
        final Fragment[] fragments = {new CompanyFragment(), new PostFragment()};
        ViewPager pager = findViewById(R.id.page_view_pager);
        // The legacy FragmentPagerAdapter behaviour hands the fragments the visibility hint their
        // lazy loading waits for.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        SlidingTabLayout tabs = findViewById(R.id.id_tab_stl);
        tabs.setTabSpaceEqual(true);
        tabs.setViewPager(pager);
        pager.setCurrentItem(getIntent().getIntExtra("JUMP_STR", 1) == 2 ? 1 : 0);
    }
}
