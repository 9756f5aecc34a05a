/*
 * Links EducationActivity's view fields to views found by id under a source view. Clicks on six of
 * those views go to the activity's onClick through debouncing listeners. The constructor looks up
 * each view, throwing if one is missing or of the wrong type, and keeps the clickable ones so that
 * unbind can remove their listeners. unbind may run only once: it clears the target's view fields
 * and listeners, and throws on a second call.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class EducationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private EducationActivity target;

  /**
   * Clickable views are kept apart from the target's fields because unbind clears those fields
   * first and still needs these views to remove the listeners.
   */
  private View rlSchoolLayoutView;

  private View rlEducationLayoutView;

  private View rlTimeLayoutView;

  private View rlInSchoolLayoutView;

  private View saveView;

  private View clearView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the window.
   */
  public EducationActivity_ViewBinding(EducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception message when the view is missing, naming the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.rlSchoolLayout, "field 'rlSchoolLayout' and method 'onClick'");
    target.rlSchoolLayout = Utils.castView(view, R.id.rlSchoolLayout, "field 'rlSchoolLayout'", RelativeLayout.class);
    rlSchoolLayoutView = view;
    // Debouncing ignores a click that comes while an earlier one on any such listener is still
    // being held off, which keeps a fast double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSchool = Utils.findRequiredViewAsType(source, R.id.txtSchool, "field 'txtSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlEducationLayout, "field 'rlEducationLayout' and method 'onClick'");
    target.rlEducationLayout = Utils.castView(view, R.id.rlEducationLayout, "field 'rlEducationLayout'", RelativeLayout.class);
    rlEducationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtEducation = Utils.findRequiredViewAsType(source, R.id.txtEducation, "field 'txtEducation'", TextView.class);
    target.txtMajor = Utils.findRequiredViewAsType(source, R.id.txtMajor, "field 'txtMajor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlTimeLayout, "field 'rlTimeLayout' and method 'onClick'");
    target.rlTimeLayout = Utils.castView(view, R.id.rlTimeLayout, "field 'rlTimeLayout'", RelativeLayout.class);
    rlTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.id_ed_head_ll = Utils.findRequiredViewAsType(source, R.id.id_ed_head_ll, "field 'id_ed_head_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlInSchoolLayout, "field 'rlInSchoolLayout' and method 'onClick'");
    target.rlInSchoolLayout = Utils.castView(view, R.id.rlInSchoolLayout, "field 'rlInSchoolLayout'", RelativeLayout.class);
    rlInSchoolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtInSchool = Utils.findRequiredViewAsType(source, R.id.txtInSchool, "field 'txtInSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save, "field 'saveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Dividers are found as plain View with no cast.
    target.rlTimeLayoutLine = Utils.findRequiredView(source, R.id.rlTimeLayoutLine, "field 'rlTimeLayoutLine'");
    target.rlInSchoolLayoutLine = Utils.findRequiredView(source, R.id.rlInSchoolLayoutLine, "field 'rlInSchoolLayoutLine'");
  }

  @Override
  public void unbind() {
    EducationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSchoolLayout = null;
    target.txtSchool = null;
    target.rlEducationLayout = null;
    target.txtEducation = null;
    target.txtMajor = null;
    target.rlTimeLayout = null;
    target.txtTime = null;
    target.id_ed_head_ll = null;
    target.rlInSchoolLayout = null;
    target.txtInSchool = null;
    target.saveTv = null;
    target.clear = null;
    target.rlTimeLayoutLine = null;
    target.rlInSchoolLayoutLine = null;

    // Removing the listeners drops their references to the target, so the views no longer point
    // back to the activity.
    rlSchoolLayoutView.setOnClickListener(null);
    rlSchoolLayoutView = null;
    rlEducationLayoutView.setOnClickListener(null);
    rlEducationLayoutView = null;
    rlTimeLayoutView.setOnClickListener(null);
    rlTimeLayoutView = null;
    rlInSchoolLayoutView.setOnClickListener(null);
    rlInSchoolLayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
