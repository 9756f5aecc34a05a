package com.fenvonor.bolezhicai;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, not one of the tests (surefire's default includes leave it out):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * starts the app as Android does, from the manifest's launcher under Robolectric, with the stand-in server
 * running and the device's ANDROID_ID set (StandInTest); accepts the consent dialog as a user would, lets the
 * splash run, follows the screens the app opens by itself and prints each one with its visible texts.
 */
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        assertNotNull("the manifest has no launcher activity", launcher);
        System.out.println("stand-in server at " + server.url());
        Intent intent = main.setClassName(context, launcher.activityInfo.name);
        for (int screen = 0; intent != null && screen < 5; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle(500);
            print(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.alert_btn_ok) != null) {
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
                System.out.println("  tap: " + ((TextView) dialog.findViewById(R.id.alert_btn_ok)).getText());
                click(dialog.findViewById(R.id.alert_btn_ok));
                settle(300);
                print(activity);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            settle(1000);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void print(Activity activity) {
        System.out.println("SCREEN " + activity.getClass().getName());
        System.out.println("  texts: " + texts(activity.getWindow().getDecorView()));
    }

    /** The non-empty texts shown on screen, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (!root.isShown()) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
