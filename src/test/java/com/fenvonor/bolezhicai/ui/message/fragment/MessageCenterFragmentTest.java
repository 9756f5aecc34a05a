package com.fenvonor.bolezhicai.ui.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.message.MessageGiveAndCommentActivity;
import com.fenvonor.bolezhicai.ui.message.MessageSettingActivity;
import com.fenvonor.bolezhicai.ui.message.MessageSystemActivity;

import org.junit.Test;

public class MessageCenterFragmentTest extends StandInTest {

    Intent next(String type) {
        Intent i = nextStarted();
        while (i != null && !type.equals(i.getComponent().getClassName())) i = nextStarted();
        return i;
    }

    /** K1, K5, K6: the header shows unread comments and system messages; opening comments marks them read; settings and customer service open. */
    @Test
    public void headerRowsFromTheMessageData() throws Exception {
        login("13900000901"); // has an unread comment and the unread system message
        HomeActivity home = launch(HomeActivity.class, null);
        click(home.findViewById(R.id.ll_bar3));
        waitFor("message status", () -> home.findViewById(R.id.tv_comment_num) != null
                && home.findViewById(R.id.tv_comment_num).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_system_num).getVisibility());
        assertTrue(home.findViewById(R.id.tv_like_num).getVisibility() != View.VISIBLE);
        assertEquals("2", ((android.widget.TextView) home.findViewById(R.id.tv_message_num)).getText().toString());

        click(home.findViewById(R.id.rlComment));
        Intent comments = next(MessageGiveAndCommentActivity.class.getName());
        assertEquals(2, comments.getIntExtra(MessageGiveAndCommentActivity.JUMP_STR, -1));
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
}
