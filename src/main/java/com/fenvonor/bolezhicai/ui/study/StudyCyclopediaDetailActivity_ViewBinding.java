/*
 * Binds the detail activity's WebView from R.id.wv_content into the webView field and clears it on
 * unbind. findRequiredViewAsType fails if the view is absent or is not a WebView.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class StudyCyclopediaDetailActivity_ViewBinding implements Unbinder {
  private StudyCyclopediaDetailActivity target;

  public StudyCyclopediaDetailActivity_ViewBinding(StudyCyclopediaDetailActivity target) {
    // With no view given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudyCyclopediaDetailActivity_ViewBinding(StudyCyclopediaDetailActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    StudyCyclopediaDetailActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
