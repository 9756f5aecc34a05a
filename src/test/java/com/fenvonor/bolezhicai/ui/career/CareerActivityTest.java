/*
 * Walks the career-planning flow through its two steps, the career evaluation and the job choice,
 * and checks what each entry opens as the steps are done. The career screen's save-button label
 * shows which step is next, so the tests poll that label. The job choice is a four-level tag
 * picker dialog, and pick waits on its step counter. The second test finishes both steps first and
 * checks that the study entry forwards to the plan and closes.
 */
package com.fenvonor.bolezhicai.ui.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.activity.CareerPlanningActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluatingFinalReport;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity;
import com.fenvonor.bolezhicai.ui.evaluating.bean.SubmitAnswerBean;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.me.presenter.JobPlanPresenter;
import com.fenvonor.bolezhicai.ui.study.StudyCyclopediaActivityTest;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class CareerActivityTest extends StandInTest {

    /** The user answers the career evaluation (the evaluation screens' request). */
    private void finishEvaluation() throws Exception {
        // Sends answers to three questions of evaluation 1 through the same request the evaluation
        // screens make, so no evaluation UI is needed.
        call("p/eval/answer.php", "eval_id", "1", "answer",
                List.of(new SubmitAnswerBean(11, List.of("A")), new SubmitAnswerBean(12, List.of("A")), new SubmitAnswerBean(13, List.of("B"))));
    }

    /** Picks the tag with this name in the picker dialog and goes on to the step after it. */
    private void pick(Dialog dialog, String name, String nextStep) throws Exception {
        TagFlowLayout tags = dialog.findViewById(R.id.tagFlowLayout);
        // Tags appear only after the picker loads their level. This waits until a tag with the
        // name exists, and the loop below then clicks each child that carries it.
        waitFor(name, () -> {
            for (int i = 0; i < tags.getChildCount(); i++) {
                if (name.equals(text(tags.getChildAt(i), R.id.txtTitle))) return true;
            }
            return false;
        });
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (name.equals(text(tags.getChildAt(i), R.id.txtTitle))) click(tags.getChildAt(i));
        }
        click(dialog.findViewById(R.id.btn_sure));
        // The counter reads "2/4" after the first pick. The last pick passes null because there is
        // no further level to wait for.
        if (nextStep != null) waitFor(nextStep, () -> nextStep.equals(((TextView) dialog.findViewById(R.id.txtNumber)).getText().toString()));
    }

    @Test
    public void evaluationThenPickedJobGiveTheReportAndThePlan() throws Exception {
        login("13800012001");
        CareerPlanningActivity host = launch(CareerPlanningActivity.class, null);
        JobPlanPresenter.requestZyGh(false, host);
        Intent report = started("career report");
        assertEquals(CareerActivity.class.getName(), report.getComponent().getClassName());
        // The screen is built by hand from the captured intent through a controller, so the test
        // can pause and resume it later.
        ActivityController<CareerActivity> career = Robolectric.buildActivity(CareerActivity.class, report).setup();
        CareerActivity page = career.get();
        waitFor("evaluation step", () -> "点击前往职业测评".equals(text(page, R.id.save)));
        click(page.findViewById(R.id.save));
        assertEquals(EvaluationClassActivity.class.getName(), nextStarted().getComponent().getClassName());

        finishEvaluation();
        // Pausing and resuming makes the screen pick up the finished evaluation, and its label
        // moves on to the job step.
        career.pause().resume();
        waitFor("job step", () -> "点击前往职业选择".equals(text(page, R.id.save)));
        click(page.findViewById(R.id.save));
        waitFor("picker", () -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each call confirms one level: 科技, then 互联网, then 产品, then 产品经理 as level four.
        pick(picker, "科技", "2/4");
        pick(picker, "互联网", "3/4");
        pick(picker, "产品", "4/4");
        pick(picker, "产品经理", null);

        Intent chosen = nextStarted();
        // The chosen job and its trade leave as string extras, job 1 and trade 11, and the report
        // screen is launched from them.
        assertEquals("1", chosen.getStringExtra("job_id"));
        assertEquals("11", chosen.getStringExtra("trade_id"));
        EvaluatingFinalReport plan = launch(EvaluatingFinalReport.class, chosen);
        waitFor("report", () -> "产品经理".equals(text(plan, R.id.id_todolist_tv)));
        assertEquals("互联网", text(plan, R.id.id_photoshop_tv));
        layout(plan); // 相关资讯: touching a news row opens it
        click(((android.widget.GridView) plan.findViewById(R.id.id_zx_gv)).getChildAt(0));
        assertEquals(InformationActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Both steps are done now: the study-plan entry opens the plan itself.
        JobPlanPresenter.requestZyGh(true, host);
        // With both steps done, the same entry called with true opens the study plan directly, and
        // the career screen stays open.
        assertEquals(StudyPlanActivity.class.getName(), started("plan").getComponent().getClassName());
        assertFalse(page.isFinishing());
    }

    @Test
    public void studyEntryWithBothStepsDoneOpensThePlanAndCloses() throws Exception {
        login("13800012002");
        finishEvaluation();
        // Opening the plan for job 2 makes that job the target. nextStarted below drops the intent
        // this screen starts, so the final check sees the career screen's intent.
        StudyPlanActivity plan = StudyCyclopediaActivityTest.plan("2").get();
        waitFor("target job", () -> "Java开发工程师".equals(text(plan, R.id.id_zw_tv)));
        nextStarted();

        CareerActivity page = launch(CareerActivity.class, new Intent(context, CareerActivity.class).putExtra(CareerActivity.IS_STUDY, true));
        // With IS_STUDY set and both steps done, the screen forwards to the plan and finishes
        // itself.
        waitFor("forwarded", page::isFinishing);
        assertEquals(StudyPlanActivity.class.getName(), started("plan").getComponent().getClassName());
    }
}
