/*
 * Connects SocialMainActivity's save button, input field and three text views to the layout, and
 * routes clicks on the save button to the activity's click method.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class SocialMainActivity_ViewBinding implements Unbinder {
  private SocialMainActivity target;

  /**
   * Kept so unbind can detach the click listener from the save button after the target fields are
   * cleared.
   */
  private View saveView;

  public SocialMainActivity_ViewBinding(SocialMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialMainActivity_ViewBinding(final SocialMainActivity target, View source) {
    this.target = target;

    View view;
    // The save view is needed both as a field and as a click source, so it is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'click'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled, which keeps a double tap from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each of these lookups throws if the layout lacks the id or the view has a different type.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDec = Utils.findRequiredViewAsType(source, R.id.txtDec, "field 'txtDec'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SocialMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.etEmail = null;
    target.txtTitle = null;
    target.txtDec = null;
    target.txtTip = null;

    // Removing the listener stops a later click from calling into an activity whose bindings are
    // cleared.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
