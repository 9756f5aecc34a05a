/*
 * Finds the avatar image and the item box in a PartOAdapter row and stores them on GirdViewHolder;
 * a missing view fails with the named field. unbind clears both fields and throws if it is called
 * a second time.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.CircleImageView;

public class PartOAdapter$GirdViewHolder_ViewBinding implements Unbinder {
  private PartOAdapter.GirdViewHolder target;

  public PartOAdapter$GirdViewHolder_ViewBinding(PartOAdapter.GirdViewHolder target, View source) {
    this.target = target;

    target.ciUserAvatar = Utils.findRequiredViewAsType(source, R.id.ci_part_o_user_avatar, "field 'ciUserAvatar'", CircleImageView.class);
    target.llPartOBox = Utils.findRequiredViewAsType(source, R.id.ll_part_o_box, "field 'llPartOBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartOAdapter.GirdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciUserAvatar = null;
    target.llPartOBox = null;
  }
}
