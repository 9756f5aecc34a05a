/*
 * Fills the guide activity's mRecyclerView and mSrRefresh fields from its view tree and nulls them
 * on unbind. Each lookup fails on a missing id or a wrong view type, and unbind works only once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.fenvonor.bolezhicai.ui.resume.old;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 简历指导界面的视图绑定
 */
public class ResumeGuideActivity_ViewBinding implements Unbinder {
  private ResumeGuideActivity target;

  public ResumeGuideActivity_ViewBinding(ResumeGuideActivity target) {
    // Views are looked up under the window's decor view, so the content layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeGuideActivity_ViewBinding(ResumeGuideActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSrRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResumeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail at once instead of
    // touching the activity again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSrRefresh = null;
  }
}
