/*
 * Binds MyEvalListActivity's list, refresh layout, empty placeholder and button to its fields, and
 * clears them in unbind. No click handlers are wired here, so unbind has no listeners to remove;
 * the activity sets the button's listener itself.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyEvalListActivity_ViewBinding implements Unbinder {
  private MyEvalListActivity target;

  public MyEvalListActivity_ViewBinding(MyEvalListActivity target) {
    // Looks views up under the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MyEvalListActivity_ViewBinding(MyEvalListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The placeholder is taken as a plain View, so its layout type does not matter.
    target.ll_data_null = Utils.findRequiredView(source, R.id.ll_data_null, "field 'll_data_null'");
    target.bt_goto_eval_list = Utils.findRequiredViewAsType(source, R.id.bt_goto_eval_list, "field 'bt_goto_eval_list'", Button.class);
  }

  @Override
  public void unbind() {
    MyEvalListActivity target = this.target;
    // Throws on a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.ll_data_null = null;
    target.bt_goto_eval_list = null;
  }
}
