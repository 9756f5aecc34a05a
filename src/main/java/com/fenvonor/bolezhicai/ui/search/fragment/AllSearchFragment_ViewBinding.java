/*
 * ButterKnife binding for AllSearchFragment: the constructor finds the refresh layout, the section
 * container and the empty view by id in the inflated view and assigns them to the fragment's
 * fields, and unbind nulls those fields once.
 */
package com.fenvonor.bolezhicai.ui.search.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllSearchFragment_ViewBinding implements Unbinder {
  private AllSearchFragment target;

  public AllSearchFragment_ViewBinding(AllSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // layout and the field must agree.
    target.id_search_all_sr = Utils.findRequiredViewAsType(source, R.id.id_search_all_sr, "field 'id_search_all_sr'", SmartRefreshLayout.class);
    target.id_search_father_ll = Utils.findRequiredViewAsType(source, R.id.id_search_father_ll, "field 'id_search_father_ll'", LinearLayout.class);
    target.id_emptyview_ll = Utils.findRequiredViewAsType(source, R.id.id_emptyview_ll, "field 'id_emptyview_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllSearchFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_search_all_sr = null;
    target.id_search_father_ll = null;
    target.id_emptyview_ll = null;
  }
}
