/*
 * Walks the course purchase path. A course screen's buy button opens the order screen, where
 * points and coupons change the total. Submitting tries WeChat pay, and a payment result is then
 * handed to the app's WeChat callback screen. When the order has been paid on the server, the
 * course screen shows as unlocked and its lesson, exercise and exam open; a cancelled result
 * leaves it locked. The helpers chain screens by launching each one from the intent the app
 * started.
 */
package com.fenvonor.bolezhicai.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;
import com.fenvonor.bolezhicai.stubserver.CourseRoutes;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumPlayerActivity;
import com.fenvonor.bolezhicai.ui.exercises.ExercisesActivity;
import com.fenvonor.bolezhicai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConfirmOrderActivityTest extends StandInTest {

    /** The order screen that the course's buy button (id) opens, once its price is shown. */
    ConfirmOrderActivity orderFromCourse(int button) throws InterruptedException {
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "101"));
        TextView pay = course.findViewById(R.id.id_pay_tv);
        waitFor("buy button", () -> pay.getText().toString().startsWith("单独购买"));
        click(course.findViewById(button));
        ConfirmOrderActivity order = launch(ConfirmOrderActivity.class, started("order"));
        waitFor("price", () -> ((TextView) order.findViewById(R.id.id_final_pay_price_tv)).getText().length() > 0);
        return order;
    }

    static String total(ConfirmOrderActivity order) {
        return text(order, R.id.id_final_pay_price_tv);
    }

    /** WeChat's answer to the payment, as its SDK hands it to the app's callback screen. */
    void weChatAnswers(int errCode) throws InterruptedException {
        // The callback screen is launched without an intent and handed a PayResp directly. In the
        // WeChat SDK, errCode 0 means success and -2 means the user cancelled.
        WXPayEntryActivity callback = launch(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        callback.onResp(resp);
        settle(300);
    }

    /** The row of the course's catalogue tab that shows this lesson name, once the screen is laid out. */
    View lesson(CurriculumActivity course, String name) throws InterruptedException {
        layout(course);
        click(withText(course.findViewById(R.id.id_tab_stl), "课程目录"));
        ListView catalogue = course.findViewById(R.id.id_kcxq_lv);
        waitFor("catalogue", () -> {
            layout(course);
            return withText(catalogue, name) != null;
        });
        // The loop has no bound, but the wait above made sure a child with the name exists, so it
        // ends. The row's clickable part is scrolled into view and returned.
        for (int i = 0; ; i++) if (withText(catalogue.getChildAt(i), name) != null) return scrollTo(catalogue.getChildAt(i).findViewById(R.id.rl_expand_child_box));
    }

    /** The exercise screen that the app started, once it shows its start button (its questions came). */
    void opens(String what, String start) throws InterruptedException {
        ExercisesActivity exercise = launch(ExercisesActivity.class, started(what));
        waitFor(what, () -> start.equals(text(exercise, R.id.txtNow)));
    }

    /** A bought course's locked lesson plays in full, its exercise and the simulated exam open. */
    void opensLessonsAndExam(CurriculumActivity course) throws InterruptedException {
        click(lesson(course, "需求分析"));
        CurriculumPlayerActivity player = launch(CurriculumPlayerActivity.class, started("lesson"));
        // The full video URL loaded in the player's WebView shows that the locked lesson plays in
        // full.
        waitFor("full video", () -> "https://video.example/101/12.mp4".equals(shadowOf((WebView) ((ProgressWebView) player.findViewById(R.id.p_webView)).getView()).getLastLoadedUrl()));
        layout(player);
        click(player.findViewById(R.id.iv_exercise_view));
        opens("exercise", "马上练习");
        click(lesson(course, "模拟考试"));
        opens("exam", "立即开始");
    }

    /** Points and a coupon lower the price; the order opens WeChat pay, and once paid the course is unlocked. */
    @Test
    public void ordersWithCouponAndPointsAndUnlocksWhenPaid() throws Exception {
        login("13800002016");
        ConfirmOrderActivity order = orderFromCourse(R.id.id_pay_tv);
        // 99 is the price before any discount. The points line offers 50 points worth 5, taken off
        // only when the box is ticked: 99 - 5 = 94.
        assertEquals("99", total(order));
        assertEquals("(已使用50个乐豆,抵扣5元)", text(order, R.id.id_sy_point_tv));
        ((CheckBox) order.findViewById(R.id.id_lddk_iv)).setChecked(true);
        assertEquals("94", total(order));

        click(order.findViewById(R.id.id_yhq_ll));
        OrderCouponActivity coupons = launch(OrderCouponActivity.class, started("coupons"));
        ListView list = coupons.findViewById(R.id.id_order_coupon_lv);
        assertEquals(2, list.getAdapter().getCount());
        layout(coupons);
        click(list.getChildAt(1).findViewById(R.id.llBg));
        assertEquals("80%", text(order, R.id.id_yhq_tv));
        // The 80% coupon applies before the points: 99 × 0.8 = 79.2, minus 5 gives 74.2.
        assertEquals("74.2", total(order));

        click(order.findViewById(R.id.id_submit_tv));
        // The toast shows that submit reached the WeChat step. The last order is then paid on the
        // test server through CourseRoutes before the success answer arrives.
        waitFor("WeChat pay", () -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        CourseRoutes.pay(server, CourseRoutes.lastOrder(server));
        weChatAnswers(0);
        CurriculumActivity bought = launch(CurriculumActivity.class, started("bought course"));
        View join = bought.findViewById(R.id.tv_join);
        // A visible join button and a hidden buy button mark the course as unlocked.
        waitFor("unlocked", () -> join.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bought.findViewById(R.id.id_pay_tv).getVisibility());
        opensLessonsAndExam(bought);
        // The same checks run on a newly opened course 101, so the unlock must come from the
        // server and not from the screen the payment returned to.
        opensLessonsAndExam(launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "101")));
    }

    /** A fixed-amount coupon is taken off before the points, and unticking the points gives them back. */
    @Test
    public void fixedCouponAndPointsAreTakenOffInTurn() throws Exception {
        login("13800002022");
        ConfirmOrderActivity order = orderFromCourse(R.id.id_team_pay_tv);
        // 69 is the price on the second buy button. The fixed coupon comes off first, 69 - 10 =
        // 59, and the points then take 5 more to reach 54. Unticking the points restores 59.
        assertEquals("69", total(order));
        click(order.findViewById(R.id.id_yhq_ll));
        OrderCouponActivity coupons = launch(OrderCouponActivity.class, started("coupons"));
        ListView list = coupons.findViewById(R.id.id_order_coupon_lv);
        layout(coupons);
        click(list.getChildAt(0).findViewById(R.id.llBg));
        assertEquals("-10", text(order, R.id.id_yhq_tv));
        assertEquals("59", total(order));
        CheckBox points = order.findViewById(R.id.id_lddk_iv);
        points.setChecked(true);
        assertEquals("54", total(order));
        points.setChecked(false);
        assertEquals("59", total(order));
    }

    /** A payment WeChat reports cancelled, and that the billing service never confirmed, leaves the course locked. */
    @Test
    public void cancelledPaymentLeavesTheCourseLocked() throws Exception {
        login("13800002017");
        ConfirmOrderActivity order = orderFromCourse(R.id.id_pay_tv);
        click(order.findViewById(R.id.id_submit_tv));
        waitFor("WeChat pay", () -> "没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The cancel code -2 on an order never paid on the server starts no screen.
        weChatAnswers(-2);
        assertEquals(null, nextStarted());
        CurriculumActivity course = launch(CurriculumActivity.class, new Intent(context, CurriculumActivity.class).putExtra("course_id", "101"));
        settle(300);
        assertEquals(View.VISIBLE, course.findViewById(R.id.id_pay_tv).getVisibility());
        assertEquals(View.GONE, course.findViewById(R.id.tv_join).getVisibility());
        // The exam row of a locked course shows the 请先购买课程 toast instead of opening.
        click(lesson(course, "模拟考试"));
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
    }
}
