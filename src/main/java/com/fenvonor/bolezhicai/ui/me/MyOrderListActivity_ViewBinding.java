/*
 * Assigns MyOrderListActivity's tab strip and pager fields from the layout and clears them on
 * unbind, with no click listeners. Both views are required, so a layout without either id fails at
 * bind time.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  private MyOrderListActivity target;

  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    // The decor view is searched, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
    this.target = target;

    target.page_sliding_tabs = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'page_sliding_tabs'", SlidingTabLayout.class);
    target.page_view_pager = Utils.findRequiredViewAsType(source, R.id.page_view_pager, "field 'page_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderListActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page_sliding_tabs = null;
    target.page_view_pager = null;
  }
}
