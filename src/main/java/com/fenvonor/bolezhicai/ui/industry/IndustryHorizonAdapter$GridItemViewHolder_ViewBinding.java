/*
 * Binds the choose button and the clear box of one IndustryHorizonAdapter row into its holder, and
 * releases them on unbind. Each lookup throws if the id is missing or if the view has the wrong
 * type.
 */
package com.fenvonor.bolezhicai.ui.industry;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class IndustryHorizonAdapter$GridItemViewHolder_ViewBinding implements Unbinder {
  private IndustryHorizonAdapter.GridItemViewHolder target;

  @UiThread
  public IndustryHorizonAdapter$GridItemViewHolder_ViewBinding(
      IndustryHorizonAdapter.GridItemViewHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.bt_industry_choose, "field 'button'", Button.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryHorizonAdapter.GridItemViewHolder target = this.target;
    // A second unbind throws, because target is already null. The fields are then set to null so
    // the holder drops its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.llClear = null;
  }
}
