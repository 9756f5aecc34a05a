/*
 * Binds MeMyErrorBookActivity's two count labels and two clickable rows from a root view, wiring
 * each row to target.onClick through a debouncing listener. unbind nulls the target's fields,
 * detaches both listeners and drops the stored views.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class MeMyErrorBookActivity_ViewBinding implements Unbinder {
  private MeMyErrorBookActivity target;

  private View view2131363260;

  private View view2131363261;

  public MeMyErrorBookActivity_ViewBinding(MeMyErrorBookActivity target) {
    // Searches the activity's decor view, so this must run after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MeMyErrorBookActivity_ViewBinding(final MeMyErrorBookActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, throws here with the quoted field name in
    // the message.
    target.tv_my_sim_error_num = Utils.findRequiredViewAsType(source, R.id.tv_my_sim_error_num, "field 'tv_my_sim_error_num'", TextView.class);
    target.tv_my_exam_error_num = Utils.findRequiredViewAsType(source, R.id.tv_my_exam_error_num, "field 'tv_my_exam_error_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_error_book_moni, "method 'onClick'");
    view2131363260 = view;
    // Debouncing ignores repeated taps in quick succession, so one tap opens one list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_error_book_zhenti, "method 'onClick'");
    view2131363261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeMyErrorBookActivity target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_sim_error_num = null;
    target.tv_my_exam_error_num = null;

    view2131363260.setOnClickListener(null);
    view2131363260 = null;
    view2131363261.setOnClickListener(null);
    view2131363261 = null;
  }
}
