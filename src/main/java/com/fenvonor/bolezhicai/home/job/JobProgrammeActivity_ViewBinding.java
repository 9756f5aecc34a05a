/*
 * Ties the add text view to its field and sends its clicks to the activity's onClick, filtering
 * out rapid repeat taps. It keeps the view so that unbind can remove the listener.
 */
package com.fenvonor.bolezhicai.home.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class JobProgrammeActivity_ViewBinding implements Unbinder {
  private JobProgrammeActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View view2131362663;

  public JobProgrammeActivity_ViewBinding(JobProgrammeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobProgrammeActivity_ViewBinding(final JobProgrammeActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this view, because both the field and the click
    // handler need it.
    view = Utils.findRequiredView(source, R.id.id_job_add_tv, "field 'idJobAddTv' and method 'onClick'");
    target.idJobAddTv = Utils.castView(view, R.id.id_job_add_tv, "field 'idJobAddTv'", TextView.class);
    view2131362663 = view;
    // The debouncing listener drops clicks that come in rapid succession, so onClick can't open
    // the picker twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    JobProgrammeActivity target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idJobAddTv = null;

    // Removing the listener drops the view's reference to the activity through the captured
    // target.
    view2131362663.setOnClickListener(null);
    view2131362663 = null;
  }
}
