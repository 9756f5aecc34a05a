/*
 * Binds the one container view of the adapter's exam-list row holder and releases it again. The
 * constructor stores ll_inter_view_four_box on the holder, and unbind clears it and drops the
 * holder.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class InterViewRecommendAdapter$PartFourViewHolder_ViewBinding implements Unbinder {
  private InterViewRecommendAdapter.PartFourViewHolder target;

  @UiThread
  public InterViewRecommendAdapter$PartFourViewHolder_ViewBinding(InterViewRecommendAdapter.PartFourViewHolder target, View source) {
    this.target = target;

    target.llInterViewFourBox = Utils.findRequiredViewAsType(source, R.id.ll_inter_view_four_box, "field 'llInterViewFourBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterViewRecommendAdapter.PartFourViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llInterViewFourBox = null;

    this.target = null;
  }
}
