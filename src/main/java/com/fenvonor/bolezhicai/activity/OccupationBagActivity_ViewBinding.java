/*
 * Looks up OccupationBagActivity's search icon and hot-job tag layout in a root view and assigns
 * them to the activity's fields. unbind nulls both fields and rejects a second call.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

public class OccupationBagActivity_ViewBinding implements Unbinder {
  private OccupationBagActivity target;

  public OccupationBagActivity_ViewBinding(OccupationBagActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OccupationBagActivity_ViewBinding(OccupationBagActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the layout, naming the field in the message.
    target.imgSearchBk = Utils.findRequiredView(source, R.id.imgSearchBk, "field 'imgSearchBk'");
    target.mHotTagLayout = Utils.findRequiredViewAsType(source, R.id.id_hot_gw, "field 'mHotTagLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    OccupationBagActivity target = this.target;
    // Clearing target below makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearchBk = null;
    target.mHotTagLayout = null;
  }
}
