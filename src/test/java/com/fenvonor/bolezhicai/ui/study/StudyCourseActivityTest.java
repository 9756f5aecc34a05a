/*
 * Follows a user who has finished the only lesson of Java基础 from the study plan's job-courses row
 * to StudyCourseActivity, then checks the state filter. The progress is saved through the course
 * requests before the plan is opened. The plan comes from StudyCyclopediaActivityTest's helpers
 * with target job 2, and the intent it opens must carry courseType 1. Picking 未完成 in the state
 * popup must then empty the list, because the one course is finished, and relabel the state field.
 */
package com.fenvonor.bolezhicai.ui.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCourseItemBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StudyCourseActivityTest extends StandInTest {

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<StudyCourseItemBean, ?> courses(StudyCourseActivity page) {
        // This is an unchecked cast: the list's adapter is assumed to hold StudyCourseItemBean
        // rows, and getData() is read as its backing list.
        return (BaseQuickAdapter<StudyCourseItemBean, ?>) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter();
    }

    @Test
    public void jobCoursesOfTheTargetJobFilteredByState() throws Exception {
        login("13800008001");
        // The user studies the one lesson of Java基础 to the end (the course screens' requests).
        String study = JSON.parseObject(call("c/course_study/add.php", "course_id", "102")).getString("study_id");
        call("c/course_study/save_progress.php", "study_id", study, "cata_id", "21", "finished", "1");
        StudyPlanActivity plan = StudyCyclopediaActivityTest.plan("2").get();
        waitFor("plan", () -> "Java开发工程师".equals(text(plan, R.id.id_zw_tv)));
        StudyCyclopediaActivityTest.tapRow(plan.findViewById(R.id.id_comment_lv), 2); // job courses
        Intent open = nextStarted();
        assertEquals(1, open.getIntExtra("courseType", -1));

        StudyCourseActivity page = launch(StudyCourseActivity.class, open);
        waitFor("courses", () -> courses(page).getData().size() == 1);
        assertEquals("Java基础", courses(page).getData().get(0).getCourse_name());

        click(page.findViewById(R.id.rl_course_state));
        // The state choices sit in a PopupWindow rather than in the activity's views, so the test
        // takes the latest popup's content view and treats it as the RecyclerView of states.
        RecyclerView states = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(row(states, 1)); // 未完成
        waitFor("none unfinished", () -> courses(page).getData().isEmpty());
        assertEquals("未完成", text(page, R.id.tv_course_state));
    }
}
