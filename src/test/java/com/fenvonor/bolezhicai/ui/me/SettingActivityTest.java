package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends StandInTest {

    @Test
    public void showsCacheVersionAndAboutUs() throws Exception {
        login("13800002901");
        SettingActivity settings = launch(SettingActivity.class, null);
        View page = settings.getWindow().getDecorView();
        waitFor("third.php", () -> P.getString(context, Config.THIRD_INFO) != null);
        assertFalse(text(page, R.id.txtCache).isEmpty());
        assertTrue(text(page, R.id.txtVersion).startsWith("版本 "));

        click(page.findViewById(R.id.rl_about_us));
        Intent about = nextStarted();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = launch(AboutUsActivity.class, about);
        assertEquals(text(page, R.id.txtVersion), text(aboutUs.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void updateCheckShowsItsError() throws Exception {
        login("13800002902");
        SettingActivity settings = launch(SettingActivity.class, null);
        click(settings.findViewById(R.id.rlUpdata));
        settle(100);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("version/update.php"));
    }
}
