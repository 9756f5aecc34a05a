/*
 * Checks the live-class list: its two rows, each row's status label, and that tapping a row starts
 * the live detail with that class's course id.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;

import org.junit.Test;

public class OpenClassListActivityTest extends StandInTest {

    /** The live class list shows each live class; a row opens its live detail. */
    @Test
    public void listsLiveClasses() throws Exception {
        login("13800002004");
        OpenClassListActivity open = launch(OpenClassListActivity.class, null);
        RecyclerView list = open.findViewById(R.id.id_common_recycler);
        // The list loads after launch, so the count is polled before any row is read.
        waitFor("live classes", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("产品面试冲刺营", text(row(list, 1), R.id.txtTitle));
        assertEquals("直播中", text(row(list, 0), R.id.tv_status)); // its first lesson is live now
        assertEquals("已结束", text(row(list, 1), R.id.tv_status));
        // Row 1 is the second class, id 202, which is passed on as the string extra course_id.
        click(row(list, 1).findViewById(R.id.id_live_root_ll));
        Intent detail = nextStarted();
        assertEquals(LiveCurriculumActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("course_id"));
    }
}
