/*
 * Binds ProjectActivity's views with ButterKnife. The constructor looks up each view by id and
 * assigns it to the activity's field, and for the six clickable ones it installs a debouncing
 * listener that forwards to ProjectActivity.onClick. Each clickable view is also kept in a field
 * here so that unbind can detach its listener after clearing the activity's fields. Binding must
 * happen after the activity's layout is set, since a missing id makes the lookup fail, and unbind
 * may run only once.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProjectActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0a09f0;

  private View view7f0a09ef;

  private View view7f0a0707;

  private View view7f0a0718;

  private View view7f0a0170;

  private View view7f0a078a;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    View view;
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.etProjectName, "field 'etProjectName'", EditText.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
    // findRequiredView fails instead of returning null when the id is absent, so every field below
    // is non-null after construction.
    view = Utils.findRequiredView(source, R.id.txtTimeStart, "field 'txtTimeStart' and method 'onClick'");
    target.txtTimeStart = Utils.castView(view, R.id.txtTimeStart, "field 'txtTimeStart'", TextView.class);
    view7f0a09f0 = view;
    // DebouncingOnClickListener collapses taps in quick succession into one call. All six
    // listeners forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTimeEnd, "field 'txtTimeEnd' and method 'onClick'");
    target.txtTimeEnd = Utils.castView(view, R.id.txtTimeEnd, "field 'txtTimeEnd'", TextView.class);
    view7f0a09ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etProjectEmail = Utils.findRequiredViewAsType(source, R.id.etProjectEmail, "field 'etProjectEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlDecLayout, "field 'rlDecLayout' and method 'onClick'");
    target.rlDecLayout = Utils.castView(view, R.id.rlDecLayout, "field 'rlDecLayout'", RelativeLayout.class);
    view7f0a0707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtDec = Utils.findRequiredViewAsType(source, R.id.txtDec, "field 'txtDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMoneyLayout, "field 'rlMoneyLayout' and method 'onClick'");
    target.rlMoneyLayout = Utils.castView(view, R.id.rlMoneyLayout, "field 'rlMoneyLayout'", RelativeLayout.class);
    view7f0a0718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    view7f0a0170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ProjectActivity target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.etProjectName = null;
    target.etRoleName = null;
    target.txtTimeStart = null;
    target.txtTimeEnd = null;
    target.etProjectEmail = null;
    target.rlDecLayout = null;
    target.txtDec = null;
    target.rlMoneyLayout = null;
    target.txtMoney = null;
    target.clear = null;
    target.save = null;

    // Listeners are removed so the views no longer call into the activity.
    view7f0a09f0.setOnClickListener(null);
    view7f0a09f0 = null;
    view7f0a09ef.setOnClickListener(null);
    view7f0a09ef = null;
    view7f0a0707.setOnClickListener(null);
    view7f0a0707 = null;
    view7f0a0718.setOnClickListener(null);
    view7f0a0718 = null;
    view7f0a0170.setOnClickListener(null);
    view7f0a0170 = null;
    view7f0a078a.setOnClickListener(null);
    view7f0a078a = null;
  }
}
