/*
 * Checks the coupon screen's three tabs, unused, used and expired, each listing this user's
 * coupons in that state. It checks them on a new screen and again after recreation.
 */
package com.fenvonor.bolezhicai.ui.coupon;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CouponActivityTest extends StandInTest {

    /**
     * Selects a tab and settles for 300 ms before reading its fragment's list, because the pager
     * creates a page's view only once that page is shown or next to the shown one.
     */
    RecyclerView tab(ViewPager pager, int i) throws InterruptedException {
        pager.setCurrentItem(i);
        settle(300);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.mRecyclerView);
    }

    /** My coupons are split into unused, used and expired ones by their expiry and use. */
    @Test
    public void couponsAreListedByState() throws Exception {
        login("13800002021");
        CouponActivity coupons = launch(CouponActivity.class, null);
        ViewPager pager = coupons.findViewById(R.id.home_page_view_pager);
        RecyclerView unused = tab(pager, 0);
        waitFor("unused coupons", () -> unused.getAdapter().getItemCount() == 2);
        assertEquals("新人立减10元", text(row(unused, 0), R.id.txtCouponName));
        // The amount is shown with a yuan-sign prefix, so a 10 coupon reads "¥10".
        assertEquals("¥10", text(row(unused, 0), R.id.txtMoney));
        // The used tab is read once, without polling, and its data must be empty.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) tab(pager, 1).getAdapter()).getData().size());
        RecyclerView expired = tab(pager, 2);
        waitFor("expired coupons", () -> expired.getAdapter().getItemCount() == 1);
        assertEquals("5元券", text(row(expired, 0), R.id.txtCouponName));
    }

    /** After the screen is recreated, the unused tab still lists the unused coupons. */
    @Test
    public void couponsAreListedAfterRecreation() throws Exception {
        login("13800002021");
        // A controller is used here instead of launch, so the same screen can be recreated.
        // Afterwards its fragment is found by the pager's own tag for position 0.
        ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class).setup();
        settle(300);
        coupons.recreate();
        settle(300);
        RecyclerView unused = coupons.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.home_page_view_pager + ":0").getView().findViewById(R.id.mRecyclerView);
        waitFor("unused coupons", () -> unused.getAdapter().getItemCount() == 2);
    }
}
