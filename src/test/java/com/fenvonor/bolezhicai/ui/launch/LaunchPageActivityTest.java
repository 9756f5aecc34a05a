/*
 * Runs LaunchPageActivity through Robolectric controllers, as the launcher or a deep link would,
 * and checks which screen it starts next. Two flags in P select the path: IS_LAUNCH for accepted
 * consent and LAUNCH_ONCE_AGEN for a seen guide. The stored token also decides it: a first start
 * shows consent, splash, guide and then login. A known token leads to Home after the splash, and
 * an unknown one goes straight to login. A link's ad is carried to Home, or with Home already open
 * straight to its target.
 */
package com.fenvonor.bolezhicai.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.activityCenter.ActivityCenterActivity;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.time.Duration;

/** The app's start from the launcher: consent, splash, guide, stored token, and links that carry an ad. */
public class LaunchPageActivityTest extends StandInTest {

    /**
     * ActivityUtil's screen list is cleared before each test. As
     * linkWithAnAdOpensHomeThenTheAdsScreen shows, an open Home changes where a link is routed.
     */
    @Before
    public void noOpenScreens() {
        ActivityUtil.removeAllActivity("");
    }

    /** The launcher's intent, resolved from the manifest as the launcher does. */
    private Intent launcherIntent() {
        // Resolving through the package manager uses the manifest's launcher entry instead of
        // naming a class, so the first test can assert the launcher really points at
        // LaunchPageActivity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        return main.setClassName(context, info.activityInfo.name);
    }

    private ActivityController<LaunchPageActivity> start(Intent intent) throws InterruptedException {
        // setup() moves the activity through create, start and resume. settle(300) then lets work
        // posted during creation run before dialogs or started intents are inspected.
        ActivityController<LaunchPageActivity> controller = Robolectric.buildActivity(LaunchPageActivity.class, intent).setup();
        settle(300);
        return controller;
    }

    /** Lets the splash's 2-second timer run out on the main looper's clock. */
    private void passSplash() throws InterruptedException {
        // idleFor advances the main looper's clock by 2 s and runs the tasks due by then, so the
        // splash delay fires without real waiting. The extra settle lets what it starts complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle(100);
    }

    @Test
    public void firstStartAsksConsentThenShowsSplashAndGuideThenLogin() throws Exception {
        Intent launcher = launcherIntent();
        assertEquals(LaunchPageActivity.class.getName(), launcher.getComponent().getClassName());
        LaunchPageActivity launch = start(launcher).get();

        // No consent flag is stored on a first start, so the dialog shows, and IS_LAUNCH stays
        // false until OK is tapped.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("用户协议和隐私政策", ((TextView) consent.findViewById(R.id.alert_title)).getText().toString());
        assertFalse(P.getBoolean(context, Config.IS_LAUNCH));

        click(consent.findViewById(R.id.alert_btn_ok));
        assertTrue(P.getBoolean(context, Config.IS_LAUNCH));
        assertFalse(consent.isShowing());
        settle(300);
        // Right after consent nothing is started yet; the next screen waits for the splash timer.
        assertNull("the splash stays for 2 s", nextStarted());

        passSplash();
        Intent guide = started("the next screen");
        assertEquals(IntroductionActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        IntroductionActivity intro = launch(IntroductionActivity.class, guide);
        ViewPager pager = intro.findViewById(R.id.in_viewpager);
        // The guide has three pages, and the start button shows on the last, index 2. With no
        // token, it leads to login.
        assertEquals(3, pager.getAdapter().getCount());
        View startButton = intro.findViewById(R.id.id_start);
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, startButton.getVisibility());
        click(startButton);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(P.getBoolean(context, Config.LAUNCH_ONCE_AGEN));
    }

    /** A user who has started the app before, accepted the terms, seen the guide and answered who they are. */
    private void returningUser() throws InterruptedException {
        login("13800002222");
        call("u/customer/save.php", "job_identity", "1");
        // Setting both flags directly skips the consent dialog and the guide, which the null
        // dialog check in the next test relies on.
        P.putBoolean(context, Config.IS_LAUNCH, true);
        P.putBoolean(context, Config.LAUNCH_ONCE_AGEN, true);
    }

    private Intent link(String adJson) throws Exception {
        // The ad JSON is URL-encoded into the param query of the app's own scheme. Resolving the
        // VIEW intent picks whichever activity the manifest registers for such a link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("bolezhicai://app/open?param=" + URLEncoder.encode(adJson, "UTF-8")));
        ResolveInfo info = context.getPackageManager().resolveActivity(view, 0);
        return view.setClassName(context, info.activityInfo.name);
    }

    @Test
    public void storedTokenIsRefreshedAndHomeOpensWithoutLogin() throws Exception {
        returningUser();
        // The token stored by login is kept so the test can confirm that the refresh on launch
        // leaves the same value stored.
        String token = P.getString(context, Config.USER_TOKEN);
        start(launcherIntent());
        assertNull(ShadowDialog.getLatestDialog());

        passSplash();
        Intent home = started("the next screen");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(token, P.getString(context, Config.USER_TOKEN));
        launch(HomeActivity.class, home);
        // Home opened from a plain launcher start must not start another screen by itself.
        assertNull(nextStarted());
    }

    @Test
    public void unknownTokenReturnsToLogin() throws Exception {
        P.putBoolean(context, Config.IS_LAUNCH, true);
        P.putBoolean(context, Config.LAUNCH_ONCE_AGEN, true);
        // A token the server never issued is rejected before the splash ends: no passSplash is
        // needed, login gets the expiry message, and the stored token is cleared.
        P.putString(context, Config.USER_TOKEN, "not-issued");
        start(launcherIntent());

        Intent login = started("the next screen");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("登录已过期，请重新登录", login.getStringExtra(LoginActivity.DIALOG_MSG));
        assertTrue(TextUtils.isEmpty(P.getString(context, Config.USER_TOKEN)));
    }

    @Test
    public void linkWithAnAdOpensHomeThenTheAdsScreen() throws Exception {
        returningUser();
        // Ad type 1001 with a link makes Home, once launched, open the common web view on that
        // URL.
        start(link("{\"ad_type\":\"1001\",\"ad_name\":\"活动\",\"ad_link\":\"https://m.example/a.php\"}"));
        passSplash();
        Intent home = started("the next screen");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        launch(HomeActivity.class, home);
        Intent web = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.example/a.php", web.getStringExtra("url"));

        // Home is open: the next link goes straight to its screen, without splash or token refresh.
        LaunchPageActivity launch = start(link("{\"ad_type\":\"1009\"}")).get();
        // Ad type 1009 opens the activity centre directly. This launch page finishes without
        // starting Home again.
        assertEquals(ActivityCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void consentLinksOpenTheAgreementAndThePrivacyPolicy() throws Exception {
        start(launcherIntent());
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.alert_msg);
        // The consent message must carry exactly two clickable spans, the agreement first and the
        // privacy policy second. Each click starts an intent whose data is the matching Config
        // URL.
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertTrue("message in the window", inWindow(scrollTo(msg)));

        links[0].onClick(msg);
        assertEquals(Config.bole_wap_agreement_url, nextStarted().getDataString());
        links[1].onClick(msg);
        assertEquals(Config.bole_wap_privacy_policy_url, nextStarted().getDataString());
        // Opening either page leaves the dialog showing, so consent still has to be given.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void decliningConsentClosesTheApp() throws Exception {
        LaunchPageActivity launch = start(launcherIntent()).get();
        // Cancel finishes the launch page without storing consent, and even after the splash delay
        // no next screen is started.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_cancel));

        assertTrue(launch.isFinishing());
        assertFalse(P.getBoolean(context, Config.IS_LAUNCH));
        passSplash();
        assertNull(nextStarted());
    }

    /** A link that comes while the splash waits is taken along, and home opens once. */
    @Test
    public void linkDuringTheSplashOpensHomeOnce() throws Exception {
        returningUser();
        ActivityController<LaunchPageActivity> launch = start(launcherIntent());
        // newIntent hands the link to the running launch page while its splash timer is pending.
        // After the timer, one Home intent carrying the ad under BOROW_JUMP is started, and no
        // second one follows.
        launch.newIntent(link("{\"ad_type\":\"1009\"}"));
        settle(300);
        passSplash();
        Intent home = started("the next screen");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra(Config.BOROW_JUMP));
        assertNull(nextStarted());
    }
}
