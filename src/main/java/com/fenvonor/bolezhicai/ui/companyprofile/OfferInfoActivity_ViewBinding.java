/*
 * Connects OfferInfoActivity's eleven view fields to its layout and routes clicks on the apply
 * button to the activity's click method. The one-argument constructor searches from the window's
 * decor view. The two-argument constructor looks up each id and throws if it is missing or of
 * another type. The apply button view is also kept here, so unbind can remove its listener after
 * clearing the activity's fields.
 */
package com.fenvonor.bolezhicai.ui.companyprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class OfferInfoActivity_ViewBinding implements Unbinder {
  private OfferInfoActivity target;

  /**
   * Held only so unbind can detach the click listener. The activity's own field for this view is
   * nulled separately.
   */
  private View applyOfferClickView;

  public OfferInfoActivity_ViewBinding(OfferInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferInfoActivity_ViewBinding(final OfferInfoActivity target, View source) {
    this.target = target;

    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvWorkExp = Utils.findRequiredViewAsType(source, R.id.tv_work_exp, "field 'tvWorkExp'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.tvJobQual = Utils.findRequiredViewAsType(source, R.id.tv_job_qual, "field 'tvJobQual'", TextView.class);
    target.tvTreatment = Utils.findRequiredViewAsType(source, R.id.tv_treatment, "field 'tvTreatment'", TextView.class);
    target.tvWorkHours = Utils.findRequiredViewAsType(source, R.id.tv_work_hours, "field 'tvWorkHours'", TextView.class);
    target.tvWorkAddr = Utils.findRequiredViewAsType(source, R.id.tv_work_addr, "field 'tvWorkAddr'", TextView.class);
    // Found first as a plain View so the same object can be cast into the field and also receive
    // the listener. The description names both the field and the click method for the error
    // message.
    View view = Utils.findRequiredView(source, R.id.tv_apply_offer, "field 'tv_apply_offer' and method 'click'");
    target.tv_apply_offer = Utils.castView(view, R.id.tv_apply_offer, "field 'tv_apply_offer'", TextView.class);
    applyOfferClickView = view;
    // The debouncing listener drops a click that arrives right after one it has just handled,
    // which limits double taps on the apply button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OfferInfoActivity target = this.target;
    // The first unbind nulls target just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobName = null;
    target.tvSalary = null;
    target.tvArea = null;
    target.tvWorkExp = null;
    target.tvEdu = null;
    target.tvJobContent = null;
    target.tvJobQual = null;
    target.tvTreatment = null;
    target.tvWorkHours = null;
    target.tvWorkAddr = null;
    target.tv_apply_offer = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds through the captured target.
    applyOfferClickView.setOnClickListener(null);
    applyOfferClickView = null;
  }
}
