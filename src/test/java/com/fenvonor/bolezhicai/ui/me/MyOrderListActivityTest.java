/*
 * Creates orders through the app's own payment paths and checks how MyOrderListActivity sorts them
 * into tabs: tab 1 for unpaid orders and tab 2 for paid ones. WeChat payment ends at the
 * missing-app toast, which the tests wait for as the sign that the order was submitted.
 * CourseRoutes.pay then marks an order paid on the server. Rows reopen ConfirmOrderActivity with
 * the order's PayParms, which shows the price, state and pay lines.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.pay.CommonPayHelper;
import com.fenvonor.bolezhicai.stubserver.CourseRoutes;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MyOrderListActivityTest extends StandInTest {

    /**
     * Switches the pager to tab i, lets it settle, and returns the list inside the fragment the
     * adapter gives for that position.
     */
    RecyclerView tab(ViewPager pager, int i) throws InterruptedException {
        pager.setCurrentItem(i);
        settle(300);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.mRecyclerView);
    }

    /** An unpaid evaluation report order shows under "to pay", not under "paid"; the row of an unpaid course order reopens it. */
    @Test
    public void unpaidOrdersAreListedAndReopened() throws Exception {
        login("13800002020");
        MyOrderListActivity orders = launch(MyOrderListActivity.class, null);
        // Submitting type "3" creates the unpaid evaluation report order.
        new CommonPayHelper(orders).submitOrder("3");
        // WeChat is not installed here, so this toast marks the point where the order exists and
        // payment stops.
        waitFor("WeChat pay", () -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        ConfirmOrderActivity course = launch(ConfirmOrderActivity.class, new Intent(context, ConfirmOrderActivity.class)
                .putExtra("data", new PayParms().setCourse_id("101").setCourse_type("1")));
        settle(300);
        click(course.findViewById(R.id.id_submit_tv));
        settle(300);

        ViewPager pager = orders.findViewById(R.id.page_view_pager);
        RecyclerView unpaid = tab(pager, 1);
        // Two unpaid orders, the course first and then the evaluation, as the row checks below
        // expect.
        waitFor("unpaid orders", () -> unpaid.getAdapter().getItemCount() == 2);
        assertEquals("产品经理入门", text(row(unpaid, 0), R.id.tv_product_name));
        assertEquals("待付款", text(row(unpaid, 0), R.id.tv_paid_name));
        assertEquals("MBTI职业性格测评", text(row(unpaid, 1), R.id.tv_product_name));
        // The paid tab holds no orders yet.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) tab(pager, 2).getAdapter()).getData().size());

        // tab is called again so the pager shows the unpaid tab before its row is clicked.
        click(row(tab(pager, 1), 0));
        Intent reopen = started("order");
        PayParms parms = (PayParms) reopen.getSerializableExtra("data");
        ConfirmOrderActivity again = launch(ConfirmOrderActivity.class, reopen);
        waitFor("order detail", () -> ((TextView) again.findViewById(R.id.id_final_pay_price_tv)).getText().length() > 0);
        assertEquals("99", text(again, R.id.id_final_pay_price_tv));
        // The reopened course order shows 99, and its PayParms marks it as not paid with "0".
        assertEquals("0", parms.getPaid());
    }

    /** After the screen is recreated, its first tab still lists the orders. */
    @Test
    public void ordersAreListedAfterRecreation() throws Exception {
        login("13800002022");
        ActivityController<MyOrderListActivity> orders = Robolectric.buildActivity(MyOrderListActivity.class).setup();
        new CommonPayHelper(orders.get()).submitOrder("3");
        waitFor("WeChat pay", () -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        orders.recreate();
        settle(300);
        RecyclerView all = fragment(orders.get(), OrderListFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor("the order", () -> all.getAdapter().getItemCount() == 1);
    }

    /** A paid order moves to "paid", and its row shows the finished order with what was paid after points. */
    @Test
    public void paidOrderShowsWhatWasPaid() throws Exception {
        login("13800002023");
        ConfirmOrderActivity course = launch(ConfirmOrderActivity.class, new Intent(context, ConfirmOrderActivity.class)
                .putExtra("data", new PayParms().setCourse_id("101").setCourse_type("1")));
        waitFor("price", () -> ((TextView) course.findViewById(R.id.id_final_pay_price_tv)).getText().length() > 0);
        ((CheckBox) course.findViewById(R.id.id_lddk_iv)).setChecked(true);
        click(course.findViewById(R.id.id_submit_tv));
        waitFor("WeChat pay", () -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Marks the last order paid directly on the server, as a completed payment would.
        CourseRoutes.pay(server, CourseRoutes.lastOrder(server));

        ViewPager pager = launch(MyOrderListActivity.class, null).findViewById(R.id.page_view_pager);
        // Once paid, the order no longer shows under the unpaid tab.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) tab(pager, 1).getAdapter()).getData().size());
        RecyclerView paid = tab(pager, 2);
        waitFor("paid orders", () -> ((BaseQuickAdapter<?, ?>) paid.getAdapter()).getData().size() == 1);
        assertEquals("已付款", text(row(paid, 0), R.id.tv_paid_name));
        click(row(paid, 0));
        ConfirmOrderActivity done = launch(ConfirmOrderActivity.class, started("order"));
        TextView state = done.findViewById(R.id.id_pat_status_tv);
        waitFor("finished order", () -> state.getText().length() > 0);
        assertEquals("已完成", state.getText().toString());
        ListView lines = done.findViewById(R.id.id_kcxq_lv);
        // Position 1 of the detail list is the line with the amount actually paid.
        View payLine = lines.getAdapter().getView(1, null, lines);
        assertEquals("实付款：", text(payLine, R.id.id_left_tv));
        assertEquals("￥94.00", text(payLine, R.id.id_right_tv));
    }
}
