/*
 * Copies view references from an inflated layout into the fields of a PartCartHeadViewHolder, and
 * unbind() later sets those fields back to null. The constructor looks up each child by its
 * resource id and casts it to the field's type. The field names do not always match the ids
 * (ciPartTwoAvatar is bound to ci_work_place_user_avatar), so renaming a layout id means changing
 * the matching line here.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.CircleImageView;

public class PartCartHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() runs. Null afterwards, which tells unbind() that the
   * bindings are already gone.
   */
  private PartCartHeadViewHolder target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws if the source has no view with
   * that id, or if the view cannot be cast to the given class. A layout missing any of these
   * twelve views therefore fails here, during binding.
   */
  public PartCartHeadViewHolder_ViewBinding(PartCartHeadViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ciPartTwoAvatar = Utils.findRequiredViewAsType(source, R.id.ci_work_place_user_avatar, "field 'ciPartTwoAvatar'", CircleImageView.class);
    target.ivJurisdiction = Utils.findRequiredViewAsType(source, R.id.iv_jurisdiction, "field 'ivJurisdiction'", ImageView.class);
    target.tvWorkPosition = Utils.findRequiredViewAsType(source, R.id.tv_work_position, "field 'tvWorkPosition'", TextView.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.tv_work_place_is_follow, "field 'btFollow'", TextView.class);
    target.ivTotur = Utils.findRequiredViewAsType(source, R.id.iv_totur, "field 'ivTotur'", ImageView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.llPartTwoAvatarBox = Utils.findRequiredViewAsType(source, R.id.ll_work_place_avatar_box, "field 'llPartTwoAvatarBox'", LinearLayout.class);
    target.llHartBox = Utils.findRequiredViewAsType(source, R.id.ll_hart_box, "field 'llHartBox'", LinearLayout.class);
    target.tvHartText = Utils.findRequiredViewAsType(source, R.id.tv_hart_text, "field 'tvHartText'", TextView.class);
    target.tvHartImg = Utils.findRequiredViewAsType(source, R.id.tv_hart_img, "field 'tvHartImg'", ImageView.class);
    target.rlAvatarBox = Utils.findRequiredViewAsType(source, R.id.rl_avatar_box, "field 'rlAvatarBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartCartHeadViewHolder target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the holder's fields are nulled, so a repeated call is caught
    // by the check above.
    this.target = null;

    target.tvName = null;
    target.ciPartTwoAvatar = null;
    target.ivJurisdiction = null;
    target.tvWorkPosition = null;
    target.btFollow = null;
    target.ivTotur = null;
    target.ivStar = null;
    target.llPartTwoAvatarBox = null;
    target.llHartBox = null;
    target.tvHartText = null;
    target.tvHartImg = null;
    target.rlAvatarBox = null;
  }
}
