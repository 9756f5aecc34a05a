/*
 * Butter Knife binding that fills WorkplaceHigherUpsActivity's recycler and refresh-layout fields
 * from its view tree, and clears them again on unbind.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkplaceHigherUpsActivity_ViewBinding implements Unbinder {
  private WorkplaceHigherUpsActivity target;

  public WorkplaceHigherUpsActivity_ViewBinding(WorkplaceHigherUpsActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkplaceHigherUpsActivity_ViewBinding(WorkplaceHigherUpsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is absent or its view has the
    // wrong type.
    target.higherUpsRecycler = Utils.findRequiredViewAsType(source, R.id.higherUpsRecycler, "field 'higherUpsRecycler'", RecyclerView.class);
    target.upsRefresh = Utils.findRequiredViewAsType(source, R.id.upsRefresh, "field 'upsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkplaceHigherUpsActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.higherUpsRecycler = null;
    target.upsRefresh = null;
  }
}
