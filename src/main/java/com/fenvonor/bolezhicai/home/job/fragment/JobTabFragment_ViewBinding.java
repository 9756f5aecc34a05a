/*
 * Connects JobTabFragment's @BindView fields to views in a layout and later disconnects them. The
 * constructor looks up each id in the source view and assigns it to the matching field. unbind
 * sets the same fields to null and forgets the target. It is meant to be used once: a second
 * unbind throws.
 */
package com.fenvonor.bolezhicai.home.job.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.view.MyExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class JobTabFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so it records whether the bindings are still
   * live.
   */
  private JobTabFragment target;

  /**
   * source is the root view to search, and its ids must include all seventeen bound ones.
   */
  public JobTabFragment_ViewBinding(JobTabFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; a missing view or a wrong
    // type throws, naming the field through the description string.
    target.id_xbanner_xb = Utils.findRequiredViewAsType(source, R.id.id_xbanner_xb, "field 'id_xbanner_xb'", XBanner.class);
    target.id_hybk_tv = Utils.findRequiredViewAsType(source, R.id.id_hybk_tv, "field 'id_hybk_tv'", MyExpandableTextView.class);
    target.id_job_hyxf_tv = Utils.findRequiredViewAsType(source, R.id.id_job_hyxf_tv, "field 'id_job_hyxf_tv'", ViewGroup.class);
    target.id_job_fzqj_tv = Utils.findRequiredViewAsType(source, R.id.id_job_fzqj_tv, "field 'id_job_fzqj_tv'", ViewGroup.class);
    target.id_job_hyzx_tv = Utils.findRequiredViewAsType(source, R.id.id_job_hyzx_tv, "field 'id_job_hyzx_tv'", ViewGroup.class);
    target.id_job_hyzx_gv = Utils.findRequiredViewAsType(source, R.id.id_job_hyzx_gv, "field 'id_job_hyzx_gv'", RealHeightGridView.class);
    target.id_job_xgkc_tv = Utils.findRequiredViewAsType(source, R.id.id_job_xgkc_tv, "field 'id_job_xgkc_tv'", ViewGroup.class);
    target.id_job_xfkc_gv = Utils.findRequiredViewAsType(source, R.id.id_job_xfkc_gv, "field 'id_job_xfkc_gv'", RealHeightGridView.class);
    target.id_job_hyht_tv = Utils.findRequiredViewAsType(source, R.id.id_job_hyht_tv, "field 'id_job_hyht_tv'", ViewGroup.class);
    target.id_hyht_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_hyht_recyclerview, "field 'id_hyht_recyclerview'", EmptyRecyclerView.class);
    target.id_job_fzqj_etv = Utils.findRequiredViewAsType(source, R.id.id_job_fzqj_etv, "field 'id_job_fzqj_etv'", MyExpandableTextView.class);
    target.idJobBanner = Utils.findRequiredViewAsType(source, R.id.id_job_banner, "field 'idJobBanner'", BGABanner.class);
    target.id_job_banner_tv = Utils.findRequiredViewAsType(source, R.id.id_job_banner_tv, "field 'id_job_banner_tv'", TextView.class);
    target.id_job_mn_tv = Utils.findRequiredViewAsType(source, R.id.id_job_mn_tv, "field 'id_job_mn_tv'", TextView.class);
    // Here the field and id names differ: imageRecycler reads id_job_mn, and the error message
    // names the field.
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.id_job_mn, "field 'imageRecycler'", RealHeightListView.class);
    target.id_home_swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.id_home_swipe_refresh_layout, "field 'id_home_swipe_refresh_layout'", SmartRefreshLayout.class);
    target.id_home_top_banner = Utils.findRequiredViewAsType(source, R.id.id_home_top_banner, "field 'id_home_top_banner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are.
    JobTabFragment target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, so the fragment holds no views after
    // unbinding; adding a bound field needs a line in both places.
    target.id_xbanner_xb = null;
    target.id_hybk_tv = null;
    target.id_job_hyxf_tv = null;
    target.id_job_fzqj_tv = null;
    target.id_job_hyzx_tv = null;
    target.id_job_hyzx_gv = null;
    target.id_job_xgkc_tv = null;
    target.id_job_xfkc_gv = null;
    target.id_job_hyht_tv = null;
    target.id_hyht_recyclerview = null;
    target.id_job_fzqj_etv = null;
    target.idJobBanner = null;
    target.id_job_banner_tv = null;
    target.id_job_mn_tv = null;
    target.imageRecycler = null;
    target.id_home_swipe_refresh_layout = null;
    target.id_home_top_banner = null;
  }
}
