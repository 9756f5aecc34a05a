/*
 * Logs in and opens MyCreditActivity. It then waits until the score view reads 10 and the records
 * list holds exactly one entry, both filled from server replies.
 */
package com.fenvonor.bolezhicai.ui.me;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;

public class MyCreditActivityTest extends StandInTest {

    @Test
    public void showsTheScoreAndItsRecords() throws Exception {
        login("13800002501");
        View page = launch(MyCreditActivity.class, null).getWindow().getDecorView();
        waitFor("credit score", () -> "10".equals(text(page, R.id.tv_count)));
        waitFor("credit records", () -> ((RecyclerView) page.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 1);
    }
}
