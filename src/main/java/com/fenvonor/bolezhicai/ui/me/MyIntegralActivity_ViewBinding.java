/*
 * Links MyIntegralActivity's annotated fields to views in its layout, and sends clicks on the back
 * and rule views to its onClick. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. Every lookup is required, so a missing id throws with the
 * quoted field description. unbind clears the fields and listeners, and it can run only once.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * These click views are kept here so unbind can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View idBackTvView;

  private View idRuleView;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.tv_integral_count = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tv_integral_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back_tv, "field 'id_back_tv' and method 'onClick'");
    target.id_back_tv = view;
    idBackTvView = view;
    // The debouncing listener filters clicks that come in quick succession before forwarding them
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rule, "field 'id_rule' and method 'onClick'");
    target.id_rule = view;
    idRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.page_sliding_tabs = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'page_sliding_tabs'", SlidingTabLayout.class);
    target.page_view_pager = Utils.findRequiredViewAsType(source, R.id.page_view_pager, "field 'page_view_pager'", ViewPager.class);
    target.id_layout_stl = Utils.findRequiredView(source, R.id.id_layout_stl, "field 'id_layout_stl'");
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_integral_count = null;
    target.id_back_tv = null;
    target.id_rule = null;
    target.page_sliding_tabs = null;
    target.page_view_pager = null;
    target.id_layout_stl = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    idBackTvView.setOnClickListener(null);
    idBackTvView = null;
    idRuleView.setOnClickListener(null);
    idRuleView = null;
  }
}
