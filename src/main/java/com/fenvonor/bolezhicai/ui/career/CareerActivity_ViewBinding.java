/*
 * Looks up the activity's two step icons, the save label and the tip text by id, and sends clicks
 * on save to onClick through a debouncing listener. unbind clears every field and detaches the
 * listener.
 */
package com.fenvonor.bolezhicai.ui.career;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class CareerActivity_ViewBinding implements Unbinder {
  private CareerActivity target;

  /**
   * The save view is kept here so that unbind can remove its click listener.
   */
  private View saveView;

  public CareerActivity_ViewBinding(CareerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CareerActivity_ViewBinding(final CareerActivity target, View source) {
    this.target = target;

    target.imgCp = Utils.findRequiredViewAsType(source, R.id.imgCp, "field 'imgCp'", ImageView.class);
    target.imgGw = Utils.findRequiredViewAsType(source, R.id.imgGw, "field 'imgGw'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    // This listener ignores further clicks until it re-enables on a later main-thread pass, so a
    // rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CareerActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCp = null;
    target.imgGw = null;
    target.save = null;
    target.txtTip = null;

    // Removing the listener releases the anonymous class that still refers to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
