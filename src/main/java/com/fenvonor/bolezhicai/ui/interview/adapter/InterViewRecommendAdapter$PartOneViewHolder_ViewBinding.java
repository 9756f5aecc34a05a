/*
 * Binds the four tappable tiles of the adapter's shortcut row, ll_one through ll_four, to the
 * holder's fields and releases them on unbind. Unbind may run only once per binding, because it
 * clears target after setting the fields to null.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class InterViewRecommendAdapter$PartOneViewHolder_ViewBinding implements Unbinder {
  private InterViewRecommendAdapter.PartOneViewHolder target;

  @UiThread
  public InterViewRecommendAdapter$PartOneViewHolder_ViewBinding(InterViewRecommendAdapter.PartOneViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout as a LinearLayout. Otherwise the lookup throws and
    // names the field in its message.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterViewRecommendAdapter.PartOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;

    this.target = null;
  }
}
