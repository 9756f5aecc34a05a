/*
 * Connects SchoolActivity's annotated fields to views found under a root view and routes taps on
 * the delete icon to its onClick. unbind undoes this work. The one-argument constructor uses the
 * window's decor view as that root. unbind may run only once, because it nulls the target and a
 * second call throws.
 */
package com.fenvonor.bolezhicai.school.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  private View imgDeleteView;

  public SchoolActivity_ViewBinding(SchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, naming the field in the
    // message.
    target.etInputKey = Utils.findRequiredViewAsType(source, R.id.etInputKey, "field 'etInputKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    // The delete view is kept so that unbind can remove the click listener installed here.
    imgDeleteView = view;
    // Taps pass through ButterKnife's debouncing listener, which filters rapid repeats, before
    // reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchRecycler'", RecyclerView.class);
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.searchRefresh, "field 'searchRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail with IllegalStateException
    // instead of touching released views.
    this.target = null;

    target.etInputKey = null;
    target.imgDelete = null;
    target.searchRecycler = null;
    target.searchRefresh = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
