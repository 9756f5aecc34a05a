/*
 * Connects ReportActivity's recycler view and submit button to the views in its layout, and routes
 * button clicks to the activity's onClick. The two-argument constructor does the lookups and fails
 * with the given field description if a view is missing. unbind undoes every assignment and can
 * run only once.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View txtReportView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtReport, "field 'txtReport' and method 'onClick'");
    target.txtReport = Utils.castView(view, R.id.txtReport, "field 'txtReport'", TextView.class);
    txtReportView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.txtReport = null;

    // Removing the listener means the view no longer holds the activity after unbinding.
    txtReportView.setOnClickListener(null);
    txtReportView = null;
  }
}
