/*
 * Looks up each view that ThroughTrainActivity needs within a root view and stores it in the
 * matching field, and unbind clears those fields again. The one-argument constructor uses the
 * activity's window decor view as that root, so the layout must be set before binding. Each lookup
 * uses a required finder that throws if the id is missing from the layout, and the quoted field
 * name goes into the error message.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ThroughTrainActivity_ViewBinding implements Unbinder {
  private ThroughTrainActivity target;

  public ThroughTrainActivity_ViewBinding(ThroughTrainActivity target) {
    // Passes the decor view, which holds the content the activity has set as its layout.
    this(target, target.getWindow().getDecorView());
  }

  public ThroughTrainActivity_ViewBinding(ThroughTrainActivity target, View source) {
    this.target = target;

    target.topMaskView = Utils.findRequiredView(source, R.id.id_home_search_top_head_rl, "field 'topMaskView'");
    // findRequiredViewAsType also casts the found view to the given class.
    target.id_back_ll_text = Utils.findRequiredViewAsType(source, R.id.id_back_ll_text, "field 'id_back_ll_text'", TextView.class);
    target.id_common_title_ztc = Utils.findRequiredViewAsType(source, R.id.id_common_title_ztc, "field 'id_common_title_ztc'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.id_home_nested_scroll_view_layout, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.mBGABanner, "field 'mBGABanner'", BGABanner.class);
    target.mRealHeightGridView = Utils.findRequiredViewAsType(source, R.id.mRealHeightGridView, "field 'mRealHeightGridView'", RealHeightGridView.class);
    target.id_zx_ll = Utils.findRequiredViewAsType(source, R.id.id_zx_ll, "field 'id_zx_ll'", ViewGroup.class);
    target.id_zx_title_ll = Utils.findRequiredViewAsType(source, R.id.id_zx_title_ll, "field 'id_zx_title_ll'", ViewGroup.class);
    target.id_zx_gv = Utils.findRequiredViewAsType(source, R.id.id_zx_gv, "field 'id_zx_gv'", RealHeightGridView.class);
    target.id_back_ll = Utils.findRequiredView(source, R.id.id_back_ll, "field 'id_back_ll'");
    target.id_gwnt_inc = Utils.findRequiredViewAsType(source, R.id.id_gwnt_inc, "field 'id_gwnt_inc'", ViewGroup.class);
    target.id_gwnt_rv = Utils.findRequiredViewAsType(source, R.id.id_gwnt_rv, "field 'id_gwnt_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThroughTrainActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views, so they are not
    // used after unbinding.
    target.topMaskView = null;
    target.id_back_ll_text = null;
    target.id_common_title_ztc = null;
    target.mNestedScrollView = null;
    target.mSmartRefreshLayout = null;
    target.mBGABanner = null;
    target.mRealHeightGridView = null;
    target.id_zx_ll = null;
    target.id_zx_title_ll = null;
    target.id_zx_gv = null;
    target.id_back_ll = null;
    target.id_gwnt_inc = null;
    target.id_gwnt_rv = null;
  }
}
