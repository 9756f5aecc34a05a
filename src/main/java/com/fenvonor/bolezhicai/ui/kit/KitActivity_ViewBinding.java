/*
 * Connects KitActivity's two view fields to the views found by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, and findRequiredViewAsType
 * throws when a view is missing or has another type.
 */
package com.fenvonor.bolezhicai.ui.kit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class KitActivity_ViewBinding implements Unbinder {
  private KitActivity target;

  @UiThread
  public KitActivity_ViewBinding(KitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitActivity_ViewBinding(KitActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.id_back_tv = Utils.findRequiredViewAsType(source, R.id.id_back_tv, "field 'id_back_tv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.id_back_tv = null;
  }
}
