/*
 * Butter Knife binding for HotListFragment that looks up its list and refresh views by id in the
 * inflated root and stores them in the fragment's fields. unbind sets those fields back to null.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotListFragment_ViewBinding implements Unbinder {
  private HotListFragment target;

  public HotListFragment_ViewBinding(HotListFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, so a layout without
    // these ids fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSrRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotListFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrRefresh = null;
  }
}
