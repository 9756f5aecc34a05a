/*
 * Binds KitImageActivity's imgBg field to the view with id imgBg, searching the decor view when no
 * source is given, and sets the field back to null on unbind.
 */
package com.fenvonor.bolezhicai.ui.kit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class KitImageActivity_ViewBinding implements Unbinder {
  private KitImageActivity target;

  @UiThread
  public KitImageActivity_ViewBinding(KitImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitImageActivity_ViewBinding(KitImageActivity target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitImageActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
  }
}
