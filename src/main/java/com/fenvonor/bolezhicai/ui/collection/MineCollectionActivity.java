/*
 * Shows the user's collections as three swipeable tabs: courses, questions and information. A
 * caller starts it through startMineCollectionActivity with the index of the tab to open. onCreate
 * reads that index, then setViewPager builds the titles, the pager adapter and the tab strip. The
 * adapter creates all three fragments up front. The pager keeps more pages off screen than there
 * are tabs, so each tab's fragment and its loaded list survive switching tabs.
 */
package com.fenvonor.bolezhicai.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.collection.fragment.CollectionCourseFragment;
import com.fenvonor.bolezhicai.ui.collection.fragment.CommonCollectionFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MineCollectionActivity extends BaseActivity {

    @BindView(R.id.home_page_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.id_tab_stl)
    SlidingTabLayout mSlidingTab;

    int jumpType;//0 课程 1 问答 2 资讯

    /**
     * Entry point for callers; jumpType travels in the "jumpType" extra that onCreate reads back.
     */
    public static void startMineCollectionActivity(Context mContext, int jumpType) {
        Intent i = new Intent(mContext, MineCollectionActivity.class);
        i.putExtra("jumpType", jumpType);
        mContext.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_collection);
        setTitleText("我的收藏");
        if (getIntent() != null) {
            // A missing extra gives 0, so the course tab opens by default.
            jumpType = getIntent().getIntExtra("jumpType", 0);
        }
        setViewPager();
    }

    private void setViewPager() {
        ArrayList<String> tabEntitys = new ArrayList<>();
        tabEntitys.add("课程");
        tabEntitys.add("问答");
        tabEntitys.add("资讯");
        MineCollectionAdapter mAdapter = new MineCollectionAdapter(getSupportFragmentManager(), tabEntitys);
        mViewPager.setAdapter(mAdapter);
        mSlidingTab.setTabSpaceEqual(true);
        mSlidingTab.setViewPager(mViewPager);
        // 保持滑动状态
        mViewPager.setOffscreenPageLimit(4);
        // Guards the index against the tab count: with three titles, jumpType 1 selects the
        // questions tab, while 3 or more leaves the pager on its first tab.
        if (jumpType < mAdapter.getCount()) {
            mViewPager.setCurrentItem(jumpType);
        }
    }

    /**
     * Holds one fragment per tab title, all built once in the constructor. Position p gives title
     * tabEntitys[p] and fragment mTabFragments[p], so the two lists must stay the same length.
     */
    public class MineCollectionAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mTabFragments = new ArrayList<>();
        private ArrayList<String> tabEntitys;

        public MineCollectionAdapter(FragmentManager fm, ArrayList<String> tabEntitys) {
            super(fm);
            this.tabEntitys = tabEntitys;
            // The switch fills positions 0 to 2 only: 0 is the course list, 1 a common list with
            // type "1", and 2 a common list with type "3". These match the three titles set in
            // setViewPager.
            for (int i = 0; i < tabEntitys.size(); i++) {
                switch (i) {
                    case 0:
                        mTabFragments.add(CollectionCourseFragment.newInstance());
                        break;
                    case 1:
                        mTabFragments.add(new CommonCollectionFragment("1"));
                        break;
                    case 2:
                        mTabFragments.add(new CommonCollectionFragment("3"));
                        break;
                }
            }
        }

        @Override
        public int getCount() {
            // The page count follows the title list, which both the tab strip and the index guard
            // in setViewPager read.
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
