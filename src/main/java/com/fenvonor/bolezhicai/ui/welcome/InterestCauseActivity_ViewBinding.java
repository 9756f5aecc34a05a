/*
 * Connects InterestCauseActivity's tag layout, next button and three text views to its fields, and
 * sends taps on next to click. The activity's mode switching relies on all of these being bound
 * before its onCreate code touches them. unbind clears every field and the listener, and can run
 * only once.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

public class InterestCauseActivity_ViewBinding implements Unbinder {
  private InterestCauseActivity target;

  /**
   * Keeps the next view so its click listener can be removed during unbind.
   */
  private View view7f0a0673;

  public InterestCauseActivity_ViewBinding(InterestCauseActivity target) {
    // The views are searched from the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InterestCauseActivity_ViewBinding(final InterestCauseActivity target, View source) {
    this.target = target;

    View view;
    // A view that is required but missing makes the lookup throw, naming the field in the message.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f0a0673 = view;
    // The debouncing listener ignores a tap that closely follows another before calling the
    // activity's click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txtMoreThree = Utils.findRequiredViewAsType(source, R.id.txtMoreThree, "field 'txtMoreThree'", TextView.class);
  }

  @Override
  public void unbind() {
    InterestCauseActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
    target.next = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txtMoreThree = null;

    // The listener is removed so the view no longer calls into the unbound activity.
    view7f0a0673.setOnClickListener(null);
    view7f0a0673 = null;
  }
}
