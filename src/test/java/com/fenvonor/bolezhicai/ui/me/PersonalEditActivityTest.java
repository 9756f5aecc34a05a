/*
 * Drives the profile editor end to end: a nickname is typed, an avatar is chosen through the head
 * row's dialog and the album picker, and saving finishes the page. The nickname is then read back
 * in a new editor, on the home tab's profile card and on the Me tab. Finally, the avatar URL that
 * Me hands to the sign-in page is fetched from the server, and its bytes are compared with the
 * picked file.
 */
package com.fenvonor.bolezhicai.ui.me;

import static com.fenvonor.bolezhicai.home.ui.HomeActivityTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PersonalEditActivityTest extends StandInTest {

    /** A new nickname and an avatar picked from the album are saved; the avatar goes to the image storage first. */
    @Test
    public void theSavedNicknameAndAvatarShowOnMe() throws Exception {
        login("13800002701");
        PersonalEditActivity edit = launch(PersonalEditActivity.class, null);
        ((EditText) edit.findViewById(R.id.etUserName)).setText("小伯乐");
        click(edit.findViewById(R.id.rlHead));
        click((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手机相册").getParent()); // its row
        java.io.File photo = photo("head_2701.png");
        pick(edit, picked(photo));
        click(edit.findViewById(R.id.save));
        // Finishing is the only sign here that the save has gone through, so waiting on it keeps
        // the relaunch below from reading the old profile.
        waitFor("saved", edit::isFinishing);

        PersonalEditActivity again = launch(PersonalEditActivity.class, null);
        // The new editor loads the profile from profile.php, so the nickname only appears once
        // that request has answered.
        waitFor("profile.php", () -> "小伯乐".equals(text(again.getWindow().getDecorView(), R.id.etUserName)));

        HomeActivity home = launch(HomeActivity.class, null);
        // The home tab's profile card shows it too, and opens the online resume.
        View card = home.findViewById(R.id.customerRootLL);
        waitFor("nickname on the home card", () -> "小伯乐".equals(text(card, R.id.nameTv)));
        click(card);
        assertEquals(OnlineResumeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home.findViewById(R.id.ll_bar4));
        View me = shown(home).getView();
        waitFor("nickname on Me", () -> "小伯乐".equals(text(me, R.id.txtUserName)));
        assertTrue(text(me, R.id.txtUserId).startsWith("ID："));
        click(me.findViewById(R.id.id_qd_ll)); // the sign-in page gets Me's head_img
        String head = nextStarted().getStringExtra("head");
        assertTrue(head, head.endsWith("/app/android/imgs/head_2701.png"));
        // Only the path of the head URL is kept and joined to the server's own address, so the
        // bytes are read from the server this test talks to whatever host the URL names.
        try (java.io.InputStream in = new java.net.URL(server.url() + java.net.URI.create(head).getPath()).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(photo.toPath()), in.readAllBytes()); // the storage serves what was picked
        }
    }
}
