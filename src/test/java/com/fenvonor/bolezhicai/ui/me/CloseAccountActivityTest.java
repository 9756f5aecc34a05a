/*
 * Runs account closing end to end, from Settings to CloseAccountActivity and then through its
 * confirmation dialog. The dialog first refuses an empty phone. It then sends a code and accepts
 * the server's last issued code. Finally it starts LoginActivity, and the test checks that the
 * stored token is cleared.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CloseAccountActivityTest extends StandInTest {
    private static final String PHONE = "13800003301";

    @Test
    public void closingTheAccountFromSettingsNeedsTheCodeAndEndsOnLogin() throws Exception {
        login(PHONE);
        SettingActivity settings = launch(SettingActivity.class, null);
        // The row is found by its text and scrolled into view before the click, as a user would
        // reach it.
        click(scrollTo(withText(settings.getWindow().getDecorView(), "注销账号"))); // the one row Settings shows
        Intent next = nextStarted();
        assertEquals(CloseAccountActivity.class.getName(), next.getComponent().getClassName());
        CloseAccountActivity screen = launch(CloseAccountActivity.class, next);
        click(screen.findViewById(R.id.tv_close_btn));
        // The same dialog is used for every step below, so its fields keep what earlier steps
        // typed.
        Dialog dialog = ShadowDialog.getLatestDialog();

        click(dialog.findViewById(R.id.btn_commit));
        // Committing with an empty phone is refused with a toast, and the dialog stays open for
        // the next attempt.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_phone)).setText(PHONE);
        click(dialog.findViewById(R.id.btn_send_code));
        // Waiting for the code-sent toast ensures lastCode reads a code the server has already
        // issued.
        waitFor("code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) dialog.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        click(dialog.findViewById(R.id.btn_commit));

        assertEquals(LoginActivity.class.getName(), started("close_user").getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(P.getString(context, Config.USER_TOKEN));
    }
}
