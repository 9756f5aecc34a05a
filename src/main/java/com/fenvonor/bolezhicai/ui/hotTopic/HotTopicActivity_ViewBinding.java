/*
 * Finds the activity's refresh layout and RecyclerView in a root view, assigns them to its fields,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * A missing view or a view of the wrong type makes findRequiredViewAsType throw.
 */
package com.fenvonor.bolezhicai.ui.hotTopic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotTopicActivity_ViewBinding implements Unbinder {
  private HotTopicActivity target;

  public HotTopicActivity_ViewBinding(HotTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotTopicActivity_ViewBinding(HotTopicActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.hotTopicRecycler = Utils.findRequiredViewAsType(source, R.id.hotTopicRecycler, "field 'hotTopicRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotTopicActivity target = this.target;
    // unbind may run once; target is nulled so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.hotTopicRecycler = null;
  }
}
