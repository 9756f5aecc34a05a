/*
 * Binds the fragment's course list and refresh layout, found by id under the given root view, to
 * its fields, and nulls them on unbind.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyCourseFragment_ViewBinding implements Unbinder {
  private StudyCourseFragment target;

  public StudyCourseFragment_ViewBinding(StudyCourseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudyCourseFragment target = this.target;
    // Only the first unbind succeeds. It nulls the stored target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
