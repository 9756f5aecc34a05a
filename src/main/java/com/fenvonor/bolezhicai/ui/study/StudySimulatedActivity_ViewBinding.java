/*
 * Binds the simulation activity's tab strip (R.id.id_tab_stl) and ViewPager (R.id.page_view_pager)
 * into its fields and clears both on unbind. findRequiredViewAsType fails if either view is absent
 * or has another type.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;

public class StudySimulatedActivity_ViewBinding implements Unbinder {
  private StudySimulatedActivity target;

  public StudySimulatedActivity_ViewBinding(StudySimulatedActivity target) {
    // With no view given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudySimulatedActivity_ViewBinding(StudySimulatedActivity target, View source) {
    this.target = target;

    // Both ids must exist in activity_study_simulated with these types.
    target.page_sliding_tabs = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'page_sliding_tabs'", SlidingTabLayout.class);
    target.page_view_pager = Utils.findRequiredViewAsType(source, R.id.page_view_pager, "field 'page_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudySimulatedActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page_sliding_tabs = null;
    target.page_view_pager = null;
  }
}
