/*
 * Fills StudyCenterActivity's tab layout and ViewPager fields from the activity's views, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set when it runs. unbind sets both fields to null and throws if called a
 * second time.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;

public class StudyCenterActivity_ViewBinding implements Unbinder {
  private StudyCenterActivity target;

  @UiThread
  public StudyCenterActivity_ViewBinding(StudyCenterActivity target) {
    // The decor view is the root of the whole window, so any view in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCenterActivity_ViewBinding(StudyCenterActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.idTabStl = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'idTabStl'", SlidingTabLayout.class);
    target.idStudyVp = Utils.findRequiredViewAsType(source, R.id.id_study_vp, "field 'idStudyVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudyCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTabStl = null;
    target.idStudyVp = null;
  }
}
