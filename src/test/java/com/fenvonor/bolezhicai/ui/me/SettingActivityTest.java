/*
 * Covers the settings page's version line, about page and update check. The first test waits for
 * third.php, checks the cache and version text, follows the about row, then taps update twice. The
 * first tap uses the seeded version and only toasts; the second comes after the seed's version is
 * raised and must show a dialog with the new name, the notes and a positive button. The second
 * test stops the server before tapping update to get the failure toast.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends StandInTest {

    @Test
    public void showsVersionAndChecksForUpdates() throws Exception {
        login("13800002901");
        SettingActivity settings = launch(SettingActivity.class, null);
        layout(settings);
        View page = settings.getWindow().getDecorView();
        // The third-party info is stored through P under Config.THIRD_INFO, so a non-null value
        // shows the page's startup request has returned.
        waitFor("third.php", () -> P.getString(context, Config.THIRD_INFO) != null);
        assertFalse(text(page, R.id.txtCache).isEmpty());
        assertEquals("版本 6.0", text(page, R.id.txtVersion));

        click(page.findViewById(R.id.rl_about_us));
        Intent about = nextStarted();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = launch(AboutUsActivity.class, about);
        assertEquals("版本 6.0", text(aboutUs, R.id.tv_version));

        click(page.findViewById(R.id.rlUpdata));
        waitFor("no newer version", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // server.seed is read on each request, so the second tap sees version code 61 and name 6.1
        // while the first saw the seed unchanged.
        server.seed.getJSONObject("version").fluentPut("version_code", 61).fluentPut("version_name", "6.1").fluentPut("notes", "新增面试题库");
        click(page.findViewById(R.id.rlUpdata));
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        assertTrue(withText(shown, "发现新版本 6.1").isShown());
        assertTrue(withText(shown, "新增面试题库").isShown());
        assertTrue(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).isShown());
    }

    @Test
    public void updateCheckReportsAFailedRequest() throws Exception {
        login("13800002902");
        SettingActivity settings = launch(SettingActivity.class, null);
        layout(settings);
        server.stop();
        click(settings.findViewById(R.id.rlUpdata));
        waitFor("the failure", () -> "检查更新失败，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
