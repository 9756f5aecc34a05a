/*
 * Binds the two RecyclerView fields of ChoosePostActivity from a view tree and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root.
 */
package com.fenvonor.bolezhicai.choosepost.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ChoosePostActivity_ViewBinding implements Unbinder {
  private ChoosePostActivity target;

  public ChoosePostActivity_ViewBinding(ChoosePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePostActivity_ViewBinding(ChoosePostActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source, so both lists
    // must be present in the bound layout.
    target.idPostChooseLeftRv = Utils.findRequiredViewAsType(source, R.id.id_post_choose_left_rv, "field 'idPostChooseLeftRv'", RecyclerView.class);
    target.idPostChooseRightRv = Utils.findRequiredViewAsType(source, R.id.id_post_choose_right_rv, "field 'idPostChooseRightRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoosePostActivity target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idPostChooseLeftRv = null;
    target.idPostChooseRightRv = null;
  }
}
