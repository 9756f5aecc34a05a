/*
 * Connects CareerPlanningActivity's list, title row and heading, and routes its three shortcut
 * icons to onClick. Each icon gets a debouncing listener that forwards the clicked view, and the
 * activity's switch on the view id picks the target screen. The icon views are kept in fields so
 * that unbind can remove their listeners after nulling the activity's fields.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class CareerPlanningActivity_ViewBinding implements Unbinder {
  private CareerPlanningActivity target;

  private View viewJobKit;

  private View viewJobEncyclopedias;

  private View viewTradeEncyclopedias;

  @UiThread
  public CareerPlanningActivity_ViewBinding(CareerPlanningActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerPlanningActivity_ViewBinding(final CareerPlanningActivity target, View source) {
    this.target = target;

    View view;
    target.titleParentLl = Utils.findRequiredView(source, R.id.titleParentLl, "field 'titleParentLl'");
    target.listTitleTv = Utils.findRequiredView(source, R.id.listTitleTv, "field 'listTitleTv'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The text "method 'onClick'" names this binding in the error thrown if the icon is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_job_kit, "method 'onClick'");
    viewJobKit = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which then
    // hands the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_job_encyclopedias, "method 'onClick'");
    viewJobEncyclopedias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trade_encyclopedias, "method 'onClick'");
    viewTradeEncyclopedias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerPlanningActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleParentLl = null;
    target.listTitleTv = null;
    target.rv_list = null;

    // Removing the listeners stops the icon views from holding the activity through the anonymous
    // listener objects.
    viewJobKit.setOnClickListener(null);
    viewJobKit = null;
    viewJobEncyclopedias.setOnClickListener(null);
    viewJobEncyclopedias = null;
    viewTradeEncyclopedias.setOnClickListener(null);
    viewTradeEncyclopedias = null;
  }
}
