/*
 * Binds OrderCouponActivity's single coupon ListView from the given view tree and clears it again
 * on unbind. The one-argument constructor searches the window's decor view, and a second unbind
 * call throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class OrderCouponActivity_ViewBinding implements Unbinder {
  private OrderCouponActivity target;

  public OrderCouponActivity_ViewBinding(OrderCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCouponActivity_ViewBinding(OrderCouponActivity target, View source) {
    this.target = target;

    target.id_order_coupon_lv = Utils.findRequiredViewAsType(source, R.id.id_order_coupon_lv, "field 'id_order_coupon_lv'", ListView.class);
  }

  @Override
  public void unbind() {
    OrderCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_order_coupon_lv = null;
  }
}
