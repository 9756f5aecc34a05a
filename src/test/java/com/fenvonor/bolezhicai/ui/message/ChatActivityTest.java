package com.fenvonor.bolezhicai.ui.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.micro.ReportActivity;
import com.fenvonor.bolezhicai.ui.message.fragment.MyChatFragment;

import org.junit.Test;

import java.util.ArrayList;

public class ChatActivityTest extends StandInTest {

    /** K2: a chat opened from a profile is titled with the other user's name, hosts the chat fragment, and its report action reports the conversation. */
    @Test
    public void chatWithAUser() throws Exception {
        login("13900000902");
        Intent column = new Intent(context, com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity.class);
        column.putExtra("customer_id", "901");
        com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity profile = launch(com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity.class, column);
        waitFor("profile", () -> ((android.widget.TextView) profile.findViewById(com.fenvonor.bolezhicai.R.id.tv_name)).getText().length() > 0);
        click(profile.findViewById(com.fenvonor.bolezhicai.R.id.ll_chat_box));
        Intent intent = nextStarted();
        ChatActivity chat = launch(ChatActivity.class, intent);
        ArrayList<android.view.View> title = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(title, "李老师", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        assertEquals(MyChatFragment.class, chat.getSupportFragmentManager().getFragments().get(0).getClass());

        ArrayList<android.view.View> report = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(report, "举报", android.view.View.FIND_VIEWS_WITH_TEXT);
        click(report.get(0));
        Intent reportIntent = nextStarted();
        assertEquals(ReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        assertEquals("3", reportIntent.getStringExtra(ReportActivity.PARAM_TOPIC_TYPE));
        assertEquals(intent.getStringExtra("conversationId"), reportIntent.getStringExtra(ReportActivity.PARAM_TOPIC_ID));
    }
}
