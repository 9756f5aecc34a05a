/*
 * Tests chatting between users through ChatActivity. send finds the send button by its label,
 * fills the text box beside it, taps send and lays the page out so that sent messages show.
 * firstConversation reads the latest conversation row from the list that MessageCenterFragment
 * holds. twoUsersChat sets names for two accounts, sends from one, and checks the other's badge,
 * unread row, chat and reply. chatWithAUser checks a chat's title and fragment, blank and picture
 * sends, and its report action.
 */
package com.fenvonor.bolezhicai.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.message.fragment.MessageCenterFragment;
import com.fenvonor.bolezhicai.ui.message.fragment.MessageCenterFragmentTest;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.ui.micro.ReportActivity;
import com.fenvonor.bolezhicai.ui.message.fragment.MyChatFragment;

import org.junit.Test;

import java.util.ArrayList;

public class ChatActivityTest extends StandInTest {

    /** Types text into the chat's input and taps send. */
    void send(ChatActivity chat, String text) {
        android.view.View send = withText(chat.getWindow().getDecorView(), "发送");
        ((android.widget.EditText) ((android.view.ViewGroup) send.getParent()).getChildAt(1)).setText(text);
        click(send);
        layout(chat);
    }

    /** The first conversation row of the Message tab. */
    static android.widget.TextView firstConversation(HomeActivity home) {
        MessageCenterFragment tab = (MessageCenterFragment) fragment(home, MessageCenterFragment.class);
        // Position 0 is skipped because the latest conversation sits at position 1, as
        // conversationsLatestFirst also reads it.
        return (android.widget.TextView) row((androidx.recyclerview.widget.RecyclerView) tab.conversationListLayout.getChildAt(0), 1);
    }

    /** A writes twice from B's profile; B, logging in after A in the same app, has both unread under A's name on the Message tab and the badge, reads them in a chat titled with A's name, replies, and no chat is unread. */
    @Test
    public void twoUsersChat() throws Exception {
        // Account B logs in first only to get its id and set its name, so that A's profile view
        // and B's message rows have a name to show.
        int b = login("13800010102").getCustomer_id();
        call("u/customer/save.php", "customer_name", "小周");
        LoginUtils.logout(context);
        login("13800010101");
        call("u/customer/save.php", "customer_name", "小陈");
        // The profile is opened on B, so the chat started from it is with B.
        Intent column = new Intent(context, PersonalColumnActivity.class).putExtra("customer_id", String.valueOf(b));
        PersonalColumnActivity profile = launch(PersonalColumnActivity.class, column);
        waitFor("profile", () -> text(profile, R.id.tv_name).equals("小周"));
        click(profile.findViewById(R.id.ll_chat_box));
        ChatActivity chat = launch(ChatActivity.class, nextStarted());
        layout(chat);
        send(chat, "你好");
        send(chat, "明天有空吗");
        assertNotNull(withText(chat.getWindow().getDecorView(), "你好（已发送）"));
        assertNotNull(withText(chat.getWindow().getDecorView(), "明天有空吗（已发送）"));
        HomeActivity mine = launch(HomeActivity.class, null);
        click(mine.findViewById(R.id.ll_bar3));
        String row = firstConversation(mine).getText().toString();
        // The row holds the name, two spaces, a month-day hour:minute time, a newline and the last
        // message, so only the later of A's two messages shows.
        assertTrue(row, row.matches("小周  \\d\\d-\\d\\d \\d\\d:\\d\\d\\n明天有空吗"));

        LoginUtils.logout(context);
        login("13800010102");
        HomeActivity home = launch(HomeActivity.class, null);
        // Three is A's two unread messages plus one unread system message.
        assertEquals("3", MessageCenterFragmentTest.badge(home)); // and the unread system message
        click(home.findViewById(R.id.ll_bar3));
        String unread = firstConversation(home).getText().toString();
        assertTrue(unread, unread.startsWith("小陈  ") && unread.contains("2条未读"));
        click(firstConversation(home));
        ChatActivity reply = launch(ChatActivity.class, nextStarted());
        layout(reply);
        assertNotNull(withText(reply.getWindow().getDecorView(), "小陈"));
        assertNotNull(withText(reply.getWindow().getDecorView(), "你好"));
        assertNotNull(withText(reply.getWindow().getDecorView(), "明天有空吗"));
        send(reply, "有的");
        assertNotNull(withText(reply.getWindow().getDecorView(), "有的（已发送）"));
        // A new home activity reloads the counts: after reading and replying, only the system
        // message remains, so the badge reads 1 and the row has no unread mark.
        HomeActivity after = launch(HomeActivity.class, null);
        assertEquals("1", MessageCenterFragmentTest.badge(after));
        click(after.findViewById(R.id.ll_bar3));
        assertFalse(firstConversation(after).getText().toString().contains("未读"));
    }

    /** A chat opened from a profile is titled with the other user's name and hosts the chat fragment; a blank message is not sent, a picture from the menu is; its report action reports the conversation. */
    @Test
    public void chatWithAUser() throws Exception {
        login("13900000902");
        Intent column = new Intent(context, com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity.class);
        column.putExtra("customer_id", "901");
        com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity profile = launch(com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity.class, column);
        // Any non-empty name shows the profile has loaded; the name itself is checked in the chat
        // title below.
        waitFor("profile", () -> ((android.widget.TextView) profile.findViewById(com.fenvonor.bolezhicai.R.id.tv_name)).getText().length() > 0);
        click(profile.findViewById(com.fenvonor.bolezhicai.R.id.ll_chat_box));
        Intent intent = nextStarted();
        ChatActivity chat = launch(ChatActivity.class, intent);
        ArrayList<android.view.View> title = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(title, "李老师", android.view.View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view carries the other user's name, which is the chat title.
        assertEquals(1, title.size());
        assertEquals(MyChatFragment.class, chat.getSupportFragmentManager().getFragments().get(0).getClass());

        layout(chat);
        send(chat, "   "); // a blank message is not sent
        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(withText(chat.getWindow().getDecorView(), "+"));
        layout(chat);
        click(withText(chat.getWindow().getDecorView(), "图片"));
        // The picker result is fed back by hand: the started request is answered with RESULT_OK
        // and a content URI for one image.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        layout(chat);
        android.widget.ListView messages = (android.widget.ListView) withText(chat.getWindow().getDecorView(), "[图片]（已发送）").getParent();
        // A single row in the message list means the blank send added nothing and only the picture
        // was sent.
        assertEquals(1, messages.getChildCount());

        ArrayList<android.view.View> report = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(report, "举报", android.view.View.FIND_VIEWS_WITH_TEXT);
        click(report.get(0));
        Intent reportIntent = nextStarted();
        assertEquals(ReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        assertEquals("3", reportIntent.getStringExtra(ReportActivity.PARAM_TOPIC_TYPE));
        // The topic id ties the report to this chat: it must equal the conversationId the chat was
        // opened with.
        assertEquals(intent.getStringExtra("conversationId"), reportIntent.getStringExtra(ReportActivity.PARAM_TOPIC_ID));
    }
}
