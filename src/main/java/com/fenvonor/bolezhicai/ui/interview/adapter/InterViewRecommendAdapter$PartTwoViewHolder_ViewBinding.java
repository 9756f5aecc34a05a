/*
 * Binds the course-list container of the adapter's course row holder and clears it on unbind. The
 * adapter empties and refills this container on every bind, so the binding only holds this one
 * LinearLayout.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class InterViewRecommendAdapter$PartTwoViewHolder_ViewBinding implements Unbinder {
  private InterViewRecommendAdapter.PartTwoViewHolder target;

  @UiThread
  public InterViewRecommendAdapter$PartTwoViewHolder_ViewBinding(InterViewRecommendAdapter.PartTwoViewHolder target, View source) {
    this.target = target;

    target.llInterViewTwoBox = Utils.findRequiredViewAsType(source, R.id.ll_inter_view_two_box, "field 'llInterViewTwoBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterViewRecommendAdapter.PartTwoViewHolder target = this.target;
    // Guards against a second unbind after target was dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llInterViewTwoBox = null;

    this.target = null;
  }
}
