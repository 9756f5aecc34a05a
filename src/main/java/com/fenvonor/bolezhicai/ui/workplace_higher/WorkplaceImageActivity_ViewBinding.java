/*
 * Butter Knife binding that fills WorkplaceImageActivity's recycler and refresh-layout fields from
 * its view tree, and clears them again on unbind.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkplaceImageActivity_ViewBinding implements Unbinder {
  private WorkplaceImageActivity target;

  public WorkplaceImageActivity_ViewBinding(WorkplaceImageActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkplaceImageActivity_ViewBinding(WorkplaceImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is absent or its view has the
    // wrong type.
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkplaceImageActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
