/*
 * Binds the two list views of MessageGiveAndCommentActivity by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view; unbind may run only once.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageGiveAndCommentActivity_ViewBinding implements Unbinder {
  private MessageGiveAndCommentActivity target;

  public MessageGiveAndCommentActivity_ViewBinding(MessageGiveAndCommentActivity target) {
    // Looks the views up in the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageGiveAndCommentActivity_ViewBinding(MessageGiveAndCommentActivity target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has a different
    // type.
    target.postRecycler = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'postRecycler'", RecyclerView.class);
    target.postRefresh = Utils.findRequiredViewAsType(source, R.id.postRefresh, "field 'postRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageGiveAndCommentActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postRecycler = null;
    target.postRefresh = null;
  }
}
