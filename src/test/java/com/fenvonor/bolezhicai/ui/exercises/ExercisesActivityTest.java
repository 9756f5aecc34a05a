/*
 * Tests the practice and simulated exam flow. The exercise helper builds the extras for the
 * ExercisesActivity start screen: exam flag, course id and cata id. Tapping 马上练习 opens
 * ExercisesAnswerActivity, whose ViewPager holds one page per question. question waits until page
 * i exists and has a view before returning it. A finished practice leads to
 * ExercisesResultParseActivity and then to ResultStatisticsActivity.
 */
package com.fenvonor.bolezhicai.ui.exercises;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.simulation.ResultStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ExercisesActivityTest extends StandInTest {

    /**
     * The course id goes under JUMP_TYPE_EXAM_ID. exam set to true selects the simulated exam, and
     * false selects the practice.
     */
    Intent exercise(boolean exam, int courseId, int id) {
        return new Intent(context, ExercisesActivity.class).putExtra(ExercisesActivity.JUMP_TYPE_PARAM, exam)
                .putExtra(ExercisesActivity.JUMP_TYPE_EXAM_ID, courseId).putExtra(ExercisesActivity.JUMP_TYPE_CATID, id);
    }

    /** The page of question i, once it is shown. */
    View question(ViewPager pager, int i) throws InterruptedException {
        // Waiting on both the page count and the fragment's view covers questions still loading as
        // well as pages not yet attached.
        waitFor("question " + i, () -> pager.getAdapter().getCount() > i && ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** A practice is answered question by question (single, then multiple choice), scored and its statistics shown. */
    @Test
    public void practiceIsAnsweredAndScored() throws Exception {
        login("13800002011");
        ExercisesActivity start = launch(ExercisesActivity.class, exercise(false, 102, 1));
        TextView now = start.findViewById(R.id.txtNow);
        waitFor("practice", () -> "马上练习".equals(now.getText().toString()));
        click(now);
        ExercisesAnswerActivity answering = launch(ExercisesAnswerActivity.class, started("answering"));
        ViewPager pager = answering.findViewById(R.id.mViewPgaer);

        View first = question(pager, 0);
        // Option index 1 is B. On the single-choice first question it shows B as both the right
        // answer and the choice.
        click(row(first.findViewById(R.id.answerRecylcer), 1).findViewById(R.id.llAnswerRoot));
        assertEquals("正确答案：B    你的选择：B", text(first, R.id.txtResult));
        click(first.findViewById(R.id.txtNext));
        View second = question(pager, 1);
        RecyclerView options = second.findViewById(R.id.answerRecylcer);
        // The second question is multiple choice: options 0 and 2 are toggled, then txtMoreSure
        // confirms them.
        click(row(options, 0).findViewById(R.id.llAnswerRoot));
        click(row(options, 2).findViewById(R.id.llAnswerRoot));
        click(second.findViewById(R.id.txtMoreSure));
        TextView next = second.findViewById(R.id.txtNext);
        // As the last of two questions, its next button reads 结束答题.
        assertEquals("结束答题", next.getText().toString());
        // settle before the tap gives the confirm step time to finish.
        settle(300);
        click(next);

        ExercisesResultParseActivity result = launch(ExercisesResultParseActivity.class, started("result"));
        TextView points = result.findViewById(R.id.txtPoint);
        waitFor("score", () -> points.getText().length() > 0);
        // Both answers are right, so the score is the full 100 out of 100, with 2 of 2 correct.
        assertEquals("总分为100分\n你的得分为100分", points.getText().toString());
        assertEquals("共2题，答对2题", text(result, R.id.txtResult));
        click(result.findViewById(R.id.txtLook));
        ResultStatisticsActivity statistics = launch(ResultStatisticsActivity.class, started("statistics"));
        // The statistics list has one row per question: 2.
        assertEquals(2, ((RecyclerView) statistics.findViewById(R.id.resultStatisticsRecycler)).getAdapter().getItemCount());
    }

    /** The simulated exam of a course that is not bought is refused. */
    @Test
    public void examOfAnUnboughtCourseIsRefused() throws Exception {
        login("13800002012");
        // Course 101 is not bought by this user, so the exam start is refused once the screen
        // loads.
        ExercisesActivity start = launch(ExercisesActivity.class, exercise(true, 101, 1));
        waitFor("refusal", () -> "请先购买课程".equals(ShadowToast.getTextOfLatestToast()));
        click(start.findViewById(R.id.txtNow));
        // After the refusal, tapping txtNow starts no screen.
        assertEquals(null, nextStarted());
    }

    /** Turning the phone while answering brings the page back with its question. */
    @Test
    public void answeringSurvivesRecreation() throws Exception {
        login("13800002013");
        ExercisesActivity start = launch(ExercisesActivity.class, exercise(false, 102, 1));
        TextView now = start.findViewById(R.id.txtNow);
        waitFor("practice", () -> "马上练习".equals(now.getText().toString()));
        click(now);
        // Built with a controller so that recreate can be called on it.
        ActivityController<ExercisesAnswerActivity> answering = Robolectric.buildActivity(ExercisesAnswerActivity.class, started("answering")).setup();
        String title = text(question(answering.get().findViewById(R.id.mViewPgaer), 0), R.id.txtAnserTitle);
        answering.recreate();
        settle(300);
        // After recreation, the first page is looked up by the tag FragmentPagerAdapter gives its
        // fragments: android:switcher:, the pager id, then :0.
        View page = answering.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPgaer + ":0").getView();
        // The restored page shows the same question title it had before.
        assertEquals(title, text(page, R.id.txtAnserTitle));
    }
}
