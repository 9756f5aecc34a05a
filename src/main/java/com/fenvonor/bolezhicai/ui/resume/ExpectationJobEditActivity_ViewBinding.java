/*
 * Connects the activity's annotated view fields to views found under a root view and routes taps
 * on the two job-type toggles to the activity's click method. The one-argument constructor uses
 * the window's decor view as that root. unbind reverses this by clearing the fields and detaching
 * the listeners, and may be called only once.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ExpectationJobEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private ExpectationJobEditActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View viewFullTime;
    private View viewPartTime;

    public ExpectationJobEditActivity_ViewBinding(ExpectationJobEditActivity target) {
        // The decor view must already hold the inflated layout, or the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public ExpectationJobEditActivity_ViewBinding(final ExpectationJobEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type, and the
        // description string names the field in the error message.
        target.llSalaryBox = Utils.findRequiredViewAsType(source, R.id.ll_salary_box, "field 'llSalaryBox'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_full_time, "field 'tvFullTime' and method 'click'");
        target.tvFullTime = Utils.castView(view, R.id.tv_full_time, "field 'tvFullTime'", TextView.class);
        viewFullTime = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so click is not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_part_time, "field 'tvPartTime' and method 'click'");
        target.tvPartTime = Utils.castView(view, R.id.tv_part_time, "field 'tvPartTime'", TextView.class);
        viewPartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvSalaryEdit = Utils.findRequiredViewAsType(source, R.id.tv_salary_edit, "field 'tvSalaryEdit'", TextView.class);
        target.tvWorkCityEdit = Utils.findRequiredViewAsType(source, R.id.tv_work_city_edit, "field 'tvWorkCityEdit'", TextView.class);
        target.tvExpectedPositionEdit = Utils.findRequiredViewAsType(source, R.id.tv_expected_position_edit, "field 'tvExpectedPositionEdit'", TextView.class);
        target.tvExpectationIndustryEdit = Utils.findRequiredViewAsType(source, R.id.tv_expectation_industry_edit, "field 'tvExpectationIndustryEdit'", TextView.class);
        target.zyzyLL = Utils.findRequiredView(source, R.id.zyzyLL, "field 'zyzyLL'");
        target.zyzyIv = Utils.findRequiredViewAsType(source, R.id.zyzyIv, "field 'zyzyIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExpectationJobEditActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSalaryBox = null;
        target.tvFullTime = null;
        target.tvPartTime = null;
        target.tvSalaryEdit = null;
        target.tvWorkCityEdit = null;
        target.tvExpectedPositionEdit = null;
        target.tvExpectationIndustryEdit = null;
        target.zyzyLL = null;
        target.zyzyIv = null;

        // Removing the listeners means the toggle views no longer hold a reference back to the
        // activity.
        viewFullTime.setOnClickListener(null);
        viewFullTime = null;
        viewPartTime.setOnClickListener(null);
        viewPartTime = null;
    }
}
