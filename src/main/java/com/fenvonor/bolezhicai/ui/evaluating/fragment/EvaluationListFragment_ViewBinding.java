/*
 * Binds EvaluationListFragment's grid and refresh-layout fields to views in its inflated layout
 * and clears them again on unbind.
 */
package com.fenvonor.bolezhicai.ui.evaluating.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluationListFragment_ViewBinding implements Unbinder {
  private EvaluationListFragment target;

  public EvaluationListFragment_ViewBinding(EvaluationListFragment target, View source) {
    this.target = target;

    target.idHomeHotCurriculumLv = Utils.findRequiredViewAsType(source, R.id.id_home_hot_curriculum_lv, "field 'idHomeHotCurriculumLv'", RecyclerView.class);
    // A missing view or a view of another type throws, with this field name in the message.
    target.id_refersh_sm = Utils.findRequiredViewAsType(source, R.id.id_refersh_sm, "field 'id_refersh_sm'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationListFragment target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idHomeHotCurriculumLv = null;
    target.id_refersh_sm = null;
  }
}
