/*
 * Wires ErrorBookListActivity's annotated fields to views found by id under a root view, routes
 * taps on the next view to the activity's onClick, and undoes all of it in unbind. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup throws
 * an exception naming the field if the view is missing or has another type.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ErrorBookListActivity_ViewBinding implements Unbinder {
  private ErrorBookListActivity target;

  /**
   * Kept apart from target.next so unbind can still remove the listener after the activity field
   * has been cleared.
   */
  private View next;

  public ErrorBookListActivity_ViewBinding(ErrorBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorBookListActivity_ViewBinding(final ErrorBookListActivity target, View source) {
    this.target = target;

    View view;
    target.txtErrorNum = Utils.findRequiredViewAsType(source, R.id.txtErrorNum, "field 'txtErrorNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    next = view;
    // The debouncing listener guards against repeated taps in quick succession before calling the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'rlNext'", RelativeLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorBookListActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtErrorNum = null;
    target.next = null;
    target.llBg = null;
    target.rlNext = null;
    target.llEmptyView = null;
    target.txtEmpty = null;

    next.setOnClickListener(null);
    next = null;
  }
}
