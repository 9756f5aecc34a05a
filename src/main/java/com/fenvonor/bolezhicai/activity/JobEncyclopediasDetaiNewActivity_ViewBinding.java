/*
 * Connects the four view fields of JobEncyclopediasDetaiNewActivity to their views, looking each
 * id up under the window's decor view by default. unbind drops the activity reference and nulls
 * the fields, and it throws if called a second time.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;

public class JobEncyclopediasDetaiNewActivity_ViewBinding implements Unbinder {
  private JobEncyclopediasDetaiNewActivity target;

  public JobEncyclopediasDetaiNewActivity_ViewBinding(JobEncyclopediasDetaiNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobEncyclopediasDetaiNewActivity_ViewBinding(JobEncyclopediasDetaiNewActivity target,
      View source) {
    this.target = target;

    // The typed lookup casts the found view to RealHeightGridView; the other three stay plain
    // Views.
    target.mRealHeightGridView = Utils.findRequiredViewAsType(source, R.id.mRealHeightGridView, "field 'mRealHeightGridView'", RealHeightGridView.class);
    target.courseView = Utils.findRequiredView(source, R.id.courseView, "field 'courseView'");
    target.courseView1 = Utils.findRequiredView(source, R.id.courseView1, "field 'courseView1'");
    target.courseView2 = Utils.findRequiredView(source, R.id.courseView2, "field 'courseView2'");
  }

  @Override
  public void unbind() {
    JobEncyclopediasDetaiNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.mRealHeightGridView = null;
    target.courseView = null;
    target.courseView1 = null;
    target.courseView2 = null;
  }
}
