/*
 * Assigns the activity's recycler and refresh layout fields from views found by id, and nulls them
 * again on unbind; a second unbind throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.post;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostListActivity_ViewBinding implements Unbinder {
  private PostListActivity target;

  public PostListActivity_ViewBinding(PostListActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PostListActivity_ViewBinding(PostListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.postRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PostListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
