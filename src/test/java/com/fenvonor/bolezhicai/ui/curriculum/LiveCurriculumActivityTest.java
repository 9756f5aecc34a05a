/*
 * Covers the live class screen in two cases. A free class must be signed up for before its live
 * lesson opens; a paid class that has ended is bought through the order screen and the pay
 * callback. open launches LiveCurriculumActivity with a String course_id and returns once the
 * class name is non-empty, meaning the detail is bound. The paid test drives ConfirmOrderActivity,
 * marks the order paid on the server with CourseRoutes, then hands a successful PayResp to
 * WXPayEntryActivity.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.stubserver.CourseRoutes;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LiveCurriculumActivityTest extends StandInTest {

    LiveCurriculumActivity open(String courseId) throws InterruptedException {
        LiveCurriculumActivity live = launch(LiveCurriculumActivity.class, new Intent(context, LiveCurriculumActivity.class).putExtra("course_id", courseId));
        TextView name = live.findViewById(R.id.tv_curriculum_name);
        waitFor("live class", () -> name.getText().length() > 0);
        return live;
    }

    /** A free live class is signed up for, then its live lesson's row opens the live room; it can be collected. */
    @Test
    public void signsUpAndEntersTheLiveRoom() throws Exception {
        login("13800002009");
        LiveCurriculumActivity live = open("201");
        // Playing before signing up is refused with a toast, and the sign-up button stays offered.
        click(live.findViewById(R.id.id_live_play));
        assertEquals("你还未报名该课程", ShadowToast.getTextOfLatestToast());
        View join = live.findViewById(R.id.tv_join);
        assertEquals(View.VISIBLE, join.getVisibility());
        click(join);
        // Signing up hides tv_join once the server accepts it.
        waitFor("signed up", () -> join.getVisibility() == View.GONE);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        click(withText(live.findViewById(R.id.id_tab_stl), "课程目录"));
        androidx.recyclerview.widget.RecyclerView lessons = live.findViewById(R.id.id_common_rl);
        // The room is started by the row's txtBack button, not by the row itself, and opens in
        // CommonWebViewActivity.
        click(row(lessons, 0).findViewById(R.id.txtBack)); // the lesson that is live now
        Intent room = started("live room");
        assertEquals(CommonWebViewActivity.class.getName(), room.getComponent().getClassName());
        click(live.findViewById(R.id.id_sc_iv));
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh screen for class 201 keeps tv_join hidden, which shows the sign-up was stored on
        // the server.
        assertEquals(View.GONE, open("201").findViewById(R.id.tv_join).getVisibility());
    }

    /** A paid live class that has ended offers buying its replay, not signing up; once paid it is signed up. */
    @Test
    public void paidLiveClassIsBought() throws Exception {
        login("13800002010");
        LiveCurriculumActivity live = open("202");
        TextView pay = live.findViewById(R.id.id_pay_tv);
        assertEquals(View.VISIBLE, pay.getVisibility());
        // The paid class shows 立即购买 with the price 59.00, and the sign-up button is hidden.
        assertEquals("立即购买  ￥59.00", pay.getText().toString());
        assertEquals(View.GONE, live.findViewById(R.id.tv_join).getVisibility());

        click(pay);
        ConfirmOrderActivity order = launch(ConfirmOrderActivity.class, started("order"));
        // The order screen shows the final price without decimals: 59.
        waitFor("price", () -> "59".equals(text(order, R.id.id_final_pay_price_tv)));
        click(order.findViewById(R.id.id_submit_tv));
        // The submit reaches the pay SDK call and ends in the 没有安装微信 toast. By then the order
        // exists on the server, so lastOrder can name it.
        waitFor("WeChat pay", () -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The payment is recorded on the server before the success callback runs, so the class
        // detail fetched afterwards sees the purchase.
        CourseRoutes.pay(server, CourseRoutes.lastOrder(server));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 is the pay SDK's success code. WXPayEntryActivity is launched without an
        // intent just to receive onResp.
        launch(WXPayEntryActivity.class, null).onResp(resp);
        // After the success callback a LiveCurriculumActivity is started again, and for the bought
        // class its pay button is hidden.
        LiveCurriculumActivity bought = launch(LiveCurriculumActivity.class, started("bought live class"));
        waitFor("bought", () -> ((TextView) bought.findViewById(R.id.tv_curriculum_name)).getText().length() > 0);
        assertEquals(View.GONE, bought.findViewById(R.id.id_pay_tv).getVisibility());
    }
}
