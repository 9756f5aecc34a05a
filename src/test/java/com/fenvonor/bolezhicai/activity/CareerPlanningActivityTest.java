/*
 * Drives the career planning hub against seeded server data. One test taps the second hot job and
 * follows the started intent into that job's encyclopedia page, checking its intro, its five skill
 * tags and its first course. The other test opens the hub with a title extra and checks that the
 * header parts are hidden. Both tests touch rows only after the list adapter reports three jobs.
 */
package com.fenvonor.bolezhicai.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import org.junit.Test;

public class CareerPlanningActivityTest extends StandInTest {

    @Test
    public void hotJobOpensItsEncyclopediaEntry() throws Exception {
        CareerPlanningActivity hub = launch(CareerPlanningActivity.class, null);
        RecyclerView list = hub.findViewById(R.id.rv_list);
        waitFor("hot jobs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The layout pass makes the RecyclerView create its child rows; without it getChildAt(1)
        // has no row to click.
        layout(hub);
        assertEquals("热门职业", text(hub, R.id.listTitleTv));
        click(list.getChildAt(1));
        Intent detail = nextStarted();
        assertEquals(JobEncyclopediasDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row index 1 is the second hot job, whose id is "2". The detail page is then launched
        // with this same intent, so it loads that job.
        assertEquals("2", detail.getStringExtra("job_id"));

        JobEncyclopediasDetailActivity page = launch(JobEncyclopediasDetailActivity.class, detail);
        waitFor("intro", () -> "负责后端服务的设计与开发。".equals(text(page, R.id.id_zyjs_tv)));
        assertEquals(5, ((TagFlowLayout) page.findViewById(R.id.id_zwjn_fl)).getChildCount());
        assertEquals("Java基础", text(page.findViewById(R.id.courseView1), R.id.nameTv));
    }

    @Test
    public void titledHubShowsOnlyTheList() throws Exception {
        CareerPlanningActivity list = launch(CareerPlanningActivity.class,
                new Intent(context, CareerPlanningActivity.class).putExtra(CareerPlanningActivity.INTENT_TITLE, "热门职业"));
        RecyclerView jobs = list.findViewById(R.id.rv_list);
        waitFor("hot jobs", () -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, list.findViewById(R.id.titleParentLl).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.listTitleTv).getVisibility());
    }
}
