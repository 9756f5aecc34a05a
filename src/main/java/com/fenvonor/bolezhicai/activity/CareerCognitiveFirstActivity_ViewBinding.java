/*
 * Connects the hub screen's two entry containers and two status icons to their layout views.
 * unbind nulls all four fields and drops the target, so it can run only once.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class CareerCognitiveFirstActivity_ViewBinding implements Unbinder {
  private CareerCognitiveFirstActivity target;

  @UiThread
  public CareerCognitiveFirstActivity_ViewBinding(CareerCognitiveFirstActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerCognitiveFirstActivity_ViewBinding(CareerCognitiveFirstActivity target, View source) {
    this.target = target;

    // The entry containers stay plain View because the activity only attaches click listeners to
    // them.
    target.id_introduction = Utils.findRequiredView(source, R.id.id_introduction, "field 'id_introduction'");
    target.id_development = Utils.findRequiredView(source, R.id.id_development, "field 'id_development'");
    target.iv_introduction_finish = Utils.findRequiredViewAsType(source, R.id.iv_introduction_finish, "field 'iv_introduction_finish'", ImageView.class);
    target.iv_development_finish = Utils.findRequiredViewAsType(source, R.id.iv_development_finish, "field 'iv_development_finish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerCognitiveFirstActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_introduction = null;
    target.id_development = null;
    target.iv_introduction_finish = null;
    target.iv_development_finish = null;
  }
}
