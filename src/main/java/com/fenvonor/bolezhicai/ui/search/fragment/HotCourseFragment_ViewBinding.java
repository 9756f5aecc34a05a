/*
 * ButterKnife binding for HotCourseFragment: the constructor finds the list, the refresh layout
 * and the empty view by id and assigns them to the fragment's fields, and unbind nulls them once.
 */
package com.fenvonor.bolezhicai.ui.search.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotCourseFragment_ViewBinding implements Unbinder {
  private HotCourseFragment target;

  public HotCourseFragment_ViewBinding(HotCourseFragment target, View source) {
    this.target = target;

    target.postRecycler = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'postRecycler'", EmptyRecyclerView.class);
    // The field name differs from its id: postRefresh is the layout with id id_search_sr.
    target.postRefresh = Utils.findRequiredViewAsType(source, R.id.id_search_sr, "field 'postRefresh'", SmartRefreshLayout.class);
    target.id_emptyview_ll = Utils.findRequiredViewAsType(source, R.id.id_emptyview_ll, "field 'id_emptyview_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotCourseFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postRecycler = null;
    target.postRefresh = null;
    target.id_emptyview_ll = null;
  }
}
