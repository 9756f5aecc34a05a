/*
 * Drives HomeActivity's bottom tabs, publish panel, welfare dialog, message badge and recreation.
 * shown returns the first fragment the fragment manager reports as visible, and find searches a
 * view tree for the first view of a given type. Each test logs in with its own number and waits or
 * pauses after a tap before checking. The checks cover the visible fragment after each bar tap,
 * the state change from a claim in the welfare dialog, and that recreation leaves exactly one
 * WorkplaceFragment.
 */
package com.fenvonor.bolezhicai.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.basedialoglib.bean.WelfareStateBean;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.issue.IssueActivity;
import com.fenvonor.bolezhicai.ui.me.MeFragment;
import com.fenvonor.bolezhicai.ui.message.fragment.MessageCenterFragment;
import com.fenvonor.bolezhicai.ui.message.fragment.MessageCenterFragmentTest;
import com.fenvonor.bolezhicai.ui.micro.fragment.WorkplaceFragment;
import com.fenvonor.bolezhicai.view.HomePersonalView;
import com.fenvonor.bolezhicai.view.dialog.CardDialog;
import com.fenvonor.bolezhicai.view.dialog.CardDialogAdapter;
import com.fenvonor.bolezhicai.workplace.ui.MicroWorkplaceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends StandInTest {

    /**
     * Returns null when no fragment is visible, so callers that cast or read its view need a tab
     * to be showing.
     */
    public static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    /**
     * Searches depth-first in pre-order: v itself is tested first, then each child by index. For
     * root > A > B with both A and B matching, A is returned. A view that is not a ViewGroup ends
     * the loop at once, and null means nothing matched.
     */
    public static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragmentsWithServerData() throws Exception {
        login("13800002001");
        HomeActivity home = launch(HomeActivity.class, null);
        // Searched from the decor view, so the chip id is found wherever it sits in the window.
        waitFor("job chips from query3", () -> "产品经理".equals(text(home.getWindow().getDecorView(), R.id.homeCircleTv1)));
        assertTrue(shown(home) instanceof NewHomeFragment);
        // The guide covers the first start until its button is pressed.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_guide_page).getVisibility());
        click(home.findViewById(R.id.bt_guide_page));
        assertEquals(View.GONE, home.findViewById(R.id.layout_guide_page).getVisibility());

        // ll_bar2 to ll_bar4 select the workplace, message and me tabs. Each switch gets 300 ms
        // before the visible fragment is checked.
        click(home.findViewById(R.id.ll_bar2));
        settle(300);
        assertTrue(shown(home) instanceof MicroWorkplaceFragment);

        click(home.findViewById(R.id.ll_bar3));
        settle(300);
        assertTrue(shown(home) instanceof MessageCenterFragment);
        assertEquals("消息中心", text(shown(home).getView(), R.id.id_title_tv));

        click(home.findViewById(R.id.ll_bar4));
        // The Me tab counts as bound once txtUserId holds the ID： prefix; the VIP button then
        // shows string_vip_open.
        waitFor("profile2 on Me", () -> text(shown(home).getView(), R.id.txtUserId).startsWith("ID："));
        assertTrue(shown(home) instanceof MeFragment);
        assertEquals(home.getString(R.string.string_vip_open), text(shown(home).getView(), R.id.btn_vip));
    }

    @Test
    public void publishPanelOpensTheEditorWithItsType() throws Exception {
        login("13800002002");
        HomeActivity home = launch(HomeActivity.class, null);
        click(home.findViewById(R.id.ll_bar2));
        settle(300);
        // The circle menu on the workplace tab opens the publish panel. Picking id_publish_xd_tv
        // starts IssueActivity with jump_type_topic 3 and closes the panel.
        click(shown(home).getView().findViewById(R.id.iv_circle_menu));
        assertTrue(home.isShowPulishView());

        click(home.findViewById(R.id.id_publish_xd_tv));
        Intent started = nextStarted();
        assertEquals(IssueActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("jump_type_topic", 0));
        assertTrue(!home.isShowPulishView());
    }

    @Test
    public void welfareDialogClaimsTheFirstUnclaimedItem() throws Exception {
        login("13800002003");
        HomeActivity home = launch(HomeActivity.class, null);
        // A positive countdown shows the welfare state has loaded before the badge is tapped.
        waitFor("welfare countdown", () -> HomeActivity.getCountDown() > 0);
        // A tap (down and up in place) on the home tab's welfare badge.
        View badge = find(home.getWindow().getDecorView(), HomePersonalView.class);
        assertTrue("badge in the window", inWindow(scrollTo(badge)));
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and the point (5, 5) relative to the badge, so its touch
        // handling sees a press and release with no movement.
        badge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        badge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor("welfare dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CardDialog));
        Dialog dialog = null;
        // The last CardDialog in the shown list is kept, in case other dialogs are also listed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CardDialog) dialog = d;
        RecyclerView list = dialog.findViewById(R.id.mRecyclerView);
        click(row(list, 0));
        // Claiming row 0 sets its state to 1, shows 领取成功 and opens the gift's page. Row 1 keeps
        // state 0, so only the tapped item is claimed.
        waitFor("claimed", () -> ((WelfareStateBean) ((CardDialogAdapter) list.getAdapter()).getData().get(0)).getState() == 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CurriculumHomeActivity.class.getName(), started("the gift's page").getComponent().getClassName());
        assertEquals(0, ((WelfareStateBean) ((CardDialogAdapter) list.getAdapter()).getData().get(1)).getState());
    }

    /** A new user's unread system message shows on the badge before the messages tab is opened. */
    @Test
    public void badgeCountsUnreadNoticesFromTheStart() throws Exception {
        login("13800002031"); // a new user: the system message for everyone is unread
        HomeActivity home = launch(HomeActivity.class, null);
        // The badge count is read while Home is still the shown tab, so the count was loaded
        // without opening the messages tab.
        waitFor("badge", () -> "1".equals(MessageCenterFragmentTest.badge(home)));
        assertTrue(shown(home) instanceof NewHomeFragment);
    }

    /** The workplace tab is opened and the phone is turned: the workplace tab still holds one feed. */
    @Test
    public void workplaceTabKeepsOneFeedAfterRecreation() throws Exception {
        login("13800002004");
        // The controller is kept for recreate; afterwards home.get() is the new activity.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, null).setup();
        settle(300);
        click(home.get().findViewById(R.id.ll_bar2));
        settle(300);
        home.recreate();
        settle(300);
        Fragment tab = fragment(home.get(), MicroWorkplaceFragment.class);
        // Counts WorkplaceFragment children of the restored MicroWorkplaceFragment. A restored
        // child plus a newly added one would make the count 2.
        assertEquals(1, tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof WorkplaceFragment).count());
    }
}
