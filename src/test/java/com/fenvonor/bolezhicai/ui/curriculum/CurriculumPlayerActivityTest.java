/*
 * Checks the course player: which lesson is chosen and which are locked before purchase, which URL
 * the web view or video view plays, and how finishing a free lesson records progress and reveals
 * its exercise. play launches CurriculumPlayerActivity with integer course_id and play_cata_id
 * extras and waits until the lesson strip has an adapter. loaded reads, through its Robolectric
 * shadow, the last URL given to the WebView inside ProgressWebView.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;
import com.fenvonor.bolezhicai.ui.exercises.ExercisesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CurriculumPlayerActivityTest extends StandInTest {

    /**
     * course_id is passed as an int here, unlike the String extra that CurriculumActivity
     * receives. The player is returned after the wait for rl_video_list's adapter.
     */
    CurriculumPlayerActivity play(int courseId, int cataId) throws InterruptedException {
        Intent intent = new Intent(context, CurriculumPlayerActivity.class).putExtra("course_id", courseId).putExtra("play_cata_id", cataId);
        CurriculumPlayerActivity player = launch(CurriculumPlayerActivity.class, intent);
        RecyclerView lessons = player.findViewById(R.id.rl_video_list);
        waitFor("lessons", () -> lessons.getAdapter() != null);
        return player;
    }

    /**
     * ProgressWebView wraps a WebView that getView returns, and the shadow's last loaded URL tells
     * which video the page played.
     */
    static String loaded(CurriculumPlayerActivity player) {
        return shadowOf((WebView) ((ProgressWebView) player.findViewById(R.id.p_webView)).getView()).getLastLoadedUrl();
    }

    /** Before buying, the catalogue's trial lesson plays only its trial video; other lessons are locked and there is no exercise. */
    @Test
    public void unpaidCoursePlaysOnlyTheTrial() throws Exception {
        login("13800002007");
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "101"));
        ViewPager tabs = course.findViewById(R.id.home_page_view_pager);
        // The catalogue is page 1 of the ViewPager. The wait needs both the adapter and that
        // fragment's view, because the ListView lives inside the view.
        waitFor("catalogue", () -> tabs.getAdapter() != null && ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView() != null);
        ListView catalogue = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView().findViewById(R.id.id_kcxq_lv);
        // Course 101's seed gives three catalogue rows here.
        assertEquals(3, catalogue.getAdapter().getCount());
        layout(course);
        click(withText(course.findViewById(R.id.id_tab_stl), "课程目录"));
        // Row 1 is a paid lesson, so tapping it without buying raises the 请先购买课程 toast.
        click(listRow(catalogue, 1).findViewById(R.id.rl_expand_child_box));
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        // Row 0 is the trial lesson. Its tap starts the player with play_cata_id 11, and the test
        // then launches that intent itself.
        click(listRow(catalogue, 0).findViewById(R.id.rl_expand_child_box));
        Intent lesson = started("lesson");
        assertEquals(11, lesson.getIntExtra("play_cata_id", 0));

        CurriculumPlayerActivity player = launch(CurriculumPlayerActivity.class, lesson);
        waitFor("lessons", () -> ((RecyclerView) player.findViewById(R.id.rl_video_list)).getAdapter() != null);
        // Clearing toasts here means the next toast assertion can only come from the locked-lesson
        // tap inside the player.
        ShadowToast.reset();
        // The web view plays the trial URL (11-try), not the full lesson, because the course is
        // not bought.
        assertEquals("https://video.example/101/11-try.mp4", loaded(player));
        assertEquals("共2个课时", text(player, R.id.tv_class_time));
        RecyclerView lessons = player.findViewById(R.id.rl_video_list);
        layout(player);
        // Laying out again after the scroll binds the second item, so
        // findViewHolderForAdapterPosition(1) returns a holder.
        lessons.scrollToPosition(1); // a horizontal strip: the user scrolls to the second lesson
        layout(player);
        // The locked item shows lock_view. Tapping it keeps the trial URL loaded and the exercise
        // hidden.
        View locked = lessons.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, locked.findViewById(R.id.lock_view).getVisibility());
        click(locked);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertEquals("https://video.example/101/11-try.mp4", loaded(player));
        assertEquals(View.GONE, player.findViewById(R.id.exercise_view).getVisibility());
    }

    /** A free course of the video supplier plays the full lesson in the player; played to its end it is recorded finished; its exercise opens the practice. */
    @Test
    public void freeCoursePlaysAndOpensTheExercise() throws Exception {
        login("13800002008");
        // Adds course 102 to this user's study list on the server before opening the player. The
        // progress check later reads that same list.
        call("c/course_study/add.php", "course_id", "102");
        CurriculumPlayerActivity player = play(102, 21);
        // Finds the VideoView by walking the decor view with a helper from HomeActivityTest.
        android.widget.VideoView video = (android.widget.VideoView) com.fenvonor.bolezhicai.home.ui.HomeActivityTest.find(player.getWindow().getDecorView(), android.widget.VideoView.class);
        assertEquals("https://video.example/102/21.mp4", shadowOf(video).getVideoURIString());
        shadowOf(video).getOnCompletionListener().onCompletion(null); // the video reaches its end
        // settle(300) gives the progress report time to reach the server before list_v2 is
        // queried.
        settle(300);
        // The JSON that list_v2.php returns must hold a 100% progress entry for the completion to
        // count as recorded.
        assertTrue(call("c/course_study/list_v2.php", "type", "1").contains("\"progress\":\"100%\""));
        assertEquals(View.VISIBLE, player.findViewById(R.id.exercise_view).getVisibility());
        click(player.findViewById(R.id.iv_exercise_view));
        Intent exercise = nextStarted();
        assertEquals(ExercisesActivity.class.getName(), exercise.getComponent().getClassName());
        // JUMP_TYPE_CATID is 1, the same id that ExercisesActivityTest opens together with course
        // 102.
        assertEquals(1, exercise.getIntExtra(ExercisesActivity.JUMP_TYPE_CATID, 0));
    }
}
