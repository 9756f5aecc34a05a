/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout fields from views found by id under
 * the given root, and nulls them again on unbind. Butterknife's findRequiredViewAsType throws if a
 * view is missing or has the wrong type.
 */
package com.fenvonor.bolezhicai.ui.personalColumn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonPersonalFragment_ViewBinding implements Unbinder {
  private CommonPersonalFragment target;

  public CommonPersonalFragment_ViewBinding(CommonPersonalFragment target, View source) {
    this.target = target;

    target.id_common_rl = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'id_common_rl'", RecyclerView.class);
    target.id_common_sr = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'id_common_sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonPersonalFragment target = this.target;
    // After the first unbind the target is null, so calling unbind twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_common_rl = null;
    target.id_common_sr = null;
  }
}
