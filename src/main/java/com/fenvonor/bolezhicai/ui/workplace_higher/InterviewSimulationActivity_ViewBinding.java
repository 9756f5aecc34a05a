/*
 * Butter Knife binding for InterviewSimulationActivity. It looks up imgBg and txtNow in the
 * activity's view tree and sends debounced txtNow clicks to the activity's onClick. unbind clears
 * all of it.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class InterviewSimulationActivity_ViewBinding implements Unbinder {
  private InterviewSimulationActivity target;

  private View viewTxtNow;

  public InterviewSimulationActivity_ViewBinding(InterviewSimulationActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewSimulationActivity_ViewBinding(final InterviewSimulationActivity target,
      View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtNow, "field 'txtNow' and method 'onClick'");
    target.txtNow = Utils.castView(view, R.id.txtNow, "field 'txtNow'", TextView.class);
    viewTxtNow = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the answer page
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewSimulationActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtNow = null;

    // Removing the listener stops the view from keeping a reference back to the activity.
    viewTxtNow.setOnClickListener(null);
    viewTxtNow = null;
  }
}
