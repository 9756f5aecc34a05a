/*
 * Binds SelectTopicActivity's four view fields to its layout through ButterKnife lookups and sends
 * clicks on the delete icon to the activity's onClick. unbind reverses this and may run only once.
 */
package com.fenvonor.bolezhicai.ui.issue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

public class SelectTopicActivity_ViewBinding implements Unbinder {
  private SelectTopicActivity target;

  private View viewImgDelete;

  public SelectTopicActivity_ViewBinding(SelectTopicActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    this.target = target;

    View view;
    target.etInputKey = Utils.findRequiredViewAsType(source, R.id.etInputKey, "field 'etInputKey'", EditText.class);
    // imgDelete is found once as a View, so the same object is cast into the field and given the
    // listener. It is also kept in viewImgDelete for unbind.
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field name differs from its id, searchTopicList; the error text names the field.
    target.searchTopicRecycler = Utils.findRequiredViewAsType(source, R.id.searchTopicList, "field 'searchTopicRecycler'", RecyclerView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SelectTopicActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputKey = null;
    target.imgDelete = null;
    target.searchTopicRecycler = null;
    target.tagFlowLayout = null;

    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
  }
}
