/*
 * Checks that a finished simulation shows in the finished tab of the simulations screen opened
 * from the study plan. The practice of exam 3 is started and then answered with finished set,
 * through the interview requests. This happens before the simulations row (row 3) is opened, so
 * the first load already sees that practice as finished.
 */
package com.fenvonor.bolezhicai.ui.study;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;

import org.junit.Test;

public class StudySimulatedActivityTest extends StandInTest {

    /**
     * Returns the row count of the given tab's list, or -1 while the list has no adapter. The cast
     * assumes a FragmentPagerAdapter, and the tab's fragment view must already exist or this
     * throws.
     */
    private static int rows(ViewPager pager, int tab) {
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.id_common_rl);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void finishedSimulationMovesToTheFinishedTab() throws Exception {
        login("13800009001");
        StudyPlanActivity plan = StudyCyclopediaActivityTest.plan("1").get();
        waitFor("plan", () -> "产品经理".equals(text(plan, R.id.id_zw_tv)));
        // The user finishes the practice of simulation 3 (the interview screens' requests).
        String practise = JSON.parseObject(call("p/interview/exam/practise.php", "exam_id", "3")).getString("practise_id");
        call("p/interview/exam/answer.php", "practise_id", practise, "question_id", "302", "answer", "B", "finished", "1");

        StudyCyclopediaActivityTest.tapRow(plan.findViewById(R.id.id_comment_lv), 3); // simulations
        StudySimulatedActivity page = launch(StudySimulatedActivity.class, nextStarted());
        ViewPager pager = page.findViewById(R.id.page_view_pager);
        waitFor("unfinished", () -> rows(pager, 0) == 1);
        pager.setCurrentItem(1);
        waitFor("finished", () -> rows(pager, 1) == 1);
    }
}
