/*
 * Connects ErrorClassBookActivity's pager, empty-state view and empty-message text to views found
 * by id under a root view, by default the window's decor view. unbind clears the three fields. No
 * click listeners are set here; the remove action is wired in the activity's onCreate.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ErrorClassBookActivity_ViewBinding implements Unbinder {
  private ErrorClassBookActivity target;

  public ErrorClassBookActivity_ViewBinding(ErrorClassBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorClassBookActivity_ViewBinding(ErrorClassBookActivity target, View source) {
    this.target = target;

    target.mViewPgaer = Utils.findRequiredViewAsType(source, R.id.mViewPgaer, "field 'mViewPgaer'", ViewPager.class);
    // Bound as a plain View, so any view type with the iEmpty id is accepted without a cast check.
    target.llEmptyView = Utils.findRequiredView(source, R.id.iEmpty, "field 'llEmptyView'");
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorClassBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPgaer = null;
    target.llEmptyView = null;
    target.txtEmpty = null;
  }
}
