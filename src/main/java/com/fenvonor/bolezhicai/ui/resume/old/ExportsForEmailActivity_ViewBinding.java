/*
 * Fills the export activity's etPostEmail and tvSendEmail fields from its view tree and nulls them
 * again on unbind. unbind works once; a second call throws IllegalStateException because target is
 * already cleared.
 */
package com.fenvonor.bolezhicai.ui.resume.old;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ExportsForEmailActivity_ViewBinding implements Unbinder {
  private ExportsForEmailActivity target;

  public ExportsForEmailActivity_ViewBinding(ExportsForEmailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExportsForEmailActivity_ViewBinding(ExportsForEmailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, instead of
    // leaving the field null.
    target.etPostEmail = Utils.findRequiredViewAsType(source, R.id.et_post_email, "field 'etPostEmail'", EditText.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tv_send_email, "field 'tvSendEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ExportsForEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPostEmail = null;
    target.tvSendEmail = null;
  }
}
