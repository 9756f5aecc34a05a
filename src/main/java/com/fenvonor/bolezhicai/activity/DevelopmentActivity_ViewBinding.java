/*
 * Connects DevelopmentActivity's view fields to the views of its layout and releases them again.
 * The constructor looks up each id under a root view and stores the result in the matching field,
 * so the activity's methods can use them. unbind clears the reference to the activity and sets
 * every field back to null. Each binding instance can be unbound only once.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.CustomArrowCircleView;
import com.fenvonor.bolezhicai.view.CustomPromotePathView;
import com.github.mikephil.charting.charts.LineChart;

public class DevelopmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private DevelopmentActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  public DevelopmentActivity_ViewBinding(DevelopmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is by required id, and the quoted field name is passed along so a failed lookup
   * can say which field it was for. The typed lookups also cast the found view to the field's
   * class.
   */
  public DevelopmentActivity_ViewBinding(DevelopmentActivity target, View source) {
    this.target = target;

    target.idJobNameTv = Utils.findRequiredViewAsType(source, R.id.id_job_name_tv, "field 'idJobNameTv'", TextView.class);
    target.idPathPv = Utils.findRequiredViewAsType(source, R.id.id_path_pv, "field 'idPathPv'", CustomPromotePathView.class);
    target.id_path_pv_rl = Utils.findRequiredView(source, R.id.id_path_pv_rl, "field 'id_path_pv_rl'");
    target.idArrowCircleView = Utils.findRequiredViewAsType(source, R.id.id_arrow_circle_view, "field 'idArrowCircleView'", CustomArrowCircleView.class);
    target.id_arrow_circle_view_rl = Utils.findRequiredView(source, R.id.id_arrow_circle_view_rl, "field 'id_arrow_circle_view_rl'");
    target.id_study_status_start_tv = Utils.findRequiredViewAsType(source, R.id.id_study_status_start_tv, "field 'id_study_status_start_tv'", TextView.class);
    target.id_study_status_ok_tv = Utils.findRequiredViewAsType(source, R.id.id_study_status_ok_tv, "field 'id_study_status_ok_tv'", TextView.class);
    target.id_number_inc = Utils.findRequiredView(source, R.id.id_number_inc, "field 'id_number_inc'");
    target.id_number_inc2 = Utils.findRequiredView(source, R.id.id_number_inc2, "field 'id_number_inc2'");
    target.id_number_inc3 = Utils.findRequiredView(source, R.id.id_number_inc3, "field 'id_number_inc3'");
    target.id_number_inc4 = Utils.findRequiredView(source, R.id.id_number_inc4, "field 'id_number_inc4'");
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", LineChart.class);
    target.chart1_ll = Utils.findRequiredView(source, R.id.chart1_ll, "field 'chart1_ll'");
    target.chart2_ll = Utils.findRequiredView(source, R.id.chart2_ll, "field 'chart2_ll'");
  }

  @Override
  public void unbind() {
    DevelopmentActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared before the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.idJobNameTv = null;
    target.idPathPv = null;
    target.id_path_pv_rl = null;
    target.idArrowCircleView = null;
    target.id_arrow_circle_view_rl = null;
    target.id_study_status_start_tv = null;
    target.id_study_status_ok_tv = null;
    target.id_number_inc = null;
    target.id_number_inc2 = null;
    target.id_number_inc3 = null;
    target.id_number_inc4 = null;
    target.chart1 = null;
    target.chart2 = null;
    target.chart1_ll = null;
    target.chart2_ll = null;
  }
}
