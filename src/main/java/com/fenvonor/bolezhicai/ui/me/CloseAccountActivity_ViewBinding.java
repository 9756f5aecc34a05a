/*
 * Wires a CloseAccountActivity's close-button view to its click(View) method. The constructor
 * finds the view in the given root (the window's decor view by default) and installs a debouncing
 * listener, and unbind detaches it.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class CloseAccountActivity_ViewBinding implements Unbinder {
  private CloseAccountActivity target;

  private View tvCloseBtnView;

  public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloseAccountActivity_ViewBinding(final CloseAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close_btn, "method 'click'");
    tvCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCloseBtnView.setOnClickListener(null);
    tvCloseBtnView = null;
  }
}
