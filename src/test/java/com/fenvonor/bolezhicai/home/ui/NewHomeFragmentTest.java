/*
 * Checks the home dashboard inside HomeActivity against the seeded server. Chips and text links
 * start the right screens, and the evaluation popup's first entry opens the evaluation list. The
 * study block shows the account's plan progress and radar subjects. An account with no target job
 * sees empty text that leads to career planning. A job with a single skill shows one tag, and a
 * customer without experience still gets the card and chips bound. Some tests first set up server
 * state, either by calling endpoints as the logged-in user or by editing server.seed.
 */
package com.fenvonor.bolezhicai.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.activity.CareerCognitiveFirstActivity;
import com.fenvonor.bolezhicai.activity.JobEncyclopediasDetaiNewActivity;
import com.fenvonor.bolezhicai.ui.career.CareerActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationListActivity;
import com.fenvonor.bolezhicai.view.BGAProgressBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewHomeFragmentTest extends StandInTest {

    @Test
    public void dashboardLinksOpenTheirScreens() throws Exception {
        login("13800002101");
        HomeActivity home = launch(HomeActivity.class, null);
        View root = home.getWindow().getDecorView();
        // The third chip shows UI设计师 once home data is bound. Tapping it starts the new job entry
        // with that name and id 3.
        waitFor("job chips", () -> "UI设计师".equals(text(root, R.id.homeCircleTv3)));

        click(root.findViewById(R.id.homeCircleTv3));
        Intent job = nextStarted();
        assertEquals(JobEncyclopediasDetaiNewActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("UI设计师", job.getStringExtra("job_name"));
        assertEquals("3", job.getStringExtra("job_id"));

        click(root.findViewById(R.id.studyTv));
        assertEquals(CurriculumHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root.findViewById(R.id.ztcTv));
        assertEquals(ThroughTrainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 测评/规划 popup: the first entry opens the evaluation list.
        click(root.findViewById(R.id.cpTv));
        // The popup is the latest one the application shadow recorded. Row 0 starts
        // EvaluationListActivity, and the pick also dismisses the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(popup.getContentView().findViewById(R.id.listRv), 0));
        assertEquals(EvaluationListActivity.class.getName(), started("p/eval/type.php").getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    /** Home's study block is the account's own plan: its progress, and the radar's subjects open their screens. */
    @Test
    public void theRadarOpensTheStudyPlansSubjects() throws Exception {
        login("13800002102");
        // Saving job 1 as the target and finishing knowledge type 1 gives the account a plan with
        // nonzero progress. The progress.php value is what the home bar must then show.
        call("u/study/job_save.php", "job_id", "1");
        call("u/study/know_finish.php", "type", "1");
        int progress = JSON.parseObject(call("u/study/progress.php")).getIntValue("progress");
        assertTrue(progress > 0);
        HomeActivity home = launch(HomeActivity.class, null);
        View root = home.getWindow().getDecorView();
        // The radar becomes VISIBLE only once the plan's subjects are bound, so its visibility
        // marks the study block as loaded.
        waitFor("study plan", () -> root.findViewById(R.id.homeRadarView).getVisibility() == View.VISIBLE);
        assertEquals(progress, ((BGAProgressBar) root.findViewById(R.id.studyProgress1)).getProgress());

        click(root.findViewById(R.id.homeRadarRootView));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The radar popup lists six subjects.
        assertEquals(6, ((androidx.recyclerview.widget.RecyclerView) popup.getContentView().findViewById(R.id.listRv)).getAdapter().getItemCount());
        click(row(popup.getContentView().findViewById(R.id.listRv), 0)); // 职业认知
        assertEquals(CareerCognitiveFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** With no target job, Home's study block has no subjects: 暂无测评结果 instead of the radar, and a tap opens job planning. */
    @Test
    public void withNoTargetJobTheRadarLeadsToJobPlanning() throws Exception {
        login("13800002103");
        HomeActivity home = launch(HomeActivity.class, null);
        View root = home.getWindow().getDecorView();
        // With no target job the radar is GONE. isShown also requires every ancestor of the empty
        // text to be visible, so that text really is on screen.
        waitFor("study block", () -> root.findViewById(R.id.homeRadarView).getVisibility() == View.GONE);
        assertTrue(root.findViewById(R.id.emptyHomeRadarTv).isShown());
        assertEquals("暂无测评结果，去测评", text(root, R.id.emptyHomeRadarTv));
        // Without subjects, a tap on homeRadarRootView starts CareerActivity instead of opening
        // the subject popup.
        click(scrollTo(root.findViewById(R.id.homeRadarRootView)));
        assertEquals(CareerActivity.class.getName(), started("career_planning_report.php").getComponent().getClassName());
    }

    /** A job entry with a single skill (no "|") shows that skill as one tag. */
    @Test
    public void aJobWithOneSkillShowsItsTag() throws Exception {
        login("13800002104");
        // Seed job index 2 is the entry opened below, id 3. Its skill_name is set to a single name
        // with no "|" separator.
        server.seed.getJSONObject("career").getJSONArray("jobs").getJSONObject(2).put("skill_name", "视觉设计");
        JobEncyclopediasDetaiNewActivity page = launch(JobEncyclopediasDetaiNewActivity.class,
                new Intent(context, JobEncyclopediasDetaiNewActivity.class).putExtra("job_id", "3").putExtra("job_name", "UI设计师"));
        waitFor("intro", () -> "负责产品界面的视觉设计。".equals(text(page, R.id.id_zyjs_tv)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_zwjn_ll).getVisibility());
        android.view.ViewGroup skills = page.findViewById(R.id.id_zwjn_fl);
        // A single child in the flow layout means the name was not split into several tags.
        assertEquals(1, skills.getChildCount());
        assertTrue(withText(skills, "视觉设计") != null);
    }

    /** A customer without an experience field still gets the whole home bound: the card and the job chips. */
    @Test
    public void aCustomerWithoutExperienceStillGetsTheChips() throws Exception {
        // The experience field is dropped from the seeded customer before the account logs in. The
        // name is then saved through save.php.
        server.seed.getJSONObject("customer").remove("experience");
        login("13800002105");
        call("u/customer/save.php", "customer_name", "小明");
        HomeActivity home = launch(HomeActivity.class, null);
        View root = home.getWindow().getDecorView();
        waitFor("job chips", () -> "UI设计师".equals(text(root, R.id.homeCircleTv3)));
        assertEquals("小明", text(root, R.id.nameTv));
        // The missing field binds as empty text, and binding carries on past it, so the name and
        // the chips still appear.
        assertEquals("", text(root, R.id.experienceTv));
    }
}
