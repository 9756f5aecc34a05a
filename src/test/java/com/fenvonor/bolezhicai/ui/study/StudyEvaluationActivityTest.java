/*
 * Opens the evaluations row (row 4) of a study plan for job 1 and checks that two of its three
 * evaluations open in different ways. The first row starts EvaluationClassActivity. The second, of
 * kind 2, starts a screen whose extras hold its web test address. The web check scans the string
 * form of every extra, so it does not depend on the extra's key.
 */
package com.fenvonor.bolezhicai.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;

import org.junit.Test;

public class StudyEvaluationActivityTest extends StandInTest {

    @Test
    public void evaluationsOpenTheirTestPages() throws Exception {
        login("13800010001");
        StudyPlanActivity plan = StudyCyclopediaActivityTest.plan("1").get();
        waitFor("plan", () -> "产品经理".equals(text(plan, R.id.id_zw_tv)));
        StudyCyclopediaActivityTest.tapRow(plan.findViewById(R.id.id_comment_lv), 4); // evaluations
        StudyEvaluationActivity page = launch(StudyEvaluationActivity.class, nextStarted());
        RecyclerView list = page.findViewById(R.id.id_common_recycler);
        // tv_num reading 3 is taken as the sign that the list has loaded; rows are clicked only
        // after that.
        waitFor("evaluations", () -> "3".equals(text(page, R.id.tv_num)));

        click(row(list, 0)); // an in-app evaluation
        assertEquals(EvaluationClassActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(row(list, 1)); // kind 2: the test is a web page
        android.os.Bundle web = nextStarted().getExtras();
        assertTrue(web.keySet().stream().anyMatch(k -> String.valueOf(web.get(k)).contains("https://h5.service.example/eval/2/test.html")));
    }
}
