/*
 * Checks the Me tab of HomeActivity. openMe logs in, and meTab opens Home, taps the fourth bar
 * item and waits until the profile ID shows. The tests then click links and grid cells and read
 * the intents those taps start. Grid cells are tapped through listRow and scrolled into the
 * window, so cells below the fold are reached as a user would reach them. One test records a study
 * and a collect through call before the tab opens, so the counts read later reflect them.
 */
package com.fenvonor.bolezhicai.ui.me;

import static com.fenvonor.bolezhicai.home.ui.HomeActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.me.signin.SignInActivity;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;

import org.junit.Test;

public class MeFragmentTest extends StandInTest {

    /** Logs in, opens Home and its Me tab, and waits for profile2. */
    private View openMe(String phone) throws Exception {
        login(phone);
        return meTab();
    }

    private View meTab() throws Exception {
        HomeActivity home = launch(HomeActivity.class, null);
        click(home.findViewById(R.id.ll_bar4));
        // shown comes from HomeActivityTest and gives the fragment Home currently shows, here the
        // Me tab after the click.
        View me = shown(home).getView();
        // The profile2 reply fills the user id with an "ID：" prefix, so the prefix marks that
        // reply as applied.
        waitFor("profile2", () -> text(me, R.id.txtUserId).startsWith("ID："));
        // A short settle lets work queued after that reply run before the test taps.
        settle(100);
        return me;
    }

    private String started() {
        Intent intent = nextStarted();
        // Returns null when nothing started, so a missing start fails the assertEquals instead of
        // throwing on getComponent.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Taps a grid cell as a user does: the cell the GridView lays out at this position, scrolled into the window. */
    private void tapCell(View me, int grid, int position) {
        click(listRow(me.findViewById(grid), position));
    }

    @Test
    public void meLinksOpenTheirScreens() throws Exception {
        View me = openMe("13800002201");
        click(me.findViewById(R.id.id_setting_more));
        assertEquals(SettingActivity.class.getName(), started());
        click(me.findViewById(R.id.id_qd_ll));
        assertEquals(SignInActivity.class.getName(), started());
        click(me.findViewById(R.id.myHead));
        assertEquals(PersonalEditActivity.class.getName(), started());
        click(me.findViewById(R.id.myPersonalColumn));
        assertEquals(PersonalColumnActivity.class.getName(), started());
        // Cell 0 of gv1 opens the online resume, and cell 3 of gv2 the points mall.
        tapCell(me, R.id.gv1, 0);
        assertEquals(OnlineResumeActivity.class.getName(), started());
        tapCell(me, R.id.gv2, 3);
        assertEquals(MyIntegralMainActivity.class.getName(), started());
    }

    /** The counts come from what the user did (the study center reads them from Me), and the MBTI card offers its evaluation. */
    @Test
    public void countsAndTheMbtiCardFollowTheUsersRecords() throws Exception {
        login("13800002203");
        // Course 102 is recorded as studied and course 101 as collected, before the tab loads.
        call("c/course_study/add.php", "course_id", "102");
        call("c/course/collect.php", "course_id", "101");
        View me = meTab();
        com.fenvonor.bolezhicai.activity.MeMyClassActivity mine = launch(com.fenvonor.bolezhicai.activity.MeMyClassActivity.class,
                new Intent(context, com.fenvonor.bolezhicai.activity.MeMyClassActivity.class).putExtra("title", "我的课程"));
        // One course is in study, none is finished and one is collected, matching the two calls
        // above.
        assertEquals("1门课程", text(mine, R.id.tv_my_class_studing_num));
        assertEquals("0门课程", text(mine, R.id.tv_my_class_finished_num));
        assertEquals("1门课程", text(mine, R.id.tv_my_class_collected_num));

        click(me.findViewById(R.id.rlMBTIEvaluation)); // not taken yet: a dialog offers it
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(withText(dialog.getWindow().getDecorView(), "去测评"));
        Intent eval = nextStarted();
        assertEquals(com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity.class.getName(), eval.getComponent().getClassName());
        assertEquals("MBTI职业性格测评", eval.getStringExtra(com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity.JUMP_TYPE_PARAM_TITLE));
    }

    @Test
    public void webServicesOpenTheirPages() throws Exception {
        View me = openMe("13800002202");
        // The switch is tapped before the count check, which expects gv2 to hold 11 cells
        // afterwards.
        click(scrollTo(me.findViewById(R.id.switchView)));
        assertEquals(11, ((GridView) me.findViewById(R.id.gv2)).getAdapter().getCount());
        tapCell(me, R.id.gv2, 8); // the last row, below the window until the page scrolls
        assertEquals(MyEvalListActivity.class.getName(), started());
        // Cell 6 starts a web page, so the intent is checked by its url extra rather than its
        // class.
        tapCell(me, R.id.gv2, 6);
        Intent web = nextStarted();
        assertEquals(Config.bole_wap_bole_fl_url, web.getStringExtra("url"));
        click(me.findViewById(R.id.btn_vip));
        assertEquals(Config.bole_wap_vip_url, nextStarted().getStringExtra("url"));
        // Launching the captured intent shows that CommonWebViewActivity loads the same url the
        // cell passed.
        CommonWebViewActivity page = launch(CommonWebViewActivity.class, web);
        WebView view = findWebView(page.getWindow().getDecorView());
        assertEquals(Config.bole_wap_bole_fl_url, shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
