package com.fenvonor.bolezhicai.ui.mobPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.ui.launch.LaunchPageActivity;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;

import java.time.Duration;

/** A tapped push notification: its landing page hands the payload to the start, which carries the ad on. */
public class MobPushActivityTest extends StandInTest {

    @Test
    public void tappedPushStartsTheAppWithItsAd() throws Exception {
        // Closes any tracked activities and sets the two launch flags in preferences, which the
        // launch page reads to decide where to go next.
        ActivityUtil.removeAllActivity("");
        P.putBoolean(context, Config.IS_LAUNCH, true);
        P.putBoolean(context, Config.LAUNCH_ONCE_AGEN, true);
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("bolezhicai://mobpush/open"));
        // The landing class is resolved from the manifest for this view intent rather than named,
        // so info is null and the test fails if the scheme is not registered.
        ResolveInfo info = context.getPackageManager().resolveActivity(push, 0);
        push.setClassName(context, info.activityInfo.name).putExtra("str", "{\"ad_type\":\"1009\",\"ad_name\":\"活动中心\"}");

        MobPushActivity landing = launch(MobPushActivity.class, push);
        Intent start = nextStarted();
        assertEquals(LaunchPageActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(landing.isFinishing());

        launch(LaunchPageActivity.class, start);
        // Two seconds of idle main looper let the launch page's posted work run before the next
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = started("the next screen");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1009", ((Ad) next.getSerializableExtra(Config.BOROW_JUMP)).getAd_type());
    }
}
