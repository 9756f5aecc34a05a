/*
 * Binds the two list views of InterviewExamSearchFragment from an inflated layout into its fields,
 * and unbind clears them again, once.
 */
package com.fenvonor.bolezhicai.ui.interview.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InterviewExamSearchFragment_ViewBinding implements Unbinder {
  private InterviewExamSearchFragment target;

  public InterviewExamSearchFragment_ViewBinding(InterviewExamSearchFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.postRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InterviewExamSearchFragment target = this.target;
    // A second unbind throws, because the target reference was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
