/*
 * Reports a question. The test opens the question's detail, finds the "···" control by its text,
 * follows the intent that control starts into the report screen, and submits. The first submit,
 * made before any reason is picked, must leave the screen open. Only after a reason row is tapped
 * does a second submit close the screen with the success toast.
 */
package com.fenvonor.bolezhicai.ui.micro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReportActivityTest extends StandInTest {

    /** From the question's report icon, a reason is picked and the report is sent; without a reason nothing is sent. */
    @Test
    public void reportAQuestion() throws Exception {
        login("13800005401");
        Intent open = new Intent(context, AskDetailActivity.class);
        open.putExtra("subject_id", "116");
        AskDetailActivity detail = launch(AskDetailActivity.class, open);
        // The control is found by its visible text "···" across the whole window, and the first
        // match is used.
        java.util.ArrayList<android.view.View> more = new java.util.ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(more, "···", android.view.View.FIND_VIEWS_WITH_TEXT);
        click(more.get(0));
        Intent intent = nextStarted();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        ReportActivity report = launch(ReportActivity.class, intent);

        click(report.findViewById(R.id.txtReport));
        settle(200);
        // No reason is selected yet, so the submit must not finish the screen.
        assertTrue(!report.isFinishing());
        RecyclerView reasons = report.findViewById(R.id.mRecyclerView);
        click(row(reasons, 5));
        click(report.findViewById(R.id.txtReport));
        waitFor("report sent", report::isFinishing);
        assertEquals("举报提交成功", ShadowToast.getTextOfLatestToast());
    }
}
