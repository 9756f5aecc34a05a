/*
 * Binds the holder's template box. The constructor finds ll_resume_template_box in the item view
 * and assigns it; unbind clears that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PartTemplateViewHolder_ViewBinding implements Unbinder {
  private PartTemplateViewHolder target;

  @UiThread
  public PartTemplateViewHolder_ViewBinding(PartTemplateViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a LinearLayout.
    target.llResumeTemplateBox = Utils.findRequiredViewAsType(source, R.id.ll_resume_template_box, "field 'llResumeTemplateBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTemplateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llResumeTemplateBox = null;
  }
}
