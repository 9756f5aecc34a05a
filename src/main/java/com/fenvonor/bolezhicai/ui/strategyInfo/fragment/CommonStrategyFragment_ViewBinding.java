/*
 * Fills CommonStrategyFragment's RecyclerView and SmartRefreshLayout fields from views found under
 * a given root, and clears them on unbind. The constructor looks up both ids; unbind sets both
 * fields to null and works only once.
 */
package com.fenvonor.bolezhicai.ui.strategyInfo.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonStrategyFragment_ViewBinding implements Unbinder {
  private CommonStrategyFragment target;

  @UiThread
  public CommonStrategyFragment_ViewBinding(CommonStrategyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.id_common_rl = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'id_common_rl'", RecyclerView.class);
    target.id_common_sr = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'id_common_sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonStrategyFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_common_rl = null;
    target.id_common_sr = null;
  }
}
