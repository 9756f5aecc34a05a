/*
 * Tests that choosing a target job in the study plan resets its progress view. planFor builds the
 * plan with a controller it keeps and opens the job chooser that the plan started for a result. It
 * then taps the job in the chooser's right-hand list and hands the chooser's outgoing intent back
 * to the same plan through newIntent. The test checks the job name, the zero progress counters and
 * the six subject rows, and that the first row opens career cognition.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.study.StudyCyclopediaActivityTest;
import com.fenvonor.bolezhicai.activity.CareerCognitiveFirstActivity;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StudyPlanActivityTest extends StandInTest {

    /** Opens the study plan and picks the target job in its job tree, as the user does. */
    private ActivityController<StudyPlanActivity> planFor(String job) throws Exception {
        // A controller is used rather than launch so that this same instance can later receive
        // newIntent.
        ActivityController<StudyPlanActivity> plan = Robolectric.buildActivity(StudyPlanActivity.class).setup();
        StudyPlanActivity page = plan.get();
        waitFor("plan", () -> ((ListView) page.findViewById(R.id.id_comment_lv)).getAdapter() != null);
        click(page.findViewById(R.id.id_check_zw_tv));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // The chooser must be opened in the target-job mode, which the plan passes in the
        // PAGE_TYPE extra.
        assertEquals(ChoosePostActivity.PAGE_TYPE_BGZW, pick.getStringExtra(ChoosePostActivity.PAGE_TYPE));
        ChoosePostActivity choose = Robolectric.buildActivity(ChoosePostActivity.class, pick).setup().get();
        // relayout always returns false, so each poll lays the chooser out again until the text
        // shows up in the tree.
        waitFor("job tree", () -> withText(choose.getWindow().getDecorView(), "产品") != null || relayout(choose));
        click(withText(choose.findViewById(R.id.id_post_choose_right_rv), job));
        // StudyPlanActivity is singleTask: the picked job comes back to the open plan as a new intent.
        plan.newIntent(shadowOf(choose).getNextStartedActivity());
        return plan;
    }

    private static boolean relayout(ChoosePostActivity choose) {
        layout(choose);
        return false;
    }

    @Test
    public void changedTargetJobIsWhatTheNextProgressShows() throws Exception {
        login("13800004001");
        StudyPlanActivity page = planFor("产品经理").get();
        waitFor("new job", () -> "产品经理".equals(text(page, R.id.id_zw_tv)));
        assertEquals("(0/13)", text(page, R.id.id_ztrw_tv));
        assertEquals("0项", text(page, R.id.id_ywc_tv));
        ListView subjects = page.findViewById(R.id.id_comment_lv);
        assertEquals(6, subjects.getAdapter().getCount());

        StudyCyclopediaActivityTest.tapRow(subjects, 0);
        assertEquals(CareerCognitiveFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
