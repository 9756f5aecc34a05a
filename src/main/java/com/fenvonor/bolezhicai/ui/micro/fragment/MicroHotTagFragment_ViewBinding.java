/*
 * Butter Knife binding for MicroHotTagFragment that finds the pager, the top search box and the
 * tab bar container by id in the inflated root and assigns them to the fragment's fields. unbind
 * sets those fields to null and drops the target, so the fragment keeps no view references after
 * it runs.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class MicroHotTagFragment_ViewBinding implements Unbinder {
  private MicroHotTagFragment target;

  public MicroHotTagFragment_ViewBinding(MicroHotTagFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_view_pager, "field 'mViewPager'", ViewPager.class);
    target.llTopSearchBox = Utils.findRequiredViewAsType(source, R.id.ll_top_search_box, "field 'llTopSearchBox'", LinearLayout.class);
    target.llTabBox = Utils.findRequiredViewAsType(source, R.id.ll_tab_box, "field 'llTabBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MicroHotTagFragment target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llTopSearchBox = null;
    target.llTabBox = null;
  }
}
