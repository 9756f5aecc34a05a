/*
 * Binds the six view fields of a PartTeacherAdapter teacher card holder to the views in an
 * inflated card and clears them on unbind. The constructor finds each view by id and casts it to
 * the field's type, including the app's CircleImageView for the avatar; ButterKnife's
 * findRequiredViewAsType throws when a view is missing or of another type, using the quoted field
 * name in its message. The holder stays bound until unbind runs, which may happen once.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.CircleImageView;

public class PartTeacherAdapter$GirdViewHolder_ViewBinding implements Unbinder {
  private PartTeacherAdapter.GirdViewHolder target;

  public PartTeacherAdapter$GirdViewHolder_ViewBinding(PartTeacherAdapter.GirdViewHolder target,
      View source) {
    this.target = target;

    target.cvPartSixAvatar = Utils.findRequiredViewAsType(source, R.id.cv_part_six_avatar, "field 'cvPartSixAvatar'", CircleImageView.class);
    target.tvPartSixName = Utils.findRequiredViewAsType(source, R.id.tv_part_six_name, "field 'tvPartSixName'", TextView.class);
    target.tvPartSixCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_part_six_company_name, "field 'tvPartSixCompanyName'", TextView.class);
    target.tvPartSixCompanyWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_part_six_company_work_title, "field 'tvPartSixCompanyWorkTitle'", TextView.class);
    target.tvPartSixIsFollow = Utils.findRequiredViewAsType(source, R.id.tv_part_six_is_follow, "field 'tvPartSixIsFollow'", TextView.class);
    target.llTeacherBox = Utils.findRequiredViewAsType(source, R.id.ll_teacher_box, "field 'llTeacherBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartTeacherAdapter.GirdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind throw instead of clearing the
    // holder twice.
    this.target = null;

    target.cvPartSixAvatar = null;
    target.tvPartSixName = null;
    target.tvPartSixCompanyName = null;
    target.tvPartSixCompanyWorkTitle = null;
    target.tvPartSixIsFollow = null;
    target.llTeacherBox = null;
  }
}
