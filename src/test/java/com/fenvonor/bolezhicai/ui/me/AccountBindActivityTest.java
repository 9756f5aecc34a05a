/*
 * Logs in, opens Settings and waits until the third-party info is cached under Config.THIRD_INFO.
 * It then follows the account-binding row to AccountBindActivity and checks that the screen shows
 * the logged-in phone and an unbound WeChat entry.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;

public class AccountBindActivityTest extends StandInTest {
    private static final String PHONE = "13800003401";

    @Test
    public void settingsOpensTheBoundAccounts() throws Exception {
        login(PHONE);
        SettingActivity settings = launch(SettingActivity.class, null);
        // The row is tapped only after Settings has stored THIRD_INFO from the server.
        waitFor("third.php", () -> P.getString(context, Config.THIRD_INFO) != null);
        click(settings.findViewById(R.id.rl_account_bind));
        Intent next = nextStarted();
        assertEquals(AccountBindActivity.class.getName(), next.getComponent().getClassName());
        AccountBindActivity screen = launch(AccountBindActivity.class, next);
        assertEquals(PHONE, text(screen, R.id.tv_bind_phone));
        assertEquals("未绑定", text(screen, R.id.tv_bind_wechat));
    }
}
