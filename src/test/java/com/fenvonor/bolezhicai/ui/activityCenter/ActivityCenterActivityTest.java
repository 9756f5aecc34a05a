/*
 * Tests the activity-center screen, whose view pager holds tab fragments that each load their own
 * list. The rows helper reads the size of a tab's loaded list. The tests poll it because loading
 * finishes after launch. The second test repeats the check on a screen rebuilt by the activity
 * controller.
 */
package com.fenvonor.bolezhicai.ui.activityCenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivityCenterActivityTest extends StandInTest {

    /**
     * Returns -1 while the fragment has no view or its list has no adapter, so waitFor keeps
     * polling instead of failing on null. Otherwise it returns the adapter's data size, for
     * example 3 for the all tab.
     */
    static int rows(Fragment page) {
        if (page.getView() == null) return -1;
        RecyclerView list = page.getView().findViewById(R.id.mRecyclerView);
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** All activities, then only the ongoing one on its tab, by the dates; an activity opens its web page. */
    @Test
    public void tabsFilterByStateAndOpenThePage() throws Exception {
        login("13800005601");
        ActivityCenterActivity center = launch(ActivityCenterActivity.class, null);
        ViewPager pager = center.findViewById(R.id.mViewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        waitFor("all", () -> rows(pages.getItem(0)) == 3);
        // Index 2 is the ongoing tab and index 4 the upcoming one. Each of these filters leaves
        // one of the three activities.
        pager.setCurrentItem(2);
        waitFor("ongoing", () -> rows(pages.getItem(2)) == 1);
        RecyclerView list = pages.getItem(2).getView().findViewById(R.id.mRecyclerView);
        click(row(list, 0));
        Intent web = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/activity.php?id=402", web.getStringExtra("url"));
        pager.setCurrentItem(4);
        waitFor("upcoming", () -> rows(pages.getItem(4)) == 1);
    }

    /** After the screen is recreated, the 全部 tab still lists all activities. */
    @Test
    public void tabsKeepTheirStateAfterRecreation() throws Exception {
        login("13800005602");
        ActivityController<ActivityCenterActivity> center = Robolectric.buildActivity(ActivityCenterActivity.class, null).setup();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) center.get().findViewById(R.id.mViewPager)).getAdapter();
        waitFor("all", () -> rows(pages.getItem(0)) == 3);
        center.recreate();
        // The tag is the one FragmentPagerAdapter gives a page, built from the pager id and
        // position 0. It finds the restored all-tab fragment in the recreated screen.
        Fragment all = center.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":0");
        // An unchanged count can't be polled for, so the test settles for 500 ms before asserting.
        settle(500);
        assertEquals(3, rows(all));
    }
}
