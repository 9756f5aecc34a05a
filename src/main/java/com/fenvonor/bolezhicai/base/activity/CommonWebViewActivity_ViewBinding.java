/*
 * Connects the four layout views of a CommonWebViewActivity to its fields and clears them again.
 * findRequiredView throws when an id is missing, so a layout without any one of the four views
 * fails at bind time. unbind sets the fields to null and drops the target; a second unbind throws
 * IllegalStateException.
 */
package com.fenvonor.bolezhicai.base.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // The one-argument form searches the window's decor view, so the views can sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.id_common_webView, "field 'webView'", ProgressWebView.class);
    target.id_webview_error_ll = Utils.findRequiredView(source, R.id.id_webview_error_ll, "field 'id_webview_error_ll'");
    target.fl_full_video = Utils.findRequiredViewAsType(source, R.id.fl_full_video, "field 'fl_full_video'", FrameLayout.class);
    target.fl_webview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'fl_webview'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CommonWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.id_webview_error_ll = null;
    target.fl_full_video = null;
    target.fl_webview = null;
  }
}
