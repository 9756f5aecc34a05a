/*
 * Wires the fragment's web view from its layout on construction and clears it on unbind.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;

/**
 * Butter Knife binding for webView. The view is required and must be a ProgressWebView.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.id_common_webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the field, so a second unbind finds null and throws
    // instead of silently running twice.
    this.target = null;

    target.webView = null;
  }
}
