/*
 * Binds ConfirmOrderActivity's views using Butter Knife's generated-binding pattern. The
 * constructor looks up every required view by resource id under the source view, casts it where
 * the field needs a concrete type, and assigns it into the activity's fields. It also routes
 * clicks on five of those views through debouncing listeners to the activity's single onClick
 * method, and keeps those five views in its own fields. That lets unbind detach their listeners
 * after it has nulled every bound field on the activity. unbind may run once per binding; a second
 * call throws.
 */
package com.fenvonor.bolezhicai.ui.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value is how unbind recognises that the bindings were already
   * cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * This and the next four View fields are kept here, not only on the activity, because unbind
   * nulls the activity fields before it removes the click listeners and still needs a reference to
   * each clickable view.
   */
  private View lddkView;

  private View submitView;

  private View wxView;

  private View zfbView;

  private View backView;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searching from the window's decor view means the activity's content must already be set, or
    // findRequiredView fails for the first id and throws.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, so it can be both cast into a typed field and
    // stored for listener removal.
    View view;
    target.id_order_case2_ll = Utils.findRequiredView(source, R.id.id_order_case2_ll, "field 'id_order_case2_ll'");
    target.id_order_case1_ll = Utils.findRequiredView(source, R.id.id_order_case1_ll, "field 'id_order_case1_ll'");
    target.id_yhq_ll = Utils.findRequiredView(source, R.id.id_yhq_ll, "field 'id_yhq_ll'");
    // The description string is only used in the exception message when the id is absent, naming
    // both the field and the onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.id_lddk_iv, "field 'id_lddk_iv' and method 'onClick'");
    // castView checks the found view against CheckBox; if the layout uses another widget type
    // under this id, binding fails here instead of later in the activity.
    target.id_lddk_iv = Utils.castView(view, R.id.id_lddk_iv, "field 'id_lddk_iv'", CheckBox.class);
    lddkView = view;
    // A debounced listener ignores a click arriving while an earlier debounced click is still
    // being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick, so the activity must tell the sources
        // apart by the id of v.
        target.onClick(v);
      }
    });
    target.idGmrsRv = Utils.findRequiredViewAsType(source, R.id.id_gmrs_rv, "field 'idGmrsRv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_submit_tv, "field 'idSubmitTv' and method 'onClick'");
    target.idSubmitTv = Utils.castView(view, R.id.id_submit_tv, "field 'idSubmitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.idProductNameTv = Utils.findRequiredViewAsType(source, R.id.id_product_name_tv, "field 'idProductNameTv'", TextView.class);
    target.idDiscPriceTv = Utils.findRequiredViewAsType(source, R.id.id_disc_price_tv, "field 'idDiscPriceTv'", TextView.class);
    target.idPriceTv = Utils.findRequiredViewAsType(source, R.id.id_price_tv, "field 'idPriceTv'", TextView.class);
    target.id_ts1_tv = Utils.findRequiredViewAsType(source, R.id.id_ts1_tv, "field 'id_ts1_tv'", TextView.class);
    target.id_ts2_tv = Utils.findRequiredViewAsType(source, R.id.id_ts2_tv, "field 'id_ts2_tv'", TextView.class);
    target.id_sy_point_tv = Utils.findRequiredViewAsType(source, R.id.id_sy_point_tv, "field 'id_sy_point_tv'", TextView.class);
    target.id_final_pay_price_tv = Utils.findRequiredViewAsType(source, R.id.id_final_pay_price_tv, "field 'id_final_pay_price_tv'", TextView.class);
    target.idWxIv = Utils.findRequiredViewAsType(source, R.id.id_wx_iv, "field 'idWxIv'", ImageView.class);
    // The clickable area bound here is the LinearLayout; the ImageView bound just before it has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.id_wx_ll, "field 'idWxLl' and method 'onClick'");
    target.idWxLl = Utils.castView(view, R.id.id_wx_ll, "field 'idWxLl'", LinearLayout.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.idZfbIv = Utils.findRequiredViewAsType(source, R.id.id_zfb_iv, "field 'idZfbIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_zfb_ll, "field 'idZfbLl' and method 'onClick'");
    target.idZfbLl = Utils.castView(view, R.id.id_zfb_ll, "field 'idZfbLl'", LinearLayout.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.id_point_father_ll = Utils.findRequiredViewAsType(source, R.id.id_point_father_ll, "field 'id_point_father_ll'", LinearLayout.class);
    target.id_yhq_tv = Utils.findRequiredViewAsType(source, R.id.id_yhq_tv, "field 'id_yhq_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back_tv, "field 'id_back_tv' and method 'onClick'");
    target.id_back_tv = Utils.castView(view, R.id.id_back_tv, "field 'id_back_tv'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.id_pat_status_tv = Utils.findRequiredViewAsType(source, R.id.id_pat_status_tv, "field 'id_pat_status_tv'", TextView.class);
    target.id_kcxq_lv = Utils.findRequiredViewAsType(source, R.id.id_kcxq_lv, "field 'id_kcxq_lv'", ListView.class);
    target.id_product_name_tv2 = Utils.findRequiredViewAsType(source, R.id.id_product_name_tv2, "field 'id_product_name_tv2'", TextView.class);
    target.id_disc_price_tv2 = Utils.findRequiredViewAsType(source, R.id.id_disc_price_tv2, "field 'id_disc_price_tv2'", TextView.class);
    target.id_price_tv2 = Utils.findRequiredViewAsType(source, R.id.id_price_tv2, "field 'id_price_tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Reading target into a local first lets the null check and the clearing below act on one
    // snapshot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // throws a NullPointerException.
    target.id_order_case2_ll = null;
    target.id_order_case1_ll = null;
    target.id_yhq_ll = null;
    target.id_lddk_iv = null;
    target.idGmrsRv = null;
    target.idSubmitTv = null;
    target.idProductNameTv = null;
    target.idDiscPriceTv = null;
    target.idPriceTv = null;
    target.id_ts1_tv = null;
    target.id_ts2_tv = null;
    target.id_sy_point_tv = null;
    target.id_final_pay_price_tv = null;
    target.idWxIv = null;
    target.idWxLl = null;
    target.idZfbIv = null;
    target.idZfbLl = null;
    target.id_point_father_ll = null;
    target.id_yhq_tv = null;
    target.id_back_tv = null;
    target.id_pat_status_tv = null;
    target.id_kcxq_lv = null;
    target.id_product_name_tv2 = null;
    target.id_disc_price_tv2 = null;
    target.id_price_tv2 = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer hold the activity through them.
    lddkView.setOnClickListener(null);
    lddkView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
