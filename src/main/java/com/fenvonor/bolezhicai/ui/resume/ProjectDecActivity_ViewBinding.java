/*
 * Binds ProjectDecActivity's four views with ButterKnife and routes taps on save, through a
 * debouncing listener, to its onClick. unbind clears those fields, detaches the listener, and
 * throws if called twice.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ProjectDecActivity_ViewBinding implements Unbinder {
  private ProjectDecActivity target;

  /**
   * The save view is kept only so unbind can remove its listener.
   */
  private View view7f0a078a;

  public ProjectDecActivity_ViewBinding(ProjectDecActivity target) {
    // Views are looked up in the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDecActivity_ViewBinding(final ProjectDecActivity target, View source) {
    this.target = target;

    View view;
    target.llInSchool = Utils.findRequiredViewAsType(source, R.id.llInSchool, "field 'llInSchool'", LinearLayout.class);
    target.txtProjectDec = Utils.findRequiredViewAsType(source, R.id.txtProjectDec, "field 'txtProjectDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f0a078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every id must exist in the layout, or binding fails with an exception instead of leaving a
    // null field.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ProjectDecActivity target = this.target;
    // unbind nulls target first, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInSchool = null;
    target.txtProjectDec = null;
    target.save = null;
    target.etContent = null;

    view7f0a078a.setOnClickListener(null);
    view7f0a078a = null;
  }
}
