/*
 * Binds four views of the evaluation progress screen into the activity's fields: the refresh
 * layout, the RecyclerView, and the name and count TextViews. findRequiredViewAsType fails if any
 * id is absent or has a different type. unbind sets all four fields back to null.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudyEvaluationActivity_ViewBinding implements Unbinder {
  private StudyEvaluationActivity target;

  public StudyEvaluationActivity_ViewBinding(StudyEvaluationActivity target) {
    // With no view given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudyEvaluationActivity_ViewBinding(StudyEvaluationActivity target, View source) {
    this.target = target;

    // Each id must exist in activity_study_evaluation with the type named here, or binding fails
    // inside onCreate's bindView.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyEvaluationActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_user_name = null;
    target.tv_num = null;
  }
}
