/*
 * Earns sign-in points by launching SignInActivity, then checks that the points mall shows a
 * remaining total of 5 and two hot goods. The detail link must open MyIntegralActivity, whose
 * first fragment lists a sign-in entry worth 5 points. A second test recreates the history screen
 * through an ActivityController and checks that the recreated list still fills.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.me.bean.IntegralItemBean;
import com.fenvonor.bolezhicai.ui.me.signin.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class MyIntegralMainActivityTest extends StandInTest {

    @Test
    public void pointsFromTheSignInShowInTheMallAndTheHistory() throws Exception {
        login("13800002401");
        // Launching the sign-in screen is what earns the 5 points read below.
        launch(SignInActivity.class, new Intent(context, SignInActivity.class).putExtra("head", ""));
        MyIntegralMainActivity mall = launch(MyIntegralMainActivity.class, null);
        View page = mall.getWindow().getDecorView();
        waitFor("remain", () -> "5".equals(text(page, R.id.tv_integral_count)));
        waitFor("hot goods", () -> ((RecyclerView) page.findViewById(R.id.rv_good)).getAdapter().getItemCount() == 2);

        click(page.findViewById(R.id.tv_detail));
        Intent detail = nextStarted();
        assertEquals(MyIntegralActivity.class.getName(), detail.getComponent().getClassName());
        MyIntegralActivity history = launch(MyIntegralActivity.class, detail);
        waitFor("history remain", () -> "5".equals(text(history.getWindow().getDecorView(), R.id.tv_integral_count)));
        // The first fragment of the history screen holds the list read here.
        IntegralListFragment all = (IntegralListFragment) history.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.mRecyclerView);
        waitFor("points list", () -> list.getAdapter().getItemCount() > 0);
        @SuppressWarnings("unchecked")
        List<IntegralItemBean> items = ((com.chad.library.adapter.base.BaseQuickAdapter<IntegralItemBean, ?>) list.getAdapter()).getData();
        assertEquals("签到", items.get(0).getType_name());
        assertEquals(5, items.get(0).getPoints());
    }

    /** After the history is recreated, its list still shows the points. */
    @Test
    public void pointsAreListedAfterRecreation() throws Exception {
        login("13800002402");
        launch(SignInActivity.class, new Intent(context, SignInActivity.class).putExtra("head", ""));
        // buildActivity with setup is used instead of launch so the controller can recreate the
        // activity.
        ActivityController<MyIntegralActivity> history = Robolectric.buildActivity(MyIntegralActivity.class).setup();
        settle(300);
        history.recreate();
        settle(300);
        // The fragment is looked up again after recreation, because the old instance's views
        // belong to the destroyed activity.
        RecyclerView list = fragment(history.get(), IntegralListFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor("points list", () -> list.getAdapter().getItemCount() > 0);
    }
}
