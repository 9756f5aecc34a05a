/*
 * Connects WelComeActivity's greeting text and start button to its fields and sends taps on start
 * to its click method. unbind clears both fields and the listener and throws if it is called
 * again.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class WelComeActivity_ViewBinding implements Unbinder {
  private WelComeActivity target;

  /**
   * Keeps the start view so unbind can detach its click listener.
   */
  private View view7f0a07fb;

  public WelComeActivity_ViewBinding(WelComeActivity target) {
    // Searches the whole window for views, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WelComeActivity_ViewBinding(final WelComeActivity target, View source) {
    this.target = target;

    View view;
    target.txtHello = Utils.findRequiredViewAsType(source, R.id.txtHello, "field 'txtHello'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'click'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    view7f0a07fb = view;
    // Taps reach click through a debouncing listener, which drops a tap that closely follows
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    WelComeActivity target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHello = null;
    target.start = null;

    // The listener is removed so the start view no longer holds the activity.
    view7f0a07fb.setOnClickListener(null);
    view7f0a07fb = null;
  }
}
