/*
 * Binds EvaluationAnswerActivity's views. The constructor finds the pager, empty layout and
 * empty-text view in the given root, which is the window's decor view by default, and assigns them
 * to the activity's fields. unbind clears those fields again.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class EvaluationAnswerActivity_ViewBinding implements Unbinder {
  private EvaluationAnswerActivity target;

  public EvaluationAnswerActivity_ViewBinding(EvaluationAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationAnswerActivity_ViewBinding(EvaluationAnswerActivity target, View source) {
    this.target = target;

    target.mViewPgaer = Utils.findRequiredViewAsType(source, R.id.mViewPgaer, "field 'mViewPgaer'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationAnswerActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPgaer = null;
    target.emptyView = null;
    target.txtEmpty = null;
  }
}
