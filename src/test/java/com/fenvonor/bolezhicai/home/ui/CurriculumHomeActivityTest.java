/*
 * Loads the course home as a logged-in user and checks its live and free sections, each built in a
 * home_hot_live_course_fl container. It then follows two links: the first live card opens
 * LiveCurriculumActivity for course 201, and the all-courses entry opens ChoosePostActivity.
 */
package com.fenvonor.bolezhicai.home.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;

import org.junit.Test;

public class CurriculumHomeActivityTest extends StandInTest {

    /** The course home shows the live and free sections; a live card opens its detail, "all courses" the categories. */
    @Test
    public void showsSectionsAndOpensCourses() throws Exception {
        login("13800002001");
        CurriculumHomeActivity home = launch(CurriculumHomeActivity.class, null);
        View liveSection = home.findViewById(R.id.id_home_hot_live_course_inc);
        ViewGroup live = liveSection.findViewById(R.id.home_hot_live_course_fl);
        waitFor("live courses", () -> live.getChildCount() == 2);
        assertEquals("求职面试直播", text(live.getChildAt(0), R.id.id_title_tv));
        // The free section uses the same container id inside its own include, so it is reached
        // through id_home_free_course_inc. It is checked right after the live section has loaded.
        ViewGroup free = home.findViewById(R.id.id_home_free_course_inc).findViewById(R.id.home_hot_live_course_fl);
        assertEquals(1, free.getChildCount());
        assertEquals("直播课", text(home, R.id.id_sjcz_ll_tv));

        // scrollTo brings each target into view before it is clicked.
        click(scrollTo(live.getChildAt(0)));
        Intent detail = nextStarted();
        assertEquals(LiveCurriculumActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("course_id"));
        click(scrollTo(home.findViewById(R.id.id_gdkc_ll)));
        assertEquals(ChoosePostActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
