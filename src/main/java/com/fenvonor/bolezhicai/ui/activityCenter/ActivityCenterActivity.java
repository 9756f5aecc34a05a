/*
 * Shows a titled screen with five swipeable activity lists, one per tab. onCreate builds one
 * ActivityCenterFragment per title in mTitles and keeps it in mFragments, mapping each title to
 * the state code that fragment sends to the server. MyPagerAdapter serves those fragments by
 * index, and the tab strip is bound to the pager with the same titles, so tab i shows fragment i.
 */
package com.fenvonor.bolezhicai.ui.activityCenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.activityCenter.fragment.ActivityCenterFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ActivityCenterActivity extends BaseActivity {

    @BindView(R.id.id_tab_stl)
    SlidingTabLayout centerTab;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The order here sets both the tab order and the fragment order, because the loop below walks
     * this array and the adapter uses the same position for both lists.
     */
    private final String[] mTitles = {
            "全部", "报名中", "进行中", "已结束", "即将启动"
    };
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.layout_activity_center);
        setTitleText(getResources().getString(R.string.string_activity_center));

        for (String title : mTitles) {
            // A title with no case keeps 1, which is how "报名中" gets code 1. The codes match the
            // state values ActivityCenterAdapter labels, while "全部" gets 4, outside that 0 to 3
            // range.
            int type = 1;
            switch (title) {
                case "全部":
                    type = 4;
                    break;
                case "进行中":
                    type = 2;
                    break;
                case "已结束":
                    type = 3;
                    break;
                case "即将启动":
                    type = 0;
                    break;
            }
            mFragments.add(ActivityCenterFragment.newInstance(type));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());

        //给ViewPager设置适配器
        mViewPager.setAdapter(mAdapter);
        //设置tab是否自适应
        centerTab.setTabSpaceEqual(true);
        //将Viewpager和TabLayout绑定在一起
        centerTab.setViewPager(mViewPager, mTitles);
    }

    //新建一个viewpager的数据适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        //重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
