/*
 * Looks up the three views of the empty-state row by id under source and assigns them to the
 * holder's fields. unbind nulls those fields and clears target, so a second call throws
 * IllegalStateException. The only constructor takes the item view explicitly, so callers must pass
 * the row's root.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PartCartEmptyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind uses this to detect a repeat call.
   */
  private PartCartEmptyViewHolder target;

  public PartCartEmptyViewHolder_ViewBinding(PartCartEmptyViewHolder target, View source) {
    this.target = target;

    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_empty_img, "field 'ivEmptyImg'", ImageView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    PartCartEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.ivEmptyImg = null;
    target.tvEmptyText = null;
  }
}
