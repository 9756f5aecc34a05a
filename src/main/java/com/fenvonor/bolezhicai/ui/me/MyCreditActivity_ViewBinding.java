/*
 * Binds MyCreditActivity's count label, refresh layout and list to its fields and sends taps on
 * the back label to its onClick; unbind undoes all of it. The one-argument constructor searches
 * the window's decor view, so it must run after the activity has set its content view.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCreditActivity_ViewBinding implements Unbinder {
  private MyCreditActivity target;

  /**
   * Kept only so unbind can remove the back label's click listener, which holds a reference to the
   * activity.
   */
  private View viewIdBackTv;

  public MyCreditActivity_ViewBinding(MyCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCreditActivity_ViewBinding(final MyCreditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type than the field
    // expects.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_back_tv, "method 'onClick'");
    viewIdBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCreditActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    viewIdBackTv.setOnClickListener(null);
    viewIdBackTv = null;
  }
}
