/*
 * Connects ExercisesResultParseActivity's annotated fields and its click handler to the views in
 * its layout, and releases them later. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each required view by ID and keeps the two clickable
 * views so that unbind can detach their listeners. Both clicks go to the activity's single
 * onClick, which switches on the view ID.
 */
package com.fenvonor.bolezhicai.ui.exercises;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ExercisesResultParseActivity_ViewBinding implements Unbinder {
  private ExercisesResultParseActivity target;

  private View txtLookView;

  private View txtAgainView;

  public ExercisesResultParseActivity_ViewBinding(ExercisesResultParseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExercisesResultParseActivity_ViewBinding(final ExercisesResultParseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtLook, "field 'txtLook' and method 'onClick'");
    target.txtLook = Utils.castView(view, R.id.txtLook, "field 'txtLook'", TextView.class);
    txtLookView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap does not open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAgain, "field 'txtAgain' and method 'onClick'");
    target.txtAgain = Utils.castView(view, R.id.txtAgain, "field 'txtAgain'", TextView.class);
    txtAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txtTips, "field 'txtTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ExercisesResultParseActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLook = null;
    target.txtAgain = null;
    target.txtPoint = null;
    target.txtResult = null;
    target.txtTips = null;

    // Removing the listeners means these views no longer hold a reference back to the activity.
    txtLookView.setOnClickListener(null);
    txtLookView = null;
    txtAgainView.setOnClickListener(null);
    txtAgainView = null;
  }
}
