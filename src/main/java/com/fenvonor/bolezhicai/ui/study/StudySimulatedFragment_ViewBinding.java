/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from the fragment's own root view and
 * clears both on unbind. There is no one-argument constructor, because a fragment has no window to
 * search.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudySimulatedFragment_ViewBinding implements Unbinder {
  private StudySimulatedFragment target;

  public StudySimulatedFragment_ViewBinding(StudySimulatedFragment target, View source) {
    this.target = target;

    // Both ids must exist in fragment_common_refresh_list with these types, or
    // findRequiredViewAsType fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudySimulatedFragment target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
