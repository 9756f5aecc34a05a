/*
 * Connects ResumeTemplateActivity's list and refresh-layout fields to the rv_strategy and
 * sr_strategy views, and unbind clears them again.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ResumeTemplateActivity_ViewBinding implements Unbinder {
  private ResumeTemplateActivity target;

  public ResumeTemplateActivity_ViewBinding(ResumeTemplateActivity target) {
    // Without an explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeTemplateActivity_ViewBinding(ResumeTemplateActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_strategy, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResumeTemplateActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
