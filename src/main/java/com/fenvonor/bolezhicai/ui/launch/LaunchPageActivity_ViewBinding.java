/*
 * Finds the three views LaunchPageActivity binds, the back container, splash image and version
 * text, by id under a root view and stores them in its fields; unbind nulls them and refuses a
 * second call.
 */
package com.fenvonor.bolezhicai.ui.launch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class LaunchPageActivity_ViewBinding implements Unbinder {
  private LaunchPageActivity target;

  public LaunchPageActivity_ViewBinding(LaunchPageActivity target) {
    // The decor view is the search root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchPageActivity_ViewBinding(LaunchPageActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tv_v = Utils.findRequiredViewAsType(source, R.id.tv_v, "field 'tv_v'", TextView.class);
  }

  @Override
  public void unbind() {
    LaunchPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivBg = null;
    target.tv_v = null;
  }
}
