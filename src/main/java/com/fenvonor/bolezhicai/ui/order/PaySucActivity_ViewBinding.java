/*
 * Binds PaySucActivity's four TextViews and two button views from the given view tree, with the
 * one-argument constructor searching the window's decor view. No click listeners are attached
 * here; the activity adds them itself after its data loads. unbind nulls all six fields, and a
 * second call throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  public PaySucActivity_ViewBinding(PaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySucActivity_ViewBinding(PaySucActivity target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Bound as a plain View with no type check, since the activity only sets a click listener on
    // it.
    target.btn_study = Utils.findRequiredView(source, R.id.btn_study, "field 'btn_study'");
    target.btn_go_home = Utils.findRequiredView(source, R.id.btn_go_home, "field 'btn_go_home'");
  }

  @Override
  public void unbind() {
    PaySucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_name = null;
    target.tv_order_num = null;
    target.tv_time = null;
    target.btn_study = null;
    target.btn_go_home = null;
  }
}
