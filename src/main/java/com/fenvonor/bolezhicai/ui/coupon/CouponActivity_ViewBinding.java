/*
 * ButterKnife view binding for CouponActivity. It looks up the ViewPager and the SlidingTabLayout
 * by id, either in the activity's decor view or in a given root view, and assigns them to the
 * activity's fields. unbind clears those fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.coupon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing from the layout or the view has a different
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'mSlidingTab'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTab = null;
  }
}
