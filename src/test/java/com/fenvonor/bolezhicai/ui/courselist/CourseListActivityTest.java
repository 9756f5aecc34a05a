/*
 * Follows three ways into course lists: the category chooser leading to a category's course list
 * and a course's detail, the free-course list, and the hot-course tabs. Each list fills after
 * launch, so the tests poll the adapter count before reading rows. The name helper reads a row's
 * title text.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;

import org.junit.Test;

public class CourseListActivityTest extends StandInTest {

    static String name(RecyclerView list, int position) {
        return text(row(list, position), R.id.id_public_name_tv);
    }

    /** All courses → a second-level category → its courses (both third-level ones) → a course's detail. */
    @Test
    public void browsesACategory() throws Exception {
        login("13800002002");
        // This page type opens the chooser in its all-courses mode, where tapping a category opens
        // the course list.
        Intent choose = new Intent(context, ChoosePostActivity.class).putExtra("PAGE_TYPE", ChoosePostActivity.PAGE_TYPE_ALL_KC_KCZX);
        ChoosePostActivity categories = launch(ChoosePostActivity.class, choose);
        RecyclerView groups = categories.findViewById(R.id.id_post_choose_right_rv);
        waitFor("categories", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        // Each group row holds a grid of second-level categories, and laying out the screen gives
        // the grid its children before child 0 is read.
        GridView grid = row(groups, 0).findViewById(R.id.id_address_choose_item_rv);
        layout(categories);
        View manager = grid.getChildAt(0);
        assertEquals("产品经理", text(manager, R.id.id_address_choose_item_child_tv));
        click(manager.findViewById(R.id.id_address_choose_item_child_tv));

        // The intent the chooser started is passed to launch, so the list receives the chosen
        // category.
        CourseListActivity list = launch(CourseListActivity.class, started("course list"));
        RecyclerView courses = list.findViewById(R.id.higherUpsRecycler);
        waitFor("courses", () -> courses.getAdapter().getItemCount() == 1);
        assertEquals("产品经理入门", name(courses, 0));
        click(row(courses, 0).findViewById(R.id.id_course_parent_view));
        Intent detail = nextStarted();
        assertEquals(CurriculumActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("course_id"));
    }

    /** The free-course list holds only the free courses. */
    @Test
    public void freeListHoldsOnlyFreeCourses() throws Exception {
        login("13800002024");
        RecyclerView courses = launch(FreeCourseListActivity.class, null).findViewById(R.id.higherUpsRecycler);
        // Only one course is free, so the count settles at 1.
        waitFor("free courses", () -> courses.getAdapter().getItemCount() == 1);
        assertEquals("Java基础", name(courses, 0));
    }

    /** The hot-course tabs are the second-level categories, each listing the courses below it. */
    @Test
    public void hotCourseTabsListCoursesBelowEachCategory() throws Exception {
        login("13800002003");
        // Category 1 is the parent whose second-level children become the tabs.
        Intent intent = new Intent(context, HotCourseTabActivity.class).putExtra("category_id", "1").putExtra("title", "互联网");
        HotCourseTabActivity tabs = launch(HotCourseTabActivity.class, intent);
        ViewPager pager = tabs.findViewById(R.id.id_tab_vp);
        // The tabs come from a request, so the pager may have no adapter at first, and the null
        // check keeps polling until it does.
        waitFor("tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("技术开发", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        Fragment second = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // getItem returns the fragment, but its view exists only once the pager has created the
        // page after setCurrentItem, so the test waits for it.
        waitFor("second tab", () -> second.getView() != null);
        RecyclerView courses = second.getView().findViewById(R.id.postRecycler);
        waitFor("courses", () -> courses.getAdapter().getItemCount() == 1);
        assertEquals("Java基础", name(courses, 0));
        // A free course shows 免费 in the price label instead of an amount.
        assertEquals("免费", text(row(courses, 0), R.id.id_public_dprice_tv));
    }
}
