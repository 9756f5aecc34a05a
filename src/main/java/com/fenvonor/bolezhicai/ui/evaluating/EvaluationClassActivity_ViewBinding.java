/*
 * Binds EvaluationClassActivity's views. It finds the background image and the start button,
 * assigns them to the activity, and forwards button clicks to onClick through a debouncing
 * listener. The button reference is kept so unbind can remove that listener.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class EvaluationClassActivity_ViewBinding implements Unbinder {
  private EvaluationClassActivity target;

  private View txtNowClickView;

  public EvaluationClassActivity_ViewBinding(EvaluationClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationClassActivity_ViewBinding(final EvaluationClassActivity target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtNow, "field 'txtNow' and method 'onClick'");
    target.txtNow = Utils.castView(view, R.id.txtNow, "field 'txtNow'", TextView.class);
    // Kept so unbind can detach the click listener after the activity's fields are cleared.
    txtNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationClassActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtNow = null;

    txtNowClickView.setOnClickListener(null);
    txtNowClickView = null;
  }
}
