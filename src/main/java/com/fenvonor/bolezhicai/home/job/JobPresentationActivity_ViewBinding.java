/*
 * Ties the activity's web view field to the view with id id_common_webView and clears that field
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.fenvonor.bolezhicai.home.job;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;

public class JobPresentationActivity_ViewBinding implements Unbinder {
  private JobPresentationActivity target;

  public JobPresentationActivity_ViewBinding(JobPresentationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobPresentationActivity_ViewBinding(JobPresentationActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no such view or it is not a ProgressWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.id_common_webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    JobPresentationActivity target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
