/*
 * Fills HotCurriculumFragment's list and refresh-layout fields from the fragment's root view and
 * clears them again on unbind.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotCurriculumFragment_ViewBinding implements Unbinder {

  private HotCurriculumFragment target;

  /**
   * Both views are required and type-checked; a missing id or a wrong view type fails binding with
   * the field named in the message.
   */
  public HotCurriculumFragment_ViewBinding(HotCurriculumFragment target, View source) {
    this.target = target;

    target.id_home_hot_curriculum_lv = Utils.findRequiredViewAsType(source, R.id.id_home_hot_curriculum_lv, "field 'id_home_hot_curriculum_lv'", RecyclerView.class);
    target.id_refersh_sm = Utils.findRequiredViewAsType(source, R.id.id_refersh_sm, "field 'id_refersh_sm'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotCurriculumFragment target = this.target;
    // Calling unbind a second time throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_home_hot_curriculum_lv = null;
    target.id_refersh_sm = null;
  }
}
