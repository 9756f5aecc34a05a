/*
 * Checks that a privacy choice survives a reload. The page first loads with both "all" options on
 * and the chat follower option off. Tapping the chat follower option saves it, and a new page then
 * shows that option on, the chat "all" option off and the look option unchanged.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PrivacyActivityTest extends StandInTest {

    private boolean checked(PrivacyActivity page, int id) {
        return ((CheckBox) page.findViewById(id)).isChecked();
    }

    @Test
    public void aChangedChoiceIsKept() throws Exception {
        login("13800002801");
        PrivacyActivity page = launch(PrivacyActivity.class, null);
        waitFor("privacy", () -> checked(page, R.id.checkLookMeAll));
        assertTrue(checked(page, R.id.checkChatMeAll));
        assertFalse(checked(page, R.id.checkChatMeAttention));

        click(page.findViewById(R.id.checkChatMeAttention));
        // A toast marks the end of the save request; relaunching before it arrives could read the
        // old choice.
        waitFor("saved", () -> ShadowToast.getTextOfLatestToast() != null);

        PrivacyActivity again = launch(PrivacyActivity.class, null);
        waitFor("privacy again", () -> checked(again, R.id.checkChatMeAttention));
        assertFalse(checked(again, R.id.checkChatMeAll));
        assertTrue(checked(again, R.id.checkLookMeAll));
    }
}
