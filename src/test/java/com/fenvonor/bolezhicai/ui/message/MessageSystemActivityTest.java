/*
 * Checks the system message list: the account has one message whose row shows its title and text,
 * and tapping the row's root starts the activity center.
 */
package com.fenvonor.bolezhicai.ui.message;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.activityCenter.ActivityCenterActivity;

import org.junit.Test;

public class MessageSystemActivityTest extends StandInTest {

    /** A system message shows its title and text and opens its target through CommonJump. */
    @Test
    public void systemMessageOpensItsTarget() throws Exception {
        login("13800005901");
        MessageSystemActivity page = launch(MessageSystemActivity.class, null);
        RecyclerView list = page.findViewById(R.id.postRecycler);
        // Exactly one row is expected, so any extra system message for this account fails the
        // wait.
        waitFor("system messages", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("活动上新", text(row(list, 0), R.id.txtMessageName));
        assertEquals("简历诊断周开始报名啦", text(row(list, 0), R.id.txtMessageContent));
        click(row(list, 0).findViewById(R.id.llViewRoot));
        assertEquals(ActivityCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
