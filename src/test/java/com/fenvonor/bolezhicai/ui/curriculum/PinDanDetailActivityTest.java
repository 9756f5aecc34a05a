/*
 * Exercises the group buy of course 101 from both sides. A first user starts a team and sees its
 * invite page; a second user then joins that open team and lands on the payment success screen.
 * buyAsGroup holds the shared purchase path: tap a button on the course, confirm the order at 69,
 * pay on the server, and report success to WXPayEntryActivity. It returns the intent started after
 * paying. The second half relies on the team the first half leaves open on the server, so the
 * steps must run in this order.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.stubserver.CourseRoutes;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.ui.order.PaySucActivity;
import com.fenvonor.bolezhicai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PinDanDetailActivityTest extends StandInTest {

    /** Buys through the order screen that the course's button opens, pays, and returns the screen started after paying. */
    Intent buyAsGroup(CurriculumActivity course, int button) throws InterruptedException {
        click(course.findViewById(button));
        // Building the order screen with an ActivityController lets the method tear it down once
        // paying is done.
        ActivityController<ConfirmOrderActivity> order = Robolectric.buildActivity(ConfirmOrderActivity.class, started("order")).setup();
        TextView total = order.get().findViewById(R.id.id_final_pay_price_tv);
        waitFor("price", () -> total.getText().length() > 0);
        // Both the start-team and the join-team buttons lead to the group price of 69.
        assertEquals("69", total.getText().toString());
        click(order.get().findViewById(R.id.id_submit_tv));
        waitFor("WeChat pay", () -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting toasts keeps the pay SDK toast from satisfying a later toast check.
        ShadowToast.reset();
        CourseRoutes.pay(server, CourseRoutes.lastOrder(server));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        launch(WXPayEntryActivity.class, null).onResp(resp);
        // The intent started by the success callback is taken before the order screen is
        // destroyed.
        Intent next = started("after paying");
        order.pause().stop().destroy();
        return next;
    }

    CurriculumActivity course() throws InterruptedException {
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "101"));
        TextView pay = course.findViewById(R.id.id_pay_tv);
        // course() returns once the buy buttons carry the 单独购买 prefix, meaning the course detail
        // is bound.
        waitFor("buy buttons", () -> pay.getText().toString().startsWith("单独购买"));
        return course;
    }

    /** A paid group buy opens its team page to invite others; a second buyer joins the open team and completes it. */
    @Test
    public void groupBuyIsStartedAndCompleted() throws Exception {
        login("13800002018");
        // Starting a team leads to PinDanDetailActivity rather than to the success screen.
        Intent team = buyAsGroup(course(), R.id.id_team_pay_tv);
        assertEquals(PinDanDetailActivity.class.getName(), team.getComponent().getClassName());
        PinDanDetailActivity detail = launch(PinDanDetailActivity.class, team);
        TextView remain = detail.findViewById(R.id.remainPersonTv);
        waitFor("team", () -> remain.getText().length() > 0);
        // With one buyer in the team, one place is left.
        assertEquals("仅剩1人，快呼唤小伙伴参加吧！", remain.getText().toString());
        assertEquals("邀请好友参团", text(detail, R.id.shareTv));
        android.view.ViewGroup members = detail.findViewById(R.id.tagFlowLayout); // the buyer and the place left
        // Two children: one view for the buyer and one for the empty place.
        assertEquals(2, members.getChildCount());
        layout(detail);
        // After layout, the buyer's view must be shown with a positive width, not collapsed.
        assertTrue(members.getChildAt(0).isShown() && members.getChildAt(0).getWidth() > 0);

        // The second user uses the same server, where the first user's team is still open.
        login("13800002019");
        CurriculumActivity course = course();
        waitFor("open team", () -> course.findViewById(R.id.ll_team).getVisibility() == View.VISIBLE);
        // The course shows the open team as one person short, and btn_go_team joins it.
        assertEquals("还差1人拼成", text(course, R.id.tv_team_num));
        Intent done = buyAsGroup(course, R.id.btn_go_team);
        // Completing the team leads to PaySucActivity instead of the team page.
        assertEquals(PaySucActivity.class.getName(), done.getComponent().getClassName());
        PaySucActivity success = launch(PaySucActivity.class, done);
        TextView orderCode = success.findViewById(R.id.tv_order_num);
        waitFor("order", () -> orderCode.getText().length() > 0);
        // The order number shown is BL followed by the id of the last order the server created,
        // which here is the second user's order.
        assertEquals("BL" + CourseRoutes.lastOrder(server), orderCode.getText().toString());
    }
}
