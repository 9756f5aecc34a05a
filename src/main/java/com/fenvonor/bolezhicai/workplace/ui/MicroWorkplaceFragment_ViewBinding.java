/*
 * Binds the circle menu image and routes its debounced clicks to the fragment's click method.
 * There is only the two-argument constructor, so the caller supplies the fragment's inflated root
 * view. unbind clears the field and detaches the listener, and throws IllegalStateException if it
 * is called a second time.
 */
package com.fenvonor.bolezhicai.workplace.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class MicroWorkplaceFragment_ViewBinding implements Unbinder {
  private MicroWorkplaceFragment target;

  private View ivCircleMenuView;

  @UiThread
  public MicroWorkplaceFragment_ViewBinding(final MicroWorkplaceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_circle_menu, "field 'ivCircleMenu' and method 'click'");
    target.ivCircleMenu = Utils.castView(view, R.id.iv_circle_menu, "field 'ivCircleMenu'", ImageView.class);
    ivCircleMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroWorkplaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircleMenu = null;

    ivCircleMenuView.setOnClickListener(null);
    ivCircleMenuView = null;
  }
}
