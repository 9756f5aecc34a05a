/*
 * Connects CommonCollectionFragment to its view. The constructor finds the recycler and refresh
 * layout by id, checks their types and stores them in the fragment's fields, and unbind clears
 * both. The lookups are required, so a missing id fails when binding.
 */
package com.fenvonor.bolezhicai.ui.collection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonCollectionFragment_ViewBinding implements Unbinder {
  private CommonCollectionFragment target;

  public CommonCollectionFragment_ViewBinding(CommonCollectionFragment target, View source) {
    this.target = target;

    target.id_common_rl = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'id_common_rl'", RecyclerView.class);
    target.id_common_sr = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'id_common_sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonCollectionFragment target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_common_rl = null;
    target.id_common_sr = null;
  }
}
