/*
 * Connects NewHomeFragment's annotated fields to views in an inflated layout and later clears
 * them. The constructor looks up each id under the given source view and assigns the result to the
 * matching field of the target, and the lookup fails when a required view is missing. unbind drops
 * the reference to the fragment and sets each of those fields back to null, so the fragment's view
 * fields are only usable between these two calls.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.BGAProgressBar;
import com.fenvonor.bolezhicai.view.RadarView;

/**
 * Holds the fragment only from construction until unbind; a second unbind finds it null and
 * throws.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * findRequiredViewAsType also checks the found view's class, while findRequiredView returns a
   * plain View for fields typed View. The quoted field names appear in the error message when a
   * lookup fails. The radar field is filled from the homeRadarView id, which differs from its
   * field name.
   */
  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    this.target = target;

    target.emptyCustomTv = Utils.findRequiredViewAsType(source, R.id.emptyCustomTv, "field 'emptyCustomTv'", TextView.class);
    target.customerRootLL = Utils.findRequiredView(source, R.id.customerRootLL, "field 'customerRootLL'");
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.schoolTv, "field 'schoolTv'", TextView.class);
    target.experienceTv = Utils.findRequiredViewAsType(source, R.id.experienceTv, "field 'experienceTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.jobTv, "field 'jobTv'", TextView.class);
    target.emptyHomeRadarTv = Utils.findRequiredViewAsType(source, R.id.emptyHomeRadarTv, "field 'emptyHomeRadarTv'", TextView.class);
    target.homeRadarRootView = Utils.findRequiredView(source, R.id.homeRadarRootView, "field 'homeRadarRootView'");
    target.idRadarViewHome = Utils.findRequiredViewAsType(source, R.id.homeRadarView, "field 'idRadarViewHome'", RadarView.class);
    target.emptyHomeProgressTv = Utils.findRequiredViewAsType(source, R.id.emptyHomeProgressTv, "field 'emptyHomeProgressTv'", TextView.class);
    target.homeProgressTv = Utils.findRequiredView(source, R.id.homeProgressTv, "field 'homeProgressTv'");
    target.studyProgress1 = Utils.findRequiredViewAsType(source, R.id.studyProgress1, "field 'studyProgress1'", BGAProgressBar.class);
    target.studyProgress2 = Utils.findRequiredViewAsType(source, R.id.studyProgress2, "field 'studyProgress2'", BGAProgressBar.class);
    target.studyLl = Utils.findRequiredView(source, R.id.studyLl, "field 'studyLl'");
    target.homeCircleTv1 = Utils.findRequiredViewAsType(source, R.id.homeCircleTv1, "field 'homeCircleTv1'", TextView.class);
    target.homeCircleTv2 = Utils.findRequiredViewAsType(source, R.id.homeCircleTv2, "field 'homeCircleTv2'", TextView.class);
    target.homeCircleTv3 = Utils.findRequiredViewAsType(source, R.id.homeCircleTv3, "field 'homeCircleTv3'", TextView.class);
    target.homeCircleTv4 = Utils.findRequiredViewAsType(source, R.id.homeCircleTv4, "field 'homeCircleTv4'", TextView.class);
    target.circleParentView = Utils.findRequiredViewAsType(source, R.id.circleParentView, "field 'circleParentView'", RelativeLayout.class);
    target.personTv = Utils.findRequiredView(source, R.id.personTv, "field 'personTv'");
    target.hotJobTv = Utils.findRequiredViewAsType(source, R.id.hotJobTv, "field 'hotJobTv'", TextView.class);
    target.cpTv = Utils.findRequiredView(source, R.id.cpTv, "field 'cpTv'");
    target.studyTv = Utils.findRequiredView(source, R.id.studyTv, "field 'studyTv'");
    target.ztcTv = Utils.findRequiredView(source, R.id.ztcTv, "field 'ztcTv'");
    target.studyTv1 = Utils.findRequiredViewAsType(source, R.id.studyTv1, "field 'studyTv1'", TextView.class);
    target.studyTv2 = Utils.findRequiredViewAsType(source, R.id.studyTv2, "field 'studyTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before the work means that any second
    // call is caught by the null check.
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here; any field added to the fragment
    // needs a matching line in both places.
    target.emptyCustomTv = null;
    target.customerRootLL = null;
    target.nameTv = null;
    target.sexTv = null;
    target.schoolTv = null;
    target.experienceTv = null;
    target.jobTv = null;
    target.emptyHomeRadarTv = null;
    target.homeRadarRootView = null;
    target.idRadarViewHome = null;
    target.emptyHomeProgressTv = null;
    target.homeProgressTv = null;
    target.studyProgress1 = null;
    target.studyProgress2 = null;
    target.studyLl = null;
    target.homeCircleTv1 = null;
    target.homeCircleTv2 = null;
    target.homeCircleTv3 = null;
    target.homeCircleTv4 = null;
    target.circleParentView = null;
    target.personTv = null;
    target.hotJobTv = null;
    target.cpTv = null;
    target.studyTv = null;
    target.ztcTv = null;
    target.studyTv1 = null;
    target.studyTv2 = null;
  }
}
