/*
 * Looks up the two views of EvaluatingActivity by id and assigns them to its fields; unbind sets
 * those fields back to null. Each binder can be unbound only once.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluatingActivity_ViewBinding implements Unbinder {
  private EvaluatingActivity target;

  public EvaluatingActivity_ViewBinding(EvaluatingActivity target) {
    // Searches the activity's window decor view, so the layout has to be inflated before this
    // binder is created.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluatingActivity_ViewBinding(EvaluatingActivity target, View source) {
    this.target = target;

    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluatingActivity target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
