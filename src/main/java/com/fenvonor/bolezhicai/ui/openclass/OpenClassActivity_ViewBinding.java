/*
 * Looks up the pager and tab views of OpenClassActivity by id, assigns them to its fields, and
 * clears those fields again on unbind.
 */
package com.fenvonor.bolezhicai.ui.openclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.google.android.material.tabs.TabLayout;

public class OpenClassActivity_ViewBinding implements Unbinder {
  private OpenClassActivity target;

  @UiThread
  public OpenClassActivity_ViewBinding(OpenClassActivity target) {
    // Without a given view, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenClassActivity_ViewBinding(OpenClassActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.home_page_sliding_tabs, "field 'mSlidingTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenClassActivity target = this.target;
    // A second unbind call throws rather than doing nothing; target is nulled so no activity
    // reference is kept.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTab = null;
  }
}
