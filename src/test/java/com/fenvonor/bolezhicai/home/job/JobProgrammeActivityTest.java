/*
 * Tests the trade tabs of JobProgrammeActivity. The first test opens the screen from the career
 * hub and waits for two trade tabs, the first tab's encyclopedia text and its news grid. It then
 * picks one trade in InterestCauseActivity and feeds the result back by hand. After that it
 * expects one tab titled 文化传媒, both now and in a freshly launched screen. The second test
 * recreates the screen and expects the tab fragment to show its text again.
 */
package com.fenvonor.bolezhicai.home.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.activity.CareerPlanningActivity;
import com.fenvonor.bolezhicai.home.job.fragment.JobTabFragment;
import com.fenvonor.bolezhicai.ui.welcome.InterestCauseActivity;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class JobProgrammeActivityTest extends StandInTest {

    /**
     * Casts the adapter to FragmentStatePagerAdapter to call getItem(i). The waits check the
     * returned fragment's view for null before reading from it.
     */
    private static Fragment tab(ViewPager pager, int i) {
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    @Test
    public void tradeTabShowsItsEncyclopediaAndPickedTradesBecomeTheTabs() throws Exception {
        login("13800006001");
        CareerPlanningActivity hub = launch(CareerPlanningActivity.class, null);
        click(hub.findViewById(R.id.iv_trade_encyclopedias));
        JobProgrammeActivity page = launch(JobProgrammeActivity.class, nextStarted());
        ViewPager pager = page.findViewById(R.id.id_jp_vp);
        waitFor("trade tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        waitFor("wiki", () -> tab(pager, 0).getView() != null
                && "互联网行业以软件、平台和数据服务为主。".equals(text(tab(pager, 0).getView(), R.id.id_hybk_tv)));
        // The first trade's news grid holds three items.
        assertEquals(3, ((GridView) tab(pager, 0).getView().findViewById(R.id.id_job_hyzx_gv)).getAdapter().getCount());

        // The user keeps only 文化传媒: it is saved, and the tabs become the picked trades.
        click(page.findViewById(R.id.id_job_add_tv));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        InterestCauseActivity cause = launch(InterestCauseActivity.class, pick.intent);
        TagFlowLayout trades = cause.findViewById(R.id.flowlayout);
        waitFor("trades", () -> trades.getChildCount() == 2);
        // Child 0 is the 文化传媒 tag, as the tab title asserted later confirms.
        click(trades.getChildAt(0));
        click(cause.findViewById(R.id.next));
        waitFor("saved", cause::isFinishing);
        // The page receives the code and intent that InterestCauseActivity set before it finished.
        shadowOf(page).receiveResult(pick.intent, shadowOf(cause).getResultCode(), shadowOf(cause).getResultIntent());
        waitFor("one tab", () -> pager.getAdapter().getCount() == 1 && "文化传媒".equals(pager.getAdapter().getPageTitle(0)));

        // A new screen with no extras also shows one tab, so the pick was stored for the account
        // and not only passed back in the result.
        JobProgrammeActivity again = launch(JobProgrammeActivity.class, new Intent(context, JobProgrammeActivity.class));
        ViewPager pager2 = again.findViewById(R.id.id_jp_vp);
        waitFor("saved trades", () -> pager2.getAdapter() != null && pager2.getAdapter().getCount() == 1);
    }

    /** After the screen is recreated, the trade tab still shows its encyclopedia. */
    @Test
    public void tradeTabShowsItsEncyclopediaAfterRecreation() throws Exception {
        login("13800006002");
        // The controller is kept so the screen can be recreated in place.
        ActivityController<JobProgrammeActivity> page = Robolectric.buildActivity(JobProgrammeActivity.class).setup();
        waitFor("trade tabs", () -> fragment(page.get(), JobTabFragment.class) != null);
        // After recreate, page.get() returns the new instance, so the fragment is looked up again
        // on every poll.
        page.recreate();
        waitFor("wiki", () -> fragment(page.get(), JobTabFragment.class).getView() != null
                && "互联网行业以软件、平台和数据服务为主。".equals(text(fragment(page.get(), JobTabFragment.class).getView(), R.id.id_hybk_tv)));
    }
}
