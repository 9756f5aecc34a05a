/*
 * Binds a StudyCenterFragment's course list, refresh layout and empty-state layout to its fields,
 * then clears them. The constructor looks up each view by id under the given root and casts it to
 * the field's type.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyCenterFragment_ViewBinding implements Unbinder {
  private StudyCenterFragment target;

  public StudyCenterFragment_ViewBinding(StudyCenterFragment target, View source) {
    this.target = target;

    target.idHomeHotCurriculumLv = Utils.findRequiredViewAsType(source, R.id.id_home_hot_curriculum_lv, "field 'idHomeHotCurriculumLv'", EmptyRecyclerView.class);
    target.id_refersh_sm = Utils.findRequiredViewAsType(source, R.id.id_refersh_sm, "field 'id_refersh_sm'", SmartRefreshLayout.class);
    target.id_emptyview_ll = Utils.findRequiredViewAsType(source, R.id.id_emptyview_ll, "field 'id_emptyview_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyCenterFragment target = this.target;
    // unbind works only once: the first call nulls the stored target, so any later call throws
    // here instead of clearing a fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idHomeHotCurriculumLv = null;
    target.id_refersh_sm = null;
    target.id_emptyview_ll = null;
  }
}
