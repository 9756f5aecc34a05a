/*
 * Connects StudyPlanActivity's view fields to the views in its layout. The constructor looks up
 * each id under a root view and casts the result to the field's type. unbind clears the same
 * fields and marks the binding as used, so a second unbind fails. The order of calls matters:
 * construct only after the layout is set, and unbind at most once.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.view.BGAProgressBar;
import com.fenvonor.bolezhicai.view.RadarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings were already cleared.
   */
  private StudyPlanActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups fail.
   */
  public StudyPlanActivity_ViewBinding(StudyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyPlanActivity_ViewBinding(StudyPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.idRadarView = Utils.findRequiredViewAsType(source, R.id.id_radar_view, "field 'idRadarView'", RadarView.class);
    target.id_head_civ = Utils.findRequiredViewAsType(source, R.id.id_head_civ, "field 'id_head_civ'", CircleImageView.class);
    target.id_check_zw_tv = Utils.findRequiredViewAsType(source, R.id.id_check_zw_tv, "field 'id_check_zw_tv'", TextView.class);
    target.idNameTv = Utils.findRequiredViewAsType(source, R.id.id_name_tv, "field 'idNameTv'", TextView.class);
    target.idYwcTv = Utils.findRequiredViewAsType(source, R.id.id_ywc_tv, "field 'idYwcTv'", TextView.class);
    target.id_zw_tv = Utils.findRequiredViewAsType(source, R.id.id_zw_tv, "field 'id_zw_tv'", TextView.class);
    target.id_ztrw_tv = Utils.findRequiredViewAsType(source, R.id.id_ztrw_tv, "field 'id_ztrw_tv'", TextView.class);
    target.idStudyPersonTv = Utils.findRequiredViewAsType(source, R.id.id_study_person_tv, "field 'idStudyPersonTv'", TextView.class);
    target.id_study_person_prog_tv = Utils.findRequiredViewAsType(source, R.id.id_study_person_prog_tv, "field 'id_study_person_prog_tv'", TextView.class);
    target.id_move_view = Utils.findRequiredViewAsType(source, R.id.id_move_view, "field 'id_move_view'", RelativeLayout.class);
    target.id_move_view_father = Utils.findRequiredViewAsType(source, R.id.id_move_view_father, "field 'id_move_view_father'", RelativeLayout.class);
    target.id_study_person_finish_tv = Utils.findRequiredViewAsType(source, R.id.id_study_person_finish_tv, "field 'id_study_person_finish_tv'", TextView.class);
    target.idPb1 = Utils.findRequiredViewAsType(source, R.id.id_pb_1, "field 'idPb1'", BGAProgressBar.class);
    target.idCommentLv = Utils.findRequiredViewAsType(source, R.id.id_comment_lv, "field 'idCommentLv'", RealHeightListView.class);
    target.idPbBig = Utils.findRequiredViewAsType(source, R.id.id_pb_big, "field 'idPbBig'", BGAProgressBar.class);
    target.idJzlBfbTv = Utils.findRequiredViewAsType(source, R.id.id_jzl_bfb_tv, "field 'idJzlBfbTv'", TextView.class);
    target.idJzlRsTv = Utils.findRequiredViewAsType(source, R.id.id_jzl_rs_tv, "field 'idJzlRsTv'", TextView.class);
    target.id_jzl_msg1_tv = Utils.findRequiredViewAsType(source, R.id.id_jzl_msg1_tv, "field 'id_jzl_msg1_tv'", TextView.class);
    target.id_jzl_msg2_tv = Utils.findRequiredViewAsType(source, R.id.id_jzl_msg2_tv, "field 'id_jzl_msg2_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyPlanActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer holds the activity.
    this.target = null;

    // Releasing every view reference lets the views be collected even if the activity object is
    // still referenced.
    target.idRadarView = null;
    target.id_head_civ = null;
    target.id_check_zw_tv = null;
    target.idNameTv = null;
    target.idYwcTv = null;
    target.id_zw_tv = null;
    target.id_ztrw_tv = null;
    target.idStudyPersonTv = null;
    target.id_study_person_prog_tv = null;
    target.id_move_view = null;
    target.id_move_view_father = null;
    target.id_study_person_finish_tv = null;
    target.idPb1 = null;
    target.idCommentLv = null;
    target.idPbBig = null;
    target.idJzlBfbTv = null;
    target.idJzlRsTv = null;
    target.id_jzl_msg1_tv = null;
    target.id_jzl_msg2_tv = null;
  }
}
