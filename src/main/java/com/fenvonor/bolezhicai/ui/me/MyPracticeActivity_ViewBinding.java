/*
 * Connects MyPracticeActivity's five view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under the given view, casts it to the field's type and assigns it. unbind nulls every field and
 * may be called only once.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPracticeActivity_ViewBinding implements Unbinder {
  private MyPracticeActivity target;

  public MyPracticeActivity_ViewBinding(MyPracticeActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPracticeActivity_ViewBinding(MyPracticeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Kept as a plain View, so no cast is needed.
    target.ll_data_null = Utils.findRequiredView(source, R.id.ll_data_null, "field 'll_data_null'");
    target.tv_content_null = Utils.findRequiredViewAsType(source, R.id.tv_content_null, "field 'tv_content_null'", TextView.class);
    target.bt_goto_practice_list = Utils.findRequiredViewAsType(source, R.id.bt_goto_practice_list, "field 'bt_goto_practice_list'", Button.class);
  }

  @Override
  public void unbind() {
    MyPracticeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.ll_data_null = null;
    target.tv_content_null = null;
    target.bt_goto_practice_list = null;
  }
}
