/*
 * Connects ResultParseActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id and fails if one is missing. It stores each view on the target and
 * routes both buttons' clicks to target.onClick. unbind reverses all of this and may run only
 * once.
 */
package com.fenvonor.bolezhicai.ui.simulation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ResultParseActivity_ViewBinding implements Unbinder {
  private ResultParseActivity target;

  private View viewTxtLook;

  private View viewTxtAgain;

  public ResultParseActivity_ViewBinding(ResultParseActivity target) {
    // The one-argument form searches the activity's whole window, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResultParseActivity_ViewBinding(final ResultParseActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method, and it appears in the error raised when
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.txtLook, "field 'txtLook' and method 'onClick'");
    target.txtLook = Utils.castView(view, R.id.txtLook, "field 'txtLook'", TextView.class);
    // The view is kept here so that unbind can remove its listener after the target's field has
    // been cleared.
    viewTxtLook = view;
    // The debouncing wrapper suppresses rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAgain, "field 'txtAgain' and method 'onClick'");
    target.txtAgain = Utils.castView(view, R.id.txtAgain, "field 'txtAgain'", TextView.class);
    viewTxtAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.llAnserJx = Utils.findRequiredViewAsType(source, R.id.llAnserJx, "field 'llAnserJx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResultParseActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLook = null;
    target.txtAgain = null;
    target.txtPoint = null;
    target.txtResult = null;
    target.llAnserJx = null;

    viewTxtLook.setOnClickListener(null);
    viewTxtLook = null;
    viewTxtAgain.setOnClickListener(null);
    viewTxtAgain = null;
  }
}
