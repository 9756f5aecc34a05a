/*
 * Binds the activity's two filter labels, two filter rows, two arrow icons, the refresh layout and
 * the course list to its fields, and clears them on unbind. Each view is looked up by id under a
 * root view and cast to the field's type, so the layout must contain every id listed.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyCourseActivity_ViewBinding implements Unbinder {
  private StudyCourseActivity target;

  /**
   * With no root given, the window's decor view serves as the root, so setContentView must already
   * have run.
   */
  public StudyCourseActivity_ViewBinding(StudyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyCourseActivity_ViewBinding(StudyCourseActivity target, View source) {
    this.target = target;

    target.tvCourseGroup = Utils.findRequiredViewAsType(source, R.id.tv_course_group, "field 'tvCourseGroup'", TextView.class);
    target.tvCourseState = Utils.findRequiredViewAsType(source, R.id.tv_course_state, "field 'tvCourseState'", TextView.class);
    target.rlCourseGroup = Utils.findRequiredViewAsType(source, R.id.rl_course_group, "field 'rlCourseGroup'", RelativeLayout.class);
    target.rlCourseState = Utils.findRequiredViewAsType(source, R.id.rl_course_state, "field 'rlCourseState'", RelativeLayout.class);
    target.iv_course_group_arrow = Utils.findRequiredViewAsType(source, R.id.iv_course_group_arrow, "field 'iv_course_group_arrow'", ImageView.class);
    target.iv_course_state_arrow = Utils.findRequiredViewAsType(source, R.id.iv_course_state_arrow, "field 'iv_course_state_arrow'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyCourseActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseGroup = null;
    target.tvCourseState = null;
    target.rlCourseGroup = null;
    target.rlCourseState = null;
    target.iv_course_group_arrow = null;
    target.iv_course_state_arrow = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
