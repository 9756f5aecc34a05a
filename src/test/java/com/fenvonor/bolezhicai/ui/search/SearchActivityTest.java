/*
 * Runs a search and checks the result screen's tabs. search types the key, taps search and builds
 * the result list from the intent that tap started, then waits for the results. The tests look
 * into the pager's fragments: the section rows of AllSearchFragment, and the tab fragments found
 * through the fragment managers. One test slows the server and sends the screen to the background,
 * so the results come in while it is stopped.
 */
package com.fenvonor.bolezhicai.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.micro.fragment.CommonSearchMicroFragment;
import com.fenvonor.bolezhicai.ui.interview.fragment.InterviewExamSearchFragment;
import com.fenvonor.bolezhicai.ui.search.fragment.AllSearchFragment;
import com.fenvonor.bolezhicai.ui.search.fragment.HotCourseFragment;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Global search: the "all" tab's sections, and a section's "more" opening its own tab. */
public class SearchActivityTest extends StandInTest {

    /**
     * The key goes through the search screen and not straight into the list's intent, so the
     * intent the app builds is the one being tested.
     */
    SearchListActivity search(String key) throws InterruptedException {
        SearchActivity activity = launch(SearchActivity.class, null);
        ((EditText) activity.findViewById(R.id.et_search_key)).setText(key);
        click(activity.findViewById(R.id.tv_search));
        SearchListActivity list = launch(SearchListActivity.class, nextStarted());
        // The pause lets the search answer arrive and the sections fill before any checks.
        settle(600);
        return list;
    }

    @Test
    public void theInterviewSectionLeadsToItsTab() throws Exception {
        SearchListActivity list = search("面试");
        ViewGroup sections = fragment(list, AllSearchFragment.class).getView().findViewById(R.id.id_search_father_ll);
        View interview = null;
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            // Sections are found by title and not by position. If none has this title, interview
            // stays null and the tap below fails.
            if ("面试专题".contentEquals(((TextView) section.findViewById(R.id.id_search_all_title_tv)).getText())) interview = section;
        }
        click(interview.findViewById(R.id.id_search_all_more_tv));
        settle(600);
        // The more link of the interview section switches the pager to the sixth tab, index 5.
        assertEquals(5, ((ViewPager) list.findViewById(R.id.page_view_pager)).getCurrentItem());
        RecyclerView exams = fragment(list, InterviewExamSearchFragment.class).getView().findViewById(R.id.postRecycler);
        assertEquals(3, exams.getAdapter().getItemCount()); // the exams whose names hold the key
    }

    @Test
    public void eachListIsFilteredByTheKey() throws Exception {
        SearchListActivity list = search("产品经理");
        ViewGroup sections = fragment(list, AllSearchFragment.class).getView().findViewById(R.id.id_search_father_ll);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < sections.getChildCount(); i++) titles.append(((TextView) sections.getChildAt(i).findViewById(R.id.id_search_all_title_tv)).getText());
        // Joining the titles checks which sections are shown and their order with one assertion.
        assertEquals("课程问答资讯面试专题", titles.toString());
        ((ViewPager) list.findViewById(R.id.page_view_pager)).setCurrentItem(1);
        settle(600);
        Fragment courses = null;
        // The course tab's fragment is found by type; if several match, the last one is kept.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (f instanceof HotCourseFragment) courses = f;
        assertEquals(1, ((RecyclerView) courses.getView().findViewById(R.id.postRecycler)).getAdapter().getItemCount());
        ((ViewPager) list.findViewById(R.id.page_view_pager)).setCurrentItem(2);
        settle(600);
        Fragment answers = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonSearchMicroFragment && f.getParentFragment() == null && f.isVisible()).findFirst().get();
        assertEquals(1, ((RecyclerView) answers.getView().findViewById(R.id.id_common_rl)).getAdapter().getItemCount());
    }

    /** An activity found shows the state of its dates: 简历诊断周 runs now. */
    @Test
    public void aFoundActivityShowsItsState() throws Exception {
        SearchListActivity list = search("简历诊断");
        // The activity list is a child fragment of the all tab, so it is found in that tab's own
        // fragment manager.
        Fragment activities = fragment(list, AllSearchFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.fenvonor.bolezhicai.ui.activityCenter.fragment.ActivityCenterFragment).findFirst().get();
        RecyclerView rows = activities.getView().findViewById(R.id.mRecyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The state is checked by its label text anywhere in the row.
        assertTrue(withText(row(rows, 0), "进行中") != null);
    }

    /** Results that come while the screen is in the background show when the user comes back. */
    @Test
    public void resultsThatComeInTheBackgroundShowOnReturn() throws Exception {
        SearchActivity activity = launch(SearchActivity.class, null);
        ((EditText) activity.findViewById(R.id.et_search_key)).setText("产品经理");
        click(activity.findViewById(R.id.tv_search));
        // The delay is added after the tap but before the list screen is built, so its first
        // request is already slowed.
        server.extend("s/search/search_v5.php", (r, out) -> answerSlowly());
        // A controller is used instead of launch so the test can step the screen through its
        // lifecycle.
        ActivityController<SearchListActivity> list = Robolectric.buildActivity(SearchListActivity.class, nextStarted()).setup();
        settle(100);
        // The screen goes to the background while its slowed request is still waiting.
        list.pause().saveInstanceState(new android.os.Bundle()).stop();
        settle(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the pull-to-refresh that the list starts asks again
        settle(1000);
        // Coming back to the foreground has to show the results that arrived while the screen was
        // stopped.
        list.restart().resume();
        settle(600);
        ViewGroup sections = fragment(list.get(), AllSearchFragment.class).getView().findViewById(R.id.id_search_father_ll);
        // The four sections match what the same key shows when the screen stays in the foreground.
        assertEquals(4, sections.getChildCount());
    }

    /** Holds the server's answer back for half a second. */
    private static void answerSlowly() {
        try {
            // Sleeping blocks the thread that serves the request, so the answer comes only after
            // half a second.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void aKeyThatMatchesNothingShowsTheEmptyView() throws Exception {
        SearchListActivity list = search("没有这个词");
        // A key with no matches shows the all tab's empty view.
        assertEquals(View.VISIBLE, fragment(list, AllSearchFragment.class).getView().findViewById(R.id.id_emptyview_ll).getVisibility());
    }
}
