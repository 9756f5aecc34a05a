/*
 * Binds the five views of one IndustryAdapter row into the fields of its GridItemViewHolder, and
 * later releases them. The constructor runs once per holder with the inflated row view. unbind
 * reverses the binding and may run only once.
 */
package com.fenvonor.bolezhicai.ui.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

public class IndustryAdapter$GridItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private IndustryAdapter.GridItemViewHolder target;

  @UiThread
  public IndustryAdapter$GridItemViewHolder_ViewBinding(IndustryAdapter.GridItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view or a wrong type throws, and the field description is used in the error message.
    target.lineText = Utils.findRequiredViewAsType(source, R.id.rv_industry_line_text, "field 'lineText'", TextView.class);
    target.lineBox = Utils.findRequiredViewAsType(source, R.id.ll_industry_line_box, "field 'lineBox'", LinearLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.id_select_tv = Utils.findRequiredViewAsType(source, R.id.id_select_tv, "field 'id_select_tv'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.id_industry_arrow_iv, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryAdapter.GridItemViewHolder target = this.target;
    // A second unbind throws here, because target is already null. The fields are then set to null
    // so the holder drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineText = null;
    target.lineBox = null;
    target.mFlowLayout = null;
    target.id_select_tv = null;
    target.ivArrow = null;
  }
}
