/*
 * Binds ResultStatisticsActivity's RecyclerView field to its view by id, failing when the view is
 * missing or has another type. unbind clears the field again.
 */
package com.fenvonor.bolezhicai.ui.simulation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ResultStatisticsActivity_ViewBinding implements Unbinder {
  private ResultStatisticsActivity target;

  public ResultStatisticsActivity_ViewBinding(ResultStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultStatisticsActivity_ViewBinding(ResultStatisticsActivity target, View source) {
    this.target = target;

    target.resultStatisticsRecycler = Utils.findRequiredViewAsType(source, R.id.resultStatisticsRecycler, "field 'resultStatisticsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultStatisticsActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultStatisticsRecycler = null;
  }
}
