/*
 * Checks that a joined course appears under "studying" in the study center. A fresh login joins
 * course 102 from its detail page. The my-courses screen then opens the study center, whose pager
 * must be on page 1. The single row there shows the course at 0% and starts the course again by
 * its id.
 */
package com.fenvonor.bolezhicai.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.study.StudyCenterActivity;

import org.junit.Test;

public class MeMyClassActivityTest extends StandInTest {

    /** A joined course shows under "studying" in the study center, and opens its detail. */
    @Test
    public void joinedCourseIsInTheStudyCenter() throws Exception {
        login("13800002014");
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "102"));
        View join = course.findViewById(R.id.tv_join);
        waitFor("join button", () -> join.getVisibility() == View.VISIBLE);
        click(join);
        // The join button goes GONE once the join is accepted, so the join is recorded before the
        // study center asks for the list.
        waitFor("joined", () -> join.getVisibility() == View.GONE);

        MeMyClassActivity mine = launch(MeMyClassActivity.class, new Intent(context, MeMyClassActivity.class).putExtra("title", "我的课程"));
        click(mine.findViewById(R.id.ll_my_class_studing));
        StudyCenterActivity center = launch(StudyCenterActivity.class, started("study center"));
        ViewPager pager = center.findViewById(R.id.id_study_vp);
        assertEquals(1, pager.getCurrentItem());
        // Page 1 of the pager is the studying list selected by the click. The list is looked up
        // inside that page fragment's view, not in the activity layout.
        View studying = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView list = studying.findViewById(R.id.id_home_hot_curriculum_lv);
        waitFor("studying", () -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("Java基础", text(row, R.id.id_name_tv));
        // 0% with 开始学习 is how a just-joined course with no progress is shown.
        assertEquals("0%", text(row, R.id.id_progress2_tv));
        assertEquals("开始学习", text(row, R.id.id_study_tv));
        click(row);
        assertEquals("102", started("course").getStringExtra("course_id"));
    }
}
