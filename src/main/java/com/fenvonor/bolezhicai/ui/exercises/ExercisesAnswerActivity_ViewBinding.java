/*
 * Connects an ExercisesAnswerActivity's view fields to its layout. The constructor looks up the
 * pager, the empty-state container and its text by id and assigns them into the activity, and
 * unbind() clears those same three fields.
 */
package com.fenvonor.bolezhicai.ui.exercises;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ExercisesAnswerActivity_ViewBinding implements Unbinder {
  private ExercisesAnswerActivity target;

  public ExercisesAnswerActivity_ViewBinding(ExercisesAnswerActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ExercisesAnswerActivity_ViewBinding(ExercisesAnswerActivity target, View source) {
    this.target = target;

    target.mViewPgaer = Utils.findRequiredViewAsType(source, R.id.mViewPgaer, "field 'mViewPgaer'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ExercisesAnswerActivity target = this.target;
    // Target is read and then nulled, so a second unbind() sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPgaer = null;
    target.emptyView = null;
    target.txtEmpty = null;
  }
}
