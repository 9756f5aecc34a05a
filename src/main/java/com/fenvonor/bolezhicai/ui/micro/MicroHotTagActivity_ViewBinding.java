/*
 * Binds rl_circle_box in MicroHotTagActivity's layout to rlCircleBox, and clears that field again
 * in unbind. A second unbind throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class MicroHotTagActivity_ViewBinding implements Unbinder {
  private MicroHotTagActivity target;

  public MicroHotTagActivity_ViewBinding(MicroHotTagActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MicroHotTagActivity_ViewBinding(MicroHotTagActivity target, View source) {
    this.target = target;

    target.rlCircleBox = Utils.findRequiredViewAsType(source, R.id.rl_circle_box, "field 'rlCircleBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MicroHotTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCircleBox = null;
  }
}
