/*
 * Shows search results for one key in a tab pager, with one fragment per search type, each built
 * with the key. tabBar, TYPES and the fragments array line up by index, so position i has title
 * tabBar[i], type code TYPES[i] and fragment fragments[i]. It registers on EventBus after the
 * pager is set up and unregisters in onDestroy, so a SetCurrentItemBean from the all tab can
 * switch tabs while the screen exists.
 */
package com.fenvonor.bolezhicai.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.activityCenter.fragment.ActivityCenterFragment;
import com.fenvonor.bolezhicai.ui.interview.fragment.InterviewExamSearchFragment;
import com.fenvonor.bolezhicai.ui.micro.fragment.CommonSearchMicroFragment;
import com.fenvonor.bolezhicai.ui.search.bean.SetCurrentItemBean;
import com.fenvonor.bolezhicai.ui.search.fragment.AllSearchFragment;
import com.fenvonor.bolezhicai.ui.search.fragment.HotCourseFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search results for the key in the "key" extra, one tab per search type. The "more" links of
 * the all tab switch tabs through SetCurrentItemBean.
 */
public class SearchListActivity extends BaseActivity {
    /**
     * Changing the order or count here means changing TYPES and the fragments array the same way,
     * or titles and pages will no longer match.
     */
    public static String[] tabBar = {"全部", "课程", "问答", "资讯", "活动", "面试专题"};
    /**
     * The stype of each tab, in tabBar order.
     */
    private static final String[] TYPES = {"1", "2", "3", "5", "7", "8"};
    private ViewPager pager;

    public static void jumpSearchListActivity(Context context, String key) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the study layout, so that layout must keep both page_view_pager and id_tab_stl
        // for the lookups below.
        bindView(R.layout.activity_study_simulated);
        String key = getIntent().getStringExtra("key");
        setTitleText(key);
        // Only the Q&A and news tabs pass their type code, TYPES[2] ("3") and TYPES[3] ("5"); the
        // others get the key alone, with null where there is a second argument.
        final Fragment[] fragments = {
                AllSearchFragment.newInstanceBySearch(key),
                HotCourseFragment.newInstanceBySearch(key, null),
                CommonSearchMicroFragment.newInstanceBySearch(key, TYPES[2]),
                CommonSearchMicroFragment.newInstanceBySearch(key, TYPES[3]),
                ActivityCenterFragment.newInstance(key, null),
                InterviewExamSearchFragment.newInstanceBySearch(key, null)};
        pager = findViewById(R.id.page_view_pager);
        // The legacy FragmentPagerAdapter behaviour hands the fragments the visibility hint their
        // lazy loading waits for.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Always returns the same instances, so each tab keeps one fragment for the life
                // of this screen.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabBar[position];
            }
        });
        SlidingTabLayout tabs = findViewById(R.id.id_tab_stl);
        // Tab titles come from getPageTitle, so the tab strip can only be linked after the adapter
        // is set.
        tabs.setViewPager(pager);
        // Registered only after pager is assigned, so onSetCurrentItem never runs against a null
        // pager.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the pager while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetCurrentItem(SetCurrentItemBean bean) {
        // Looks up the tab by type code: "5" is found at index 3, the news tab; an unknown code
        // such as "4", or null, gives -1 and is ignored.
        int index = Arrays.asList(TYPES).indexOf(bean.getPosition());
        if (index >= 0) {
            pager.setCurrentItem(index);
        }
    }
}
