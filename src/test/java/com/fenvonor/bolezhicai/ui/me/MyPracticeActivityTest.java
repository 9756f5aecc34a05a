/*
 * Seeds three interview practice records for the logged-in customer and caches the profile2 reply
 * as the Me tab would. It then checks MeMyMoNiActivity's counts and MyPracticeActivity's list. Two
 * records, one unfinished and one finished, make up the practice list, and exam 3 counts as a
 * simulation. A finished row opens ResultParseActivity with its practise id; an unfinished one
 * opens InterviewSimulationActivity. Without records, the empty state leads to
 * InterviewCompanyActivity.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.activity.MeMyMoNiActivity;
import com.fenvonor.bolezhicai.ui.interview.InterviewCompanyActivity;
import com.fenvonor.bolezhicai.ui.me.util.CacheMe;
import com.fenvonor.bolezhicai.ui.simulation.ResultParseActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;

import org.junit.Test;

/** My practice records: a finished practice opens its report, an unfinished one goes on. */
public class MyPracticeActivityTest extends StandInTest {

    @Test
    public void practicesOpenTheirReportOrGoOn() throws Exception {
        int me = login("13800004001").getCustomer_id();
        // Practice 902 has one answer and is unfinished, 901 has three answers and is finished,
        // and 903 has no answers.
        server.seed.getJSONObject("interview").getJSONArray("practises").addAll(JSON.parseArray("["
                + "{\"practise_id\":902,\"customer_id\":" + me + ",\"exam_id\":2,\"answers\":{\"201\":\"B\"},\"finished\":0,\"practise_time\":\"2026-03-02 10:00\"},"
                + "{\"practise_id\":901,\"customer_id\":" + me + ",\"exam_id\":1,\"answers\":{\"101\":\"B\",\"102\":\"B\",\"103\":\"AC\"},\"finished\":1,\"practise_time\":\"2026-03-01 10:00\"},"
                + "{\"practise_id\":903,\"customer_id\":" + me + ",\"exam_id\":3,\"answers\":{},\"finished\":0,\"practise_time\":\"2026-03-03 10:00\"}]"));
        CacheMe.cacheMeInfo(context, call("m/home/profile2.php")); // what the Me tab loads and caches for this screen
        MeMyMoNiActivity moni = launch(MeMyMoNiActivity.class, null);
        // These counts come from the cached profile2 reply, so cacheMeInfo must run before this
        // launch.
        assertEquals("2个练习", text(moni, R.id.tv_my_moni_exam_num));
        assertEquals("1个模拟", text(moni, R.id.tv_my_moni_sim_num));
        click(moni.findViewById(R.id.ll_my_moni_zhenti));
        // The practice-list tap's intent is launched directly to get the list screen.
        MyPracticeActivity practices = launch(MyPracticeActivity.class, nextStarted());
        assertEquals(2, practices.mRecyclerView.getAdapter().getItemCount()); // the simulation of exam 3 is in the other list

        // Row 0 is the unfinished 902 and row 1 the finished 901, so the list order differs from
        // the seed order.
        View unfinished = row(practices.mRecyclerView, 0), finished = row(practices.mRecyclerView, 1);
        // The unfinished row shows its progress where the finished row shows its result.
        assertEquals("测试进度：1/2", text(unfinished, R.id.tv_score));
        assertEquals("测试结果：20", text(finished, R.id.tv_score));
        layout(practices); // no empty state under the rows
        assertFalse(practices.tv_content_null.isShown());
        assertFalse(practices.bt_goto_practice_list.isShown());
        click(finished.findViewById(R.id.llViewRoot));
        Intent report = nextStarted();
        assertEquals(ResultParseActivity.class.getName(), report.getComponent().getClassName());
        // The report receives practise id 901 under JUMP_TYPE_PRACTISE_ID.
        assertEquals(901, report.getIntExtra("JUMP_TYPE_PRACTISE_ID", 0));
        click(unfinished.findViewById(R.id.llViewRoot));
        assertEquals(InterviewSimulationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutPracticesTheEmptyStateLeadsToTheQuestions() throws Exception {
        login("13800004002");
        MyPracticeActivity practices = launch(MyPracticeActivity.class, null);
        // With no records, the empty-state block is visible.
        assertEquals(View.VISIBLE, practices.ll_data_null.getVisibility());
        click(practices.bt_goto_practice_list);
        assertEquals(InterviewCompanyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
