/*
 * Connects CollectionCourseFragment to its inflated view. The constructor looks up the recycler
 * and refresh layout by id and assigns them to the fragment, and unbind nulls them. Both lookups
 * are required, so a layout missing either id fails at bind time.
 */
package com.fenvonor.bolezhicai.ui.collection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectionCourseFragment_ViewBinding implements Unbinder {
  private CollectionCourseFragment target;

  public CollectionCourseFragment_ViewBinding(CollectionCourseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectionCourseFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
