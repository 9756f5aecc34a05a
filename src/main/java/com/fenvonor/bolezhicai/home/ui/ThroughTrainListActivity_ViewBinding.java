/*
 * Binds ThroughTrainListActivity's refresh layout, list and search label by id, and forwards taps
 * on the label to the activity's click method through a debouncing listener. unbind may run once;
 * it sets the fields to null and detaches that listener.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ThroughTrainListActivity_ViewBinding implements Unbinder {
  private ThroughTrainListActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target has been cleared.
   */
  private View tvSearchView;

  public ThroughTrainListActivity_ViewBinding(ThroughTrainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThroughTrainListActivity_ViewBinding(final ThroughTrainListActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The error message names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'click'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a rapid double tap
    // runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ThroughTrainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvSearch = null;

    // Removes the listener, which holds the activity, so the listener no longer reaches the
    // unbound target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
