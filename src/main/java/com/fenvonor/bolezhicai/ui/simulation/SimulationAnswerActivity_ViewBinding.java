/*
 * Binds SimulationAnswerActivity's pager, empty-state layout and empty-message text to their views
 * by id. Each lookup fails at once if the id is missing or the view has the wrong type. unbind
 * clears the three fields and may run only once.
 */
package com.fenvonor.bolezhicai.ui.simulation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class SimulationAnswerActivity_ViewBinding implements Unbinder {
  private SimulationAnswerActivity target;

  public SimulationAnswerActivity_ViewBinding(SimulationAnswerActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SimulationAnswerActivity_ViewBinding(SimulationAnswerActivity target, View source) {
    this.target = target;

    target.mViewPgaer = Utils.findRequiredViewAsType(source, R.id.mViewPgaer, "field 'mViewPgaer'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SimulationAnswerActivity target = this.target;
    // A repeated unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPgaer = null;
    target.emptyView = null;
    target.txtEmpty = null;
  }
}
