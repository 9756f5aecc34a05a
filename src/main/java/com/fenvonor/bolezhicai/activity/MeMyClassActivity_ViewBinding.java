/*
 * Connects MeMyClassActivity's annotated fields and click handler to its views. The constructor
 * finds the three count labels and the three row views in the given root. Each row's clicks go
 * through a debouncing listener to target.onClick. unbind later clears the fields, the listeners
 * and the stored views.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class MeMyClassActivity_ViewBinding implements Unbinder {
  private MeMyClassActivity target;

  private View view2131363258;

  private View view2131363257;

  private View view2131363256;

  public MeMyClassActivity_ViewBinding(MeMyClassActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeMyClassActivity_ViewBinding(final MeMyClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tv_my_class_studing_num = Utils.findRequiredViewAsType(source, R.id.tv_my_class_studing_num, "field 'tv_my_class_studing_num'", TextView.class);
    target.tv_my_class_finished_num = Utils.findRequiredViewAsType(source, R.id.tv_my_class_finished_num, "field 'tv_my_class_finished_num'", TextView.class);
    target.tv_my_class_collected_num = Utils.findRequiredViewAsType(source, R.id.tv_my_class_collected_num, "field 'tv_my_class_collected_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_class_studing, "method 'onClick'");
    view2131363258 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_class_finished, "method 'onClick'");
    view2131363257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_class_collected, "method 'onClick'");
    view2131363256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeMyClassActivity target = this.target;
    // Because target is cleared just below, a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_class_studing_num = null;
    target.tv_my_class_finished_num = null;
    target.tv_my_class_collected_num = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener.
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363257.setOnClickListener(null);
    view2131363257 = null;
    view2131363256.setOnClickListener(null);
    view2131363256 = null;
  }
}
