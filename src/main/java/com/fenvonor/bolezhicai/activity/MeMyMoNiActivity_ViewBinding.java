/*
 * Binds MeMyMoNiActivity's two count labels and two clickable rows from a root view, routing row
 * clicks to target.onClick through debouncing listeners. unbind reverses all of it: it nulls the
 * fields, detaches the listeners and drops the stored views.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class MeMyMoNiActivity_ViewBinding implements Unbinder {
  private MeMyMoNiActivity target;

  private View view2131363265;

  private View view2131363266;

  public MeMyMoNiActivity_ViewBinding(MeMyMoNiActivity target) {
    // Uses the activity's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeMyMoNiActivity_ViewBinding(final MeMyMoNiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.tv_my_moni_sim_num = Utils.findRequiredViewAsType(source, R.id.tv_my_moni_sim_num, "field 'tv_my_moni_sim_num'", TextView.class);
    target.tv_my_moni_exam_num = Utils.findRequiredViewAsType(source, R.id.tv_my_moni_exam_num, "field 'tv_my_moni_exam_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_moni_moni, "method 'onClick'");
    view2131363265 = view;
    // Repeated taps in quick succession are ignored, so a double tap opens the practice list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_moni_zhenti, "method 'onClick'");
    view2131363266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeMyMoNiActivity target = this.target;
    // After the first unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_moni_sim_num = null;
    target.tv_my_moni_exam_num = null;

    // Detaching the listener drops the view's reference back to the activity.
    view2131363265.setOnClickListener(null);
    view2131363265 = null;
    view2131363266.setOnClickListener(null);
    view2131363266 = null;
  }
}
