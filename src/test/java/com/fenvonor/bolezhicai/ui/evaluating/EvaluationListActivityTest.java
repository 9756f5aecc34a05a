/*
 * Follows the evaluation feature from its type list to a finished quiz. openList starts the list
 * from a bare Activity through jumpEvaluationListActivity and launches the intent that started.
 * start picks a row of the first tab, passes the intro screen and any notice dialog, and builds
 * the answer screen; answer then taps an option on the newest question page. The answer screen's
 * controller is kept in a field so a test can drive its lifecycle. Tests edit server.seed before
 * starting a quiz to shape its questions, then check which result image or web report follows.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.bean.PayEvent;
import com.fenvonor.bolezhicai.stubserver.CourseRoutes;
import com.fenvonor.bolezhicai.ui.evaluating.fragment.EvaluationAnswerFragment;
import com.fenvonor.bolezhicai.ui.evaluating.fragment.EvaluationListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Browse evaluations by type, take one, and the paid branch of the report. */
public class EvaluationListActivityTest extends StandInTest {

    /**
     * A plain Activity is enough as the caller. jumpEvaluationListActivity starts the list itself,
     * and launch then runs the intent it started.
     */
    private EvaluationListActivity openList() throws InterruptedException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EvaluationListActivity.jumpEvaluationListActivity(home);
        return launch(EvaluationListActivity.class, started("type.php"));
    }

    /**
     * Keeps, in the fragment manager's order, the fragments that are instances of type; the list
     * is empty if there are none.
     */
    private static List<Fragment> pages(FragmentActivity activity, Class<?> type) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) out.add(f);
        return out;
    }

    /**
     * The page's view must already exist; a fragment whose view is not yet created would throw
     * here.
     */
    private static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    /** Opens the evaluation at this row of the "all" tab, through its intro screen, to the answer screen. */
    private EvaluationAnswerActivity start(int rowIndex) throws InterruptedException {
        EvaluationListActivity types = openList();
        // Index 0 of the list fragments is the "all" tab, the one shown first.
        RecyclerView all = list(pages(types, EvaluationListFragment.class).get(0), R.id.id_home_hot_curriculum_lv);
        click(row(all, rowIndex));
        EvaluationClassActivity intro = launch(EvaluationClassActivity.class, nextStarted());
        click(intro.findViewById(R.id.txtNow));
        // A notice dialog may follow the txtNow tap. Its btn_sure is tapped only when the dialog
        // is showing, so start works for evaluations with or without one.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure)); // the notice, confirmed
        }
        // Building the answer screen by hand and keeping its controller lets a test pause, stop
        // and destroy it.
        quizController = Robolectric.buildActivity(EvaluationAnswerActivity.class, nextStarted()).setup();
        settle(300);
        return quizController.get();
    }

    /**
     * Set by each call to start and null until then.
     */
    private org.robolectric.android.controller.ActivityController<EvaluationAnswerActivity> quizController;

    /** Picks the option at this index on the newest question page and lets the next page come. */
    private Fragment answer(EvaluationAnswerActivity quiz, int option) throws InterruptedException {
        List<Fragment> shown = pages(quiz, EvaluationAnswerFragment.class);
        // The newest page is the last EvaluationAnswerFragment in the manager.
        Fragment page = shown.get(shown.size() - 1);
        click(row(list(page, R.id.answerRecylcer), option).findViewById(R.id.llAnswerRoot));
        // Idling 600 ms leaves a 100 ms margin over that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the next page comes 500 ms later
        return page;
    }

    @Test
    public void tabsComeFromTheServerAndEachListsItsType() throws Exception {
        EvaluationListActivity activity = openList();
        // The server lists four types, and page 1 is titled 职业.
        assertEquals(4, activity.idStudyVp.getAdapter().getCount());
        assertEquals("职业", activity.idStudyVp.getAdapter().getPageTitle(1));
        // Selecting page 1 creates its fragment, so two EvaluationListFragments exist after
        // settling.
        activity.idStudyVp.setCurrentItem(1);
        settle(300);
        List<Fragment> tabs = pages(activity, EvaluationListFragment.class);
        // The first tab lists all 3 seeded evaluations, and the 职业 tab lists just its 1.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list(tabs.get(0), R.id.id_home_hot_curriculum_lv).getAdapter()).getData().size());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list(tabs.get(1), R.id.id_home_hot_curriculum_lv).getAdapter()).getData().size());
    }

    @Test
    public void answeringEveryQuestionShowsTheResultOfTheMostChosenOption() throws Exception {
        login("13800002001");
        EvaluationAnswerActivity quiz = start(0);
        // The answers pick options A, B, A. On the last page, txtNext reads 提交 instead of moving
        // on.
        answer(quiz, 0);
        answer(quiz, 1);
        Fragment last = answer(quiz, 0);
        TextView submit = last.getView().findViewById(R.id.txtNext);
        assertEquals("提交", submit.getText().toString());
        click(submit);
        // Submitting calls answer.php and opens EvaluationResultActivity. With A chosen twice
        // against B once, the result image is result_a.
        Intent result = started("answer.php");
        assertEquals(EvaluationResultActivity.class.getName(), result.getComponent().getClassName());
        launch(EvaluationResultActivity.class, result);
        // The result screen starts an intent whose data string is the result image URL.
        assertEquals("https://img.service.example/eval/1/result_a.png", nextStarted().getDataString());
    }

    /** A confirmed multiple-choice answer counts with the others: B twice against A once gives B's result. */
    @Test
    public void aConfirmedMultipleChoiceAnswerIsSubmitted() throws Exception {
        login("13800002004");
        // Sets the third question's mode to 1 in the seed, so its option needs the txtMoreSure
        // confirm tap.
        server.seed.getJSONObject("eval").getJSONArray("list").getJSONObject(0).getJSONArray("questions").getJSONObject(2).put("mode", 1);
        EvaluationAnswerActivity quiz = start(0);
        answer(quiz, 0);
        answer(quiz, 1);
        Fragment last = answer(quiz, 1);
        // The confirm tap comes before txtNext, so the selection is among the answers that are
        // submitted.
        click(last.getView().findViewById(R.id.txtMoreSure));
        click(last.getView().findViewById(R.id.txtNext));
        launch(EvaluationResultActivity.class, started("answer.php"));
        assertEquals("https://img.service.example/eval/1/result_b.png", nextStarted().getDataString());
    }

    /** Leaving with back and 退出 right after an answer, before the next question comes, closes the quiz quietly. */
    @Test
    public void leavingRightAfterAnAnswerClosesQuietly() throws Exception {
        login("13800002005");
        EvaluationAnswerActivity quiz = start(0);
        Fragment first = pages(quiz, EvaluationAnswerFragment.class).get(0);
        // The option is tapped directly, without the idle that answer() does, so the next page is
        // still pending when back is pressed.
        click(row(list(first, R.id.answerRecylcer), 0).findViewById(R.id.llAnswerRoot));
        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // btn_cancle on the leave dialog is the 退出 choice that finishes the quiz.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle));
        assertTrue(quiz.isFinishing());
        // The activity is destroyed before the delayed page switch runs. Idling afterwards lets
        // that switch fire, and the test fails if it throws.
        quizController.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // threw once the page's activity was gone
    }

    @Test
    public void aPaidReportIsSubmittedOnlyOncePaid() throws Exception {
        login("13800002002");
        // Row 2 is the paid evaluation. Its first answer already turns txtNext into the 9.9 report
        // button.
        EvaluationAnswerActivity quiz = start(2);
        TextView pay = answer(quiz, 0).getView().findViewById(R.id.txtNext);
        assertEquals("¥ 9.9 生成报告", pay.getText().toString());
        click(pay);
        // Tapping pay creates an order through order_v5.php, and lastOrder is non-null once that
        // order exists.
        waitFor("order_v5.php", () -> CourseRoutes.lastOrder(server) != null);
        assertTrue(server.seed.getJSONObject("eval").getJSONArray("records").isEmpty()); // nothing submitted unpaid

        CourseRoutes.pay(server, CourseRoutes.lastOrder(server)); // the payment service confirms
        EventBus.getDefault().post(new PayEvent(1, null));      // and the pay screen reports it
        Intent web = null;
        // Polls up to 100 times at 50 ms each, draining every started intent until one carries a
        // url extra. If none does, web stays null and the assert below throws.
        for (int i = 0; i < 100 && web == null; i++) {
            settle(50);
            for (Intent next; (next = nextStarted()) != null; ) if (next.getStringExtra("url") != null) web = next;
        }
        // The report URL carries the result_id of the record created once the order is paid.
        assertTrue(web.getStringExtra("url").startsWith("https://h5.service.example/eval/3/result.html?result_id="));
    }

    /** An evaluation whose questions the server leaves out opens on the "no questions" notice. */
    @Test
    public void anEvaluationWithoutQuestionsShowsNoQuestions() throws Exception {
        login("13800002003");
        // Removing the questions key from the seed makes the server leave them out for the first
        // evaluation.
        server.seed.getJSONObject("eval").getJSONArray("list").getJSONObject(0).remove("questions");
        EvaluationAnswerActivity quiz = start(0);
        assertTrue(quiz.findViewById(R.id.emptyView).isShown());
        assertEquals("暂无试题", text(quiz, R.id.txtEmpty));
    }

    /** After the screen is recreated, each tab still lists its own type. */
    @Test
    public void tabsKeepTheirTypeWhenRecreated() throws Exception {
        // Builds the list through a controller, rather than launch, so it can be recreated.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EvaluationListActivity.jumpEvaluationListActivity(home);
        org.robolectric.android.controller.ActivityController<EvaluationListActivity> controller =
                Robolectric.buildActivity(EvaluationListActivity.class, started("type.php")).setup();
        settle(300);
        // recreate destroys and rebuilds the activity. The restored tabs must get their type back,
        // checked by the same counts of 3 and 1 as the first test.
        controller.recreate();
        settle(300);
        List<Fragment> tabs = pages(controller.get(), EvaluationListFragment.class);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list(tabs.get(0), R.id.id_home_hot_curriculum_lv).getAdapter()).getData().size());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list(tabs.get(1), R.id.id_home_hot_curriculum_lv).getAdapter()).getData().size());
    }
}
