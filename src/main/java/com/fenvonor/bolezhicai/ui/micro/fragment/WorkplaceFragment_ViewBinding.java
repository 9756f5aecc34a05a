/*
 * Butter Knife binding for WorkplaceFragment. It finds the pager, the top search box and the tab
 * bar container by id in the inflated root and assigns them to the fragment's fields. It also
 * attaches a click listener to the search text that forwards clicks to the fragment's click
 * method. unbind sets the fields to null, removes that listener and drops both references, so
 * neither the fragment nor the binding keeps hold of views afterwards.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class WorkplaceFragment_ViewBinding implements Unbinder {
  private WorkplaceFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View goSearchView;

  public WorkplaceFragment_ViewBinding(final WorkplaceFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_view_pager, "field 'mViewPager'", ViewPager.class);
    target.llMarginTop = Utils.findRequiredViewAsType(source, R.id.ll_top_search_box, "field 'llMarginTop'", LinearLayout.class);
    target.llTabBox = Utils.findRequiredViewAsType(source, R.id.ll_tab_box, "field 'llTabBox'", LinearLayout.class);
    // This lookup has no type check, only a presence check, because the listener needs just a
    // View.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "method 'click'");
    goSearchView = view;
    // Butter Knife's debouncing listener ignores further clicks until the next frame after one is
    // handled, so a double tap starts the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkplaceFragment target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llMarginTop = null;
    target.llTabBox = null;

    // Removing the listener ends the reference the view held to the fragment through the anonymous
    // class.
    goSearchView.setOnClickListener(null);
    goSearchView = null;
  }
}
