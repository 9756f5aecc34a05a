/*
 * Drives the course detail screen through paid, free, share and catalogue cases. Each test
 * launches CurriculumActivity with a String course_id extra and reads its views only after waiting
 * on a view state that the server's answer sets. Tests that need a user log in first, each under a
 * different number. The last test adds its own course to the server's seed data before launching.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.study.StudyCyclopediaActivityTest;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The course ids 101 and 102 select the paid and the free course that the seed holds.
 */
public class CurriculumActivityTest extends StandInTest {

    /** A paid course offers buying (alone or as a group) and collecting; the buy button opens the order. */
    @Test
    public void paidCourseCollectsAndBuys() throws Exception {
        login("13800002005");
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "101"));
        TextView pay = course.findViewById(R.id.id_pay_tv);
        // The wait ends when the button carries the 单独购买 prefix, which happens once the course's
        // prices are bound; asserting earlier could read text that is not yet bound.
        waitFor("team price", () -> pay.getText().toString().startsWith("单独购买"));
        // Each button shows its price on a second line: 99.00 to buy alone and 69.00 to start a
        // group buy. For a paid course tv_join stays hidden.
        assertEquals("单独购买\n￥99.00", pay.getText().toString());
        assertEquals("发起拼单\n￥69.00", text(course, R.id.id_team_pay_tv));
        assertEquals(View.GONE, course.findViewById(R.id.tv_join).getVisibility());

        click(course.findViewById(R.id.id_sc_iv));
        // The collect result is checked through the latest toast text, which only arrives after
        // the request returns.
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(pay);
        // The intent started by the buy tap carries a PayParms under "data". The single-buy button
        // must put course id 101 and course_type 1 in it.
        Intent order = nextStarted();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        PayParms parms = (PayParms) order.getSerializableExtra("data");
        assertEquals("101", parms.getCourse_id());
        assertEquals("1", parms.getCourse_type());
    }

    /** A free course is joined to the study center without buying. */
    @Test
    public void freeCourseJoinsStudyCenter() throws Exception {
        login("13800002006");
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "102"));
        TextView join = course.findViewById(R.id.tv_join);
        // For course 102 the join button is shown in place of the pay buttons, once the detail has
        // been bound.
        waitFor("join button", () -> join.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, course.findViewById(R.id.id_pay_tv).getVisibility());
        assertEquals("加入学习中心", join.getText().toString());
        click(join);
        // Joining hides the button again after the server accepts, so the success toast is read
        // only after that.
        waitFor("joined", () -> join.getVisibility() == View.GONE);
        assertEquals("您已成功加入学习中心", ShadowToast.getTextOfLatestToast());
    }

    /** The title bar's share action opens the share sheet with the texts the server gives for this course. */
    @Test
    public void shareOpensTheSheetOfThisCourse() throws Exception {
        // Runs without logging in first.
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "101"));
        // shareTv is a private field of BaseShareActivity, so reflection with setAccessible is
        // used to reach the title bar's share view and tap it.
        java.lang.reflect.Field share = com.fenvonor.bolezhicai.base.activity.BaseShareActivity.class.getDeclaredField("shareTv");
        share.setAccessible(true);
        click((View) share.get(course));
        // the loading dialog of the share request may be the latest one first
        waitFor("share sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle) != null);
        // The sheet's txtTitle holds the course title that the share request returned for course
        // 101.
        assertEquals("产品经理入门", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
    }

    /** A course whose middle chapter has no sections: the chapter after it opens its own sections. */
    @Test
    public void chapterWithoutSectionsLeavesTheNextItsOwn() throws Exception {
        // Builds course 104 as a copy of the second seeded course, with a three-chapter catalogue
        // in which the middle chapter 第二章 has no children key.
        com.alibaba.fastjson.JSONArray courses = server.seed.getJSONObject("courses").getJSONArray("course");
        // Serialising and reparsing makes a deep copy, so editing it leaves the seeded course at
        // index 1 unchanged.
        com.alibaba.fastjson.JSONObject c = com.alibaba.fastjson.JSON.parseObject(courses.getJSONObject(1).toJSONString());
        c.put("course_id", 104);
        c.put("type", "3");
        c.put("cata", com.alibaba.fastjson.JSON.parseArray("[{'cata_id':41,'cata_name':'第一章','children':[{'cata_id':411,'cata_name':'1.1 认识岗位',"
                + "'children':[{'cata_id':4111,'cata_name':'岗位介绍','duration':5,'play_url':'https://video.example/104/4111.mp4'}]}]},"
                + "{'cata_id':42,'cata_name':'第二章'},"
                + "{'cata_id':43,'cata_name':'第三章','children':[{'cata_id':431,'cata_name':'3.1 面试准备',"
                + "'children':[{'cata_id':4311,'cata_name':'简历投递','duration':5,'play_url':'https://video.example/104/4311.mp4'}]}]}]"));
        // The copy must be in the seed before launch, because the screen requests the course when
        // it starts.
        courses.add(c);
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "104"));
        ExpandableListView chapters = course.findViewById(R.id.el_expandable_list);
        // Rows exist only once the adapter has been set from the fetched catalogue.
        waitFor("chapters", () -> chapters.getExpandableListAdapter() != null);
        // The catalogue tab is selected by its title in mSlidingTab before any row is tapped.
        click(withText(course.mSlidingTab, "课程目录"));
        // With every group collapsed, 第一章 sits at row 0, 第二章 at row 1 and 第三章 at row 2, so tapping
        // row 2 expands the third chapter.
        StudyCyclopediaActivityTest.tapRow(chapters, 2); // 第三章
        // Once 第三章 expands, its first child takes flat position 3. Finding 3.1 面试准备 there shows
        // the chapter got its own sections even though the chapter before it had none.
        assertEquals("3.1 面试准备", text(listRow(chapters, 3), R.id.label_expand_child));
    }
}
