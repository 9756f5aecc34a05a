/*
 * Binds the six view fields of a PartOneAdapter grid row holder to the matching views in an
 * inflated row, and clears them again on unbind. The constructor looks up each view by id and
 * casts it to the field's widget type; ButterKnife's findRequiredViewAsType throws if a view is
 * missing or of another type, naming the quoted field in the message. unbind may run once per
 * binding, because it clears target before nulling the fields.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PartOneAdapter$GridItemViewHolder_ViewBinding implements Unbinder {
  private PartOneAdapter.GridItemViewHolder target;

  public PartOneAdapter$GridItemViewHolder_ViewBinding(PartOneAdapter.GridItemViewHolder target,
      View source) {
    this.target = target;

    target.ivStartIcon = Utils.findRequiredViewAsType(source, R.id.iv_start_icon, "field 'ivStartIcon'", ImageView.class);
    target.ivEndIcon = Utils.findRequiredViewAsType(source, R.id.iv_end_icon, "field 'ivEndIcon'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvStartNum = Utils.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tvStartNum'", TextView.class);
    target.llGoDetail = Utils.findRequiredViewAsType(source, R.id.ll_go_detail, "field 'llGoDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartOneAdapter.GridItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above instead of
    // silently nulling fields again.
    this.target = null;

    target.ivStartIcon = null;
    target.ivEndIcon = null;
    target.tvTitleContent = null;
    target.tvReadCount = null;
    target.tvStartNum = null;
    target.llGoDetail = null;
  }
}
