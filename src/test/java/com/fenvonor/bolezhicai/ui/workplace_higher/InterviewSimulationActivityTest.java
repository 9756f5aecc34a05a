/*
 * Drives the mock interview flow. start opens InterviewSimulationActivity with an exam id and a
 * real-class flag, then taps txtNow to reach SimulationAnswerActivity. answer taps options on the
 * newest question fragment, and next returns that fragment's next button. The tests cover a
 * three-question practice scored 20 of 30 whose one wrong answer goes to the error book, and a
 * practice resumed after one answer. They also cover the workplace list's second entry opening
 * exam 4 without the real-class flag, and exam 999 failing to load so that tapping start opens
 * nothing.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.simulation.ResultParseActivity;
import com.fenvonor.bolezhicai.ui.simulation.ResultStatisticsActivity;
import com.fenvonor.bolezhicai.ui.simulation.SimulationAnswerActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.fragment.SimulationAnswerFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A mock interview from its start page to the report, the workplace simulation list. */
public class InterviewSimulationActivityTest extends StandInTest {

    /** Opens the exam's start page and goes on to its answer screen. */
    SimulationAnswerActivity start(int examId, boolean realClass) throws InterruptedException {
        Intent intent = new Intent(context, InterviewSimulationActivity.class);
        intent.putExtra(InterviewSimulationActivity.JUMP_TYPE_PARAM, realClass);
        intent.putExtra(InterviewSimulationActivity.JUMP_TYPE_EXAM_ID, examId);
        InterviewSimulationActivity page = launch(InterviewSimulationActivity.class, intent);
        // The last test shows that txtNow starts nothing when the exam fails to load, so this
        // launch relies on the exam loading.
        click(page.txtNow);
        return launch(SimulationAnswerActivity.class, nextStarted());
    }

    /** The newest question page. */
    static SimulationAnswerFragment current(SimulationAnswerActivity quiz) {
        List<Fragment> pages = new ArrayList<>();
        // The fragment manager lists fragments in the order they were added, so the last
        // SimulationAnswerFragment is taken as the newest. With none found, get(-1) throws.
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) if (f instanceof SimulationAnswerFragment) pages.add(f);
        return (SimulationAnswerFragment) pages.get(pages.size() - 1);
    }

    /** Picks these options (several for a multiple-choice question) on the newest page and sends the answer. */
    void answer(SimulationAnswerActivity quiz, int... options) throws InterruptedException {
        SimulationAnswerFragment page = current(quiz);
        // Each option is a row of answerRecylcer and is tapped on its llAnswerRoot; indices are
        // zero-based, so 0 is A.
        for (int option : options) click(row(page.getView().findViewById(R.id.answerRecylcer), option).findViewById(R.id.llAnswerRoot));
        // With more than one option given, txtMoreSure is tapped to confirm the multiple choice; a
        // single option is sent by its tap alone.
        if (options.length > 1) click(page.getView().findViewById(R.id.txtMoreSure));
        // Settling here gives the answer request time to finish before the caller taps next.
        settle(300);
    }

    static TextView next(SimulationAnswerActivity quiz) {
        return current(quiz).getView().findViewById(R.id.txtNext);
    }

    @Test
    public void aFinishedPracticeReportsItsScoreAndEachAnswer() throws Exception {
        login("13800003001");
        SimulationAnswerActivity quiz = start(1, true);
        answer(quiz, 1);                      // right: B
        click(next(quiz));
        answer(quiz, 1);                      // wrong: B for A
        click(next(quiz));
        // The third question takes A and C, indices 0 and 2; as it is the last question, its next
        // button must read 结束答题.
        answer(quiz, 0, 2);                   // right: AC
        TextView end = next(quiz);
        assertEquals("结束答题", end.getText().toString());
        click(end);
        ResultParseActivity report = launch(ResultParseActivity.class, started("result"));
        com.alibaba.fastjson.JSONArray wrongs = server.seed.getJSONObject("interview").getJSONArray("wrongs");
        // Only the second question, 102, was answered wrongly, so exactly one record reaches the
        // error book in the seed.
        assertEquals(1, wrongs.size()); // the wrong answer went to the error book
        assertEquals(102, wrongs.getJSONObject(0).getIntValue("question_id"));
        // The report must show 20 of a possible 30 after two of the three answers were right.
        assertEquals("总分为30分\n你的得分为20分", text(report, R.id.txtPoint));
        click(report.findViewById(R.id.txtLook));
        ResultStatisticsActivity statistics = launch(ResultStatisticsActivity.class, nextStarted());
        RecyclerView rows = statistics.findViewById(R.id.resultStatisticsRecycler);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void anUnfinishedPracticeGoesOnWhereItStopped() throws Exception {
        login("13800003002");
        // Exam 3 without the real-class flag: one answer is given, and the answer screen is left
        // without finishing.
        SimulationAnswerActivity quiz = start(3, false);
        answer(quiz, 0);
        Intent intent = new Intent(context, InterviewSimulationActivity.class);
        intent.putExtra(InterviewSimulationActivity.JUMP_TYPE_EXAM_ID, 3);
        // Reopening the start page for exam 3 must offer 继续模拟, which shows the unfinished practice
        // was kept.
        InterviewSimulationActivity page = launch(InterviewSimulationActivity.class, intent);
        assertEquals("继续模拟", page.txtNow.getText().toString());
        click(page.txtNow);
        quiz = launch(SimulationAnswerActivity.class, nextStarted());
        String progress = null;
        // Only the fragment whose llProgress is visible is read. Every fragment's view must exist,
        // or getView() is null here.
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) {
            if (f.getView().findViewById(R.id.llProgress).getVisibility() == View.VISIBLE) progress = text(f.getView(), R.id.txtAllNum);
        }
        // Two question pages are expected: the one answered and the next, where the practice goes
        // on.
        assertEquals(2, quiz.getSupportFragmentManager().getFragments().size());
        assertEquals("共计2道题目，已完成1道", progress);
    }

    @Test
    public void theWorkplaceListOpensASimulation() throws Exception {
        WorkplaceImageActivity list = launch(WorkplaceImageActivity.class, null);
        assertEquals(2, list.imageRecycler.getAdapter().getItemCount());
        click(row(list.imageRecycler, 1));
        Intent next = nextStarted();
        assertEquals(4, next.getIntExtra(InterviewSimulationActivity.JUMP_TYPE_EXAM_ID, 0));
        // The default given is true, so a missing extra would fail this check rather than pass as
        // false.
        assertTrue(!next.getBooleanExtra(InterviewSimulationActivity.JUMP_TYPE_PARAM, true));
    }

    /** An exam that fails to load: tapping start stays on the start page. */
    @Test
    public void anExamThatFailsToLoadDoesNotStart() throws Exception {
        login("13800003003");
        Intent intent = new Intent(context, InterviewSimulationActivity.class);
        intent.putExtra(InterviewSimulationActivity.JUMP_TYPE_PARAM, true);
        intent.putExtra(InterviewSimulationActivity.JUMP_TYPE_EXAM_ID, 999);
        InterviewSimulationActivity page = launch(InterviewSimulationActivity.class, intent);
        click(page.txtNow);
        // The exam 999 load fails, so tapping txtNow must start nothing and leave the start page
        // open.
        assertNull(nextStarted());
        assertFalse(page.isFinishing());
    }
}
