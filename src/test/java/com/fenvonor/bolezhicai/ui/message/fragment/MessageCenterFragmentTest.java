/*
 * Tests the Message tab of HomeActivity. next drains started intents until one targets the given
 * class, and badge reads the tab bar's unread total, which is empty while hidden. The tests cover
 * the header's unread markers and the pages their rows open, and a delivery state change that
 * counts until the delivery messages are seen. They also cover the conversation list's order, row
 * taps and report menu.
 */
package com.fenvonor.bolezhicai.ui.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.message.ChatActivity;
import com.fenvonor.bolezhicai.ui.message.MessageGiveAndCommentActivity;
import com.fenvonor.bolezhicai.ui.message.MessageSettingActivity;
import com.fenvonor.bolezhicai.ui.message.MessageSystemActivity;
import com.fenvonor.bolezhicai.ui.message.MessageThroughActivity;
import com.fenvonor.bolezhicai.ui.micro.ReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

public class MessageCenterFragmentTest extends StandInTest {

    Intent next(String type) {
        Intent i = nextStarted();
        while (i != null && !type.equals(i.getComponent().getClassName())) i = nextStarted();
        return i;
    }

    /** The header shows unread comments and system messages; opening comments marks them read; settings and customer service open. */
    @Test
    public void headerRowsFromTheMessageData() throws Exception {
        login("13900000901"); // has an unread comment and the unread system message
        HomeActivity home = launch(HomeActivity.class, null);
        click(home.findViewById(R.id.ll_bar3));
        waitFor("message status", () -> home.findViewById(R.id.tv_comment_num) != null
                && home.findViewById(R.id.tv_comment_num).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_system_num).getVisibility());
        assertTrue(home.findViewById(R.id.tv_like_num).getVisibility() != View.VISIBLE);
        // The total of 2 is the unread comment plus the unread system message.
        assertEquals("2", ((android.widget.TextView) home.findViewById(R.id.tv_message_num)).getText().toString());

        click(home.findViewById(R.id.rlComment));
        Intent comments = next(MessageGiveAndCommentActivity.class.getName());
        // The comments row must open the list with 2, the same value
        // MessageGiveAndCommentActivityTest uses for comments.
        assertEquals(2, comments.getIntExtra(MessageGiveAndCommentActivity.JUMP_STR, -1));
        // Switching to the first tab and back gives the Message tab a chance to refresh; the
        // comment marker must then be hidden because opening comments marked them read.
        settle(300);
        click(home.findViewById(R.id.ll_bar1));
        click(home.findViewById(R.id.ll_bar3));
        waitFor("comments read", () -> home.findViewById(R.id.tv_comment_num).getVisibility() != View.VISIBLE);

        click(home.findViewById(R.id.ll_system_msg));
        assertEquals(MessageSystemActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home.findViewById(R.id.ivMessageSetting));
        Intent settings = next(MessageSettingActivity.class.getName());
        launch(MessageSettingActivity.class, settings);
        click(home.findViewById(R.id.ll_server_msg));
        Intent service = next(CommonWebViewActivity.class.getName());
        assertEquals(Config.bole_wap_service_url, service.getStringExtra("url"));
    }

    public static String badge(HomeActivity home) {
        View num = home.findViewById(R.id.tv_message_num);
        // A hidden badge reads as an empty string, so comparing it with a count fails while the
        // badge is hidden.
        return num.getVisibility() == View.VISIBLE ? ((android.widget.TextView) num).getText().toString() : "";
    }

    /** An unseen change of a delivery's state shows on the deliveries row and in the total until the delivery messages are opened. */
    @Test
    public void deliveryStateChangeShowsUntilSeen() throws Exception {
        int me = login("13800009001").getCustomer_id(); // the system message is unread too
        JSONObject viewed = new JSONObject(); // a delivery of theirs whose state the company changed
        viewed.put("deliver_id", 900);
        viewed.put("customer_id", me);
        viewed.put("job_name", "产品经理");
        viewed.put("state", "已查看");
        viewed.put("offer_push_state", 1);
        viewed.put("unread", 1);
        // The delivery is added to the seed with unread set, so it counts once on the deliveries
        // row.
        server.seed.getJSONObject("interview").getJSONArray("delivers").add(viewed);
        HomeActivity home = launch(HomeActivity.class, null);
        click(home.findViewById(R.id.ll_bar3));
        waitFor("delivery state", () -> home.findViewById(R.id.tv_through_num) != null
                && home.findViewById(R.id.tv_through_num).getVisibility() == View.VISIBLE);
        // The total of 2 is this delivery plus the unread system message; once the delivery
        // messages are opened, only the system message is left and the total drops to 1.
        waitFor("total", () -> "2".equals(badge(home)));

        click(home.findViewById(R.id.rl_through_message));
        // The started delivery page is launched, so that its load runs before the tab is checked
        // again.
        launch(MessageThroughActivity.class, next(MessageThroughActivity.class.getName()));
        click(home.findViewById(R.id.ll_bar1));
        click(home.findViewById(R.id.ll_bar3));
        waitFor("seen", () -> home.findViewById(R.id.tv_through_num).getVisibility() != View.VISIBLE);
        waitFor("total", () -> "1".equals(badge(home)));
    }

    /** The Message tab lists the latest conversation first with its last message; tapping a row opens that chat, and a row's report reports that user. */
    @Test
    public void conversationsLatestFirst() throws Exception {
        login("13800010201");
        HomeActivity home = launch(HomeActivity.class, null);
        // The two chats are sent in order, 901 then 903, so 903 must be the latest.
        for (String to : new String[]{"901", "903"}) { // as a screen that names a user opens the chat
            ChatActivity.startSingleChatActivity(home, to);
            ChatActivity chat = launch(ChatActivity.class, nextStarted());
            layout(chat);
            View send = withText(chat.getWindow().getDecorView(), "发送");
            ((android.widget.EditText) ((android.view.ViewGroup) send.getParent()).getChildAt(1)).setText("你好 " + to);
            click(send);
        }
        click(home.findViewById(R.id.ll_bar3));
        RecyclerView list = (RecyclerView) ((MessageCenterFragment) fragment(home, MessageCenterFragment.class)).conversationListLayout.getChildAt(0);
        // Position 0 is not a conversation; rows 1 and 2 hold the latest and the earlier chat,
        // each ending with a newline and its last message.
        assertTrue(((TextView) row(list, 1)).getText().toString().endsWith("\n你好 903"));
        assertTrue(((TextView) row(list, 2)).getText().toString().endsWith("\n你好 901"));

        click(row(list, 2));
        // The chat's conversationId is the other user's id, here 901 for the row of the earlier
        // chat.
        assertEquals("901", next(ChatActivity.class.getName()).getStringExtra("conversationId"));
        // A long click opens a popup whose first item is the report; the click is delivered
        // through the shadow's listener.
        row(list, 1).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent report = next(ReportActivity.class.getName());
        // The report names the other user, 903, with topic type 3, the same type the chat screen's
        // own report sends.
        assertEquals("903", report.getStringExtra(ReportActivity.PARAM_TOPIC_ID));
        assertEquals("3", report.getStringExtra(ReportActivity.PARAM_TOPIC_TYPE));
    }
}
