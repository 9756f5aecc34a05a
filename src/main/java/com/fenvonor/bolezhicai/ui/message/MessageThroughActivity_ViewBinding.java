/*
 * Binds postRecycler and postRefresh of MessageThroughActivity by id and clears them on unbind.
 * The one-argument constructor searches the activity's decor view; unbind is allowed only once.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageThroughActivity_ViewBinding implements Unbinder {
  private MessageThroughActivity target;

  public MessageThroughActivity_ViewBinding(MessageThroughActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageThroughActivity_ViewBinding(MessageThroughActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not of the expected type.
    target.postRecycler = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'postRecycler'", RecyclerView.class);
    target.postRefresh = Utils.findRequiredViewAsType(source, R.id.postRefresh, "field 'postRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageThroughActivity target = this.target;
    // Calling unbind a second time raises an error rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postRecycler = null;
    target.postRefresh = null;
  }
}
