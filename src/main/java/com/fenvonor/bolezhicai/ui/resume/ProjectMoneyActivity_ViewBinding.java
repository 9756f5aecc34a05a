/*
 * Binds ProjectMoneyActivity's input and save views with ButterKnife and forwards debounced taps
 * on save to its onClick. unbind clears both fields, detaches the listener, and throws if run a
 * second time.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ProjectMoneyActivity_ViewBinding implements Unbinder {
  private ProjectMoneyActivity target;

  /**
   * Kept only so unbind can detach the save listener.
   */
  private View view7f0a078a;

  public ProjectMoneyActivity_ViewBinding(ProjectMoneyActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectMoneyActivity_ViewBinding(final ProjectMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f0a078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectMoneyActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.save = null;

    view7f0a078a.setOnClickListener(null);
    view7f0a078a = null;
  }
}
