/*
 * Tests the wiki (StudyCyclopediaActivity) opened from the study plan's subject at row 5, and
 * holds two helpers the other study tests share. plan builds a StudyPlanActivity and delivers a
 * job_id through newIntent, as the job picker's result would. tapRow clicks a list row only after
 * asserting that it is really shown. The first test opens an entry, reloads the chapter list and
 * the plan, and expects the visit counted in both. The second expects the wiki to finish at once
 * when no target job is set.
 */
package com.fenvonor.bolezhicai.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCyclopediaChildrenBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StudyCyclopediaActivityTest extends StandInTest {

    /** The study plan with this target job, saved as the job picker hands it back. */
    public static ActivityController<StudyPlanActivity> plan(String jobId) {
        ActivityController<StudyPlanActivity> plan = Robolectric.buildActivity(StudyPlanActivity.class).setup();
        plan.newIntent(new Intent().putExtra("job_id", jobId));
        // The controller is returned rather than the activity, so a test can later pause and
        // resume it to make the plan show its progress again.
        return plan;
    }

    /** Taps the row that the list lays out at this position, scrolled into the window as a finger does; fails unless it is shown there with a size. */
    public static void tapRow(AbsListView list, int position) {
        // listRow and inWindow come from the base test. The assert keeps the test from clicking a
        // row that is not laid out or lies outside the window, which performItemClick by itself
        // would not check.
        View row = listRow(list, position);
        assertTrue("row " + position + " is not shown", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 && inWindow(row));
        // Passing the list's own item id for that position hands the item-click listener the same
        // position and id a real tap would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void readEntryCountsInTheStudyPlan() throws Exception {
        login("13800005001");
        ActivityController<StudyPlanActivity> plan = plan("1");
        StudyPlanActivity page = plan.get();
        waitFor("plan", () -> "产品经理".equals(text(page, R.id.id_zw_tv)));
        tapRow(page.findViewById(R.id.id_comment_lv), 5); // the wiki subject
        Intent open = started("wiki");
        assertEquals("1", open.getStringExtra("job_id"));

        StudyCyclopediaActivity wiki = launch(StudyCyclopediaActivity.class, open);
        ExpandableListView chapters = wiki.findViewById(R.id.elv);
        waitFor("chapters", () -> chapters.getExpandableListAdapter() != null);
        assertEquals(2, chapters.getExpandableListAdapter().getGroupCount());
        chapters.expandGroup(0);
        // Child 1 of group 0 is the first chapter's second entry. With only group 0 expanded and
        // no header views, the group sits at flat position 0, child 0 at 1 and this child at 2.
        int flat = chapters.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        tapRow(chapters, flat);
        Intent entry = nextStarted();
        launch(StudyCyclopediaDetailActivity.class, entry);

        // The next list read and the next progress read both count the visit.
        Object before = chapters.getExpandableListAdapter();
        wiki.gethttpData();
        waitFor("visited", () -> chapters.getExpandableListAdapter() != before
                && ((StudyCyclopediaChildrenBean) chapters.getExpandableListAdapter().getChild(0, 1)).getVisited() == 1
                && ((StudyCyclopediaChildrenBean) chapters.getExpandableListAdapter().getChild(0, 0)).getVisited() == 0);
        // The test relies on pausing and resuming the plan controller to make the plan read its
        // progress again; the expected (1/13) counts the one entry visited.
        plan.pause().resume();
        waitFor("progress", () -> "(1/13)".equals(text(page, R.id.id_ztrw_tv)));
    }

    @Test
    public void withoutTargetJobTheWikiCloses() throws Exception {
        login("13800005002");
        // No plan(...) is used here, so no job_id is delivered and the plan has no target job.
        StudyPlanActivity page = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        ListView subjects = page.findViewById(R.id.id_comment_lv);
        waitFor("plan", () -> subjects.getAdapter() != null);
        tapRow(subjects, 5);
        Intent open = started("wiki");
        // The intent carries an empty job_id rather than none, and on that value the wiki finishes
        // during start-up.
        assertEquals("", open.getStringExtra("job_id"));
        assertTrue(launch(StudyCyclopediaActivity.class, open).isFinishing());
    }
}
