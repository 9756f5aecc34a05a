/*
 * Butter Knife binding that assigns the RecyclerView and the SmartRefreshLayout of the inflated
 * layout to LiveCatalogueFragment, failing if either is missing or of another type; unbind clears
 * both fields and throws if the bindings were already cleared.
 */
package com.fenvonor.bolezhicai.ui.curriculum.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveCatalogueFragment_ViewBinding implements Unbinder {
  private LiveCatalogueFragment target;

  public LiveCatalogueFragment_ViewBinding(LiveCatalogueFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'mRecyclerView'", RecyclerView.class);
    target.id_common_sr = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'id_common_sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveCatalogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast.
    this.target = null;

    target.mRecyclerView = null;
    target.id_common_sr = null;
  }
}
