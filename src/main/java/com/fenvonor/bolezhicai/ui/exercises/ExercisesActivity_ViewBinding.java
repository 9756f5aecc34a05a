/*
 * Binds ExercisesActivity's background image and start button, routes clicks on the button to its
 * onClick, and undoes both on unbind.
 */
package com.fenvonor.bolezhicai.ui.exercises;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ExercisesActivity_ViewBinding implements Unbinder {
  private ExercisesActivity target;

  private View txtNowView;

  public ExercisesActivity_ViewBinding(ExercisesActivity target) {
    // An activity binds against its window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExercisesActivity_ViewBinding(final ExercisesActivity target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    // txtNow is looked up once as a plain view and then cast. The same view both fills the field
    // and carries the click listener, and it is kept in txtNowView for unbind.
    view = Utils.findRequiredView(source, R.id.txtNow, "field 'txtNow' and method 'onClick'");
    target.txtNow = Utils.castView(view, R.id.txtNow, "field 'txtNow'", TextView.class);
    txtNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExercisesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtNow = null;

    // Removing the listener stops later clicks from reaching the activity after unbind.
    txtNowView.setOnClickListener(null);
    txtNowView = null;
  }
}
