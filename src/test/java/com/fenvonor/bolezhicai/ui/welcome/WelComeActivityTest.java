package com.fenvonor.bolezhicai.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A new user's onboarding: who are you, interests, needs, then Home; the next start goes straight to Home. */
public class WelComeActivityTest extends StandInTest {

    @Before
    public void noOpenScreens() {
        ActivityUtil.removeAllActivity("");
    }

    /** The next screen the app starts, once its requests have come back. */
    private Intent awaitStarted() throws InterruptedException {
        waitFor("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /** Starts the app from the launcher with the user's stored token and returns the screen it opens. */
    private Intent startFromLauncher() throws InterruptedException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, LaunchPageActivity.class);
        Robolectric.buildActivity(LaunchPageActivity.class, main).setup();
        settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return awaitStarted();
    }

    /** A tap, then the main looper runs what it posted (Butter Knife takes one click per frame). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserAnswersTheQuestionsAndReachesHome() throws Exception {
        login("13800003333");
        P.putBoolean(context, Config.IS_LAUNCH, true);
        P.putBoolean(context, Config.LAUNCH_ONCE_AGEN, true);

        Intent welcome = startFromLauncher();
        assertEquals(WelComeActivity.class.getName(), welcome.getComponent().getClassName());
        WelComeActivity hello = launch(WelComeActivity.class, welcome);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(context.getString(R.string.welcome), ((TextView) hello.findViewById(R.id.txtHello)).getText().toString());
        tap(hello.findViewById(R.id.start));

        WhoAreYouActivity who = launch(WhoAreYouActivity.class, nextStarted());
        tap(who.findViewById(R.id.next));
        assertEquals("请选择您的性别", ShadowToast.getTextOfLatestToast());
        tap(who.findViewById(R.id.txtSexWomen));
        tap(who.findViewById(R.id.txt90));
        TagFlowLayout identities = who.findViewById(R.id.flowlayout);
        tap(identities.getChildAt(0));
        tap(identities.getChildAt(1));
        assertEquals(1, identities.getSelectedList().size());
        tap(who.findViewById(R.id.next));

        InterestCauseActivity interests = launch(InterestCauseActivity.class, awaitStarted());
        TagFlowLayout trades = interests.findViewById(R.id.flowlayout);
        waitFor("the trades", () -> trades.getChildCount() > 0);
        tap(trades.getChildAt(0));
        tap(interests.findViewById(R.id.next));

        HelpActivity help = launch(HelpActivity.class, awaitStarted());
        RecyclerView list = help.findViewById(R.id.mRecyclerView);
        waitFor("the help topics", () -> list.getAdapter().getItemCount() > 0);
        tap(help.findViewById(R.id.next));
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        tap(row(list, 1).findViewById(R.id.bt_industry_choose));
        tap(help.findViewById(R.id.next));
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // The answers are kept: the next start opens Home at once.
        ActivityUtil.removeAllActivity("");
        assertEquals(HomeActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        assertNull(nextStarted());
    }
}
