/*
 * Connects WorkExperienceActivity to its layout: the constructor finds sixteen views by id and
 * writes them into the activity's fields. Eight of them (work content row, industry row, start and
 * end time, position row, internship checkbox, clear and save) get a debouncing click listener
 * that forwards to the activity's single onClick. Those eight views are also kept in this object,
 * so that unbind can null the activity's fields and then detach each listener. The constructor
 * must run after the layout is set, and unbind may be called only once.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it to null, and a second call detects that and
   * throws.
   */
  private WorkExperienceActivity target;

  /**
   * These eight fields exist only so unbind can reach the clickable views after it has nulled the
   * activity's own references to them.
   */
  private View rlWorkContentLayoutView;

  private View rlVocationLayoutView;

  private View txtTimeStartView;

  private View txtTimeEndView;

  private View rlPositionLayoutView;

  private View imgStatusView;

  private View clearView;

  private View saveView;

  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    // Searches from the window's decor view, so the activity must have set its content layout
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    // Every lookup below is required: Butter Knife throws IllegalStateException, naming the field
    // in the quoted description, if an id is missing or the view is not of the requested type, so
    // the layout must contain all sixteen ids.
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    // Clickable views are found first as plain View and then cast, because the untyped reference
    // is also kept in the matching field for unbind.
    view = Utils.findRequiredView(source, R.id.rlWorkContentLayout, "field 'rlWorkContentLayout' and method 'onClick'");
    target.rlWorkContentLayout = Utils.castView(view, R.id.rlWorkContentLayout, "field 'rlWorkContentLayout'", RelativeLayout.class);
    rlWorkContentLayoutView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat taps, so, for example, a quick
    // double tap on save does not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtWorkContent = Utils.findRequiredViewAsType(source, R.id.txtWorkContent, "field 'txtWorkContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlVocationLayout, "field 'rlVocationLayout' and method 'onClick'");
    target.rlVocationLayout = Utils.castView(view, R.id.rlVocationLayout, "field 'rlVocationLayout'", RelativeLayout.class);
    rlVocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtVocation = Utils.findRequiredViewAsType(source, R.id.txtVocation, "field 'txtVocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTimeStart, "field 'txtTimeStart' and method 'onClick'");
    target.txtTimeStart = Utils.castView(view, R.id.txtTimeStart, "field 'txtTimeStart'", TextView.class);
    txtTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTimeEnd, "field 'txtTimeEnd' and method 'onClick'");
    target.txtTimeEnd = Utils.castView(view, R.id.txtTimeEnd, "field 'txtTimeEnd'", TextView.class);
    txtTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPositionLayout, "field 'rlPositionLayout' and method 'onClick'");
    target.rlPositionLayout = Utils.castView(view, R.id.rlPositionLayout, "field 'rlPositionLayout'", RelativeLayout.class);
    rlPositionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so taps on the skill and department rows do not reach onClick
    // through this binding.
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    target.rlSkillLayout = Utils.findRequiredViewAsType(source, R.id.rlSkillLayout, "field 'rlSkillLayout'", RelativeLayout.class);
    target.txtSkill = Utils.findRequiredViewAsType(source, R.id.txtSkill, "field 'txtSkill'", TextView.class);
    target.rlDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.rlDepartmentLayout, "field 'rlDepartmentLayout'", RelativeLayout.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.etDepartment, "field 'etDepartment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgStatus, "field 'imgStatus' and method 'onClick'");
    target.imgStatus = Utils.castView(view, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    imgStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkExperienceActivity target = this.target;
    // Fails fast on a second unbind, instead of calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields are nulled, so any activity code that touches these views after
    // unbind will throw.
    target.etUserName = null;
    target.rlWorkContentLayout = null;
    target.txtWorkContent = null;
    target.rlVocationLayout = null;
    target.txtVocation = null;
    target.txtTimeStart = null;
    target.txtTimeEnd = null;
    target.rlPositionLayout = null;
    target.txtPosition = null;
    target.rlSkillLayout = null;
    target.txtSkill = null;
    target.rlDepartmentLayout = null;
    target.etDepartment = null;
    target.imgStatus = null;
    target.clear = null;
    target.save = null;

    // Removing each listener drops the reference that the anonymous listener holds to the activity
    // through its captured target.
    rlWorkContentLayoutView.setOnClickListener(null);
    rlWorkContentLayoutView = null;
    rlVocationLayoutView.setOnClickListener(null);
    rlVocationLayoutView = null;
    txtTimeStartView.setOnClickListener(null);
    txtTimeStartView = null;
    txtTimeEndView.setOnClickListener(null);
    txtTimeEndView = null;
    rlPositionLayoutView.setOnClickListener(null);
    rlPositionLayoutView = null;
    imgStatusView.setOnClickListener(null);
    imgStatusView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
