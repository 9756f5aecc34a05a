/*
 * Looks up the five views annotated in IntroductionActivity by id under a root view and assigns
 * them to its fields, failing through the ButterKnife helpers when one is missing or has the wrong
 * type; unbind nulls them again.
 */
package com.fenvonor.bolezhicai.ui.launch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenvonor.bolezhicai.R;

public class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    // The window's decor view is the search root, so this must run after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionActivity_ViewBinding(IntroductionActivity target, View source) {
    this.target = target;

    target.id_introduction_banner = Utils.findRequiredViewAsType(source, R.id.id_introduction_banner, "field 'id_introduction_banner'", BGABanner.class);
    target.in_viewpager = Utils.findRequiredViewAsType(source, R.id.in_viewpager, "field 'in_viewpager'", ViewPager.class);
    // Bound as a plain View, so the layout may use any view type for the start control.
    target.id_start = Utils.findRequiredView(source, R.id.id_start, "field 'id_start'");
    target.mIn_ll = Utils.findRequiredViewAsType(source, R.id.in_ll, "field 'mIn_ll'", LinearLayout.class);
    target.mLight_dots = Utils.findRequiredViewAsType(source, R.id.iv_light_dots, "field 'mLight_dots'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroductionActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_introduction_banner = null;
    target.in_viewpager = null;
    target.id_start = null;
    target.mIn_ll = null;
    target.mLight_dots = null;
  }
}
