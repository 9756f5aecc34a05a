/*
 * Connects MyIntegralMainActivity to its layout by assigning the points text view and the goods
 * grid. It attaches debounced listeners to five views, and all of them forward to onClick, which
 * picks the action by view id. The clickable views are kept only in this class, because the
 * activity has no fields for them. This lets unbind detach their listeners. The one-argument
 * constructor searches the decor view, and any missing required id throws.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class MyIntegralMainActivity_ViewBinding implements Unbinder {
  private MyIntegralMainActivity target;

  /**
   * These five fields hold the click views only so unbind can remove their listeners.
   */
  private View backView;

  private View ruleView;

  private View detailView;

  private View logView;

  private View shopView;

  public MyIntegralMainActivity_ViewBinding(MyIntegralMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralMainActivity_ViewBinding(final MyIntegralMainActivity target, View source) {
    this.target = target;

    View view;
    target.tv_integral_count = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tv_integral_count'", TextView.class);
    target.rv_good = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rv_good'", RecyclerView.class);
    // The description names only the method, because the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.id_back_tv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onClick'");
    logView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralMainActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two bound fields exist on the activity, so only they are nulled there.
    target.tv_integral_count = null;
    target.rv_good = null;

    // Each click view drops its listener, and with it the listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    logView.setOnClickListener(null);
    logView = null;
    shopView.setOnClickListener(null);
    shopView = null;
  }
}
