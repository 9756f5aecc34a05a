/*
 * Connects the fragment's recycler and refresh views to its fields from the given view, and throws
 * if either id is missing or has another type. unbind nulls both fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.activityCenter.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCenterFragment_ViewBinding implements Unbinder {
  private ActivityCenterFragment target;

  @UiThread
  public ActivityCenterFragment_ViewBinding(ActivityCenterFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
