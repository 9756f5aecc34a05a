/*
 * Runs a new user's onboarding from a launcher start. With both launch flags stored, the launch
 * page starts WelComeActivity, then WhoAreYouActivity, InterestCauseActivity and HelpActivity.
 * Each of these checks its input before moving on, and HelpActivity ends on HomeActivity. After
 * all screens are closed, a second launcher start must go straight to Home and start nothing more.
 * The @Before clears the app's activity list so that screens left by another test do not affect
 * either start.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.launch.LaunchPageActivity;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A new user's onboarding: who are you, interests, needs, then Home; the next start goes straight to Home. */
public class WelComeActivityTest extends StandInTest {

    @Before
    public void noOpenScreens() {
        ActivityUtil.removeAllActivity("");
    }

    /** Starts the app from the launcher with the user's stored token and returns the screen it opens. */
    private Intent startFromLauncher() throws InterruptedException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, LaunchPageActivity.class);
        // setup drives the launch page to resumed. The test then runs 300 ms of settling and two
        // seconds of main-looper time before it reads the intent the page started.
        Robolectric.buildActivity(LaunchPageActivity.class, main).setup();
        settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return started("the next screen");
    }

    @Test
    public void newUserAnswersTheQuestionsAndReachesHome() throws Exception {
        login("13800003333");
        // Both flags are stored before the first start; with them and this newly logged-in user,
        // the first screen started is asserted to be WelComeActivity.
        P.putBoolean(context, Config.IS_LAUNCH, true);
        P.putBoolean(context, Config.LAUNCH_ONCE_AGEN, true);

        Intent welcome = startFromLauncher();
        assertEquals(WelComeActivity.class.getName(), welcome.getComponent().getClassName());
        WelComeActivity hello = launch(WelComeActivity.class, welcome);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(context.getString(R.string.welcome), text(hello, R.id.txtHello));
        click(hello.findViewById(R.id.start));

        WhoAreYouActivity who = launch(WhoAreYouActivity.class, nextStarted());
        click(who.findViewById(R.id.next));
        // Tapping next with no sex chosen shows this toast. The test then taps txtSexWomen and
        // txt90.
        assertEquals("请选择您的性别", ShadowToast.getTextOfLatestToast());
        click(who.findViewById(R.id.txtSexWomen));
        click(who.findViewById(R.id.txt90));
        TagFlowLayout identities = who.findViewById(R.id.flowlayout);
        click(identities.getChildAt(0));
        click(identities.getChildAt(1));
        // Two identity tags were tapped but only one stays selected, so the flow layout holds a
        // single choice at a time.
        assertEquals(1, identities.getSelectedList().size());
        click(who.findViewById(R.id.next));

        InterestCauseActivity interests = launch(InterestCauseActivity.class, started("the next screen"));
        TagFlowLayout trades = interests.findViewById(R.id.flowlayout);
        waitFor("the trades", () -> trades.getChildCount() > 0);
        click(trades.getChildAt(0));
        click(interests.findViewById(R.id.next));

        HelpActivity help = launch(HelpActivity.class, started("the next screen"));
        RecyclerView list = help.findViewById(R.id.mRecyclerView);
        // The help topics arrive after the screen opens, so the test waits for them. The first
        // next tap, with nothing chosen, must give the toast 请至少选择一个.
        waitFor("the help topics", () -> list.getAdapter().getItemCount() > 0);
        click(help.findViewById(R.id.next));
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        // Choosing the button in row 1 is enough for next to open Home.
        click(row(list, 1).findViewById(R.id.bt_industry_choose));
        click(help.findViewById(R.id.next));
        assertEquals(HomeActivity.class.getName(), started("the next screen").getComponent().getClassName());

        // The answers are kept: the next start opens Home at once.
        ActivityUtil.removeAllActivity("");
        // The second start finds the answers kept and opens Home directly; the assertNull after it
        // checks that nothing further was started.
        assertEquals(HomeActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        assertNull(nextStarted());
    }
}
