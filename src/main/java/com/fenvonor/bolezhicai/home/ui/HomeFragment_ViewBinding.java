/*
 * Connects a HomeFragment to the views in its inflated layout and wires three of them to its click
 * handler. The constructor looks up every view by resource id inside the given root view, casts it
 * where a specific type is needed, and stores it in a field on the fragment. Three views also get
 * a debouncing listener that forwards to the fragment's click(View). unbind() reverses this: it
 * clears every field and detaches the listeners. It may run only once per binding.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xgallery.android.XGallery;

/**
 * Implements ButterKnife's Unbinder, so callers keep this object and call unbind() when the
 * fragment's view goes away.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(); the null check there relies on this to reject a second call.
   */
  private HomeFragment target;

  /**
   * Kept as an uncast View alongside the fragment's typed field so that unbind() can remove the
   * click listener it holds.
   */
  private View rightIconView;

  private View imgHomeNewPersonalView;

  private View goSearchView;

  /**
   * Each required lookup throws if the id is missing from source, or if the view does not match
   * the requested class. The quoted description names the field in that error.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Both views are stored without a cast, so any View type in the layout satisfies these fields.
    target.topMaskView = Utils.findRequiredView(source, R.id.id_home_search_top_head_rl, "field 'topMaskView'");
    target.topSearchView =  Utils.findRequiredView(source, R.id.id_home_search_ll, "field 'topSearchView'");
    // The description mentions both the field and click, so a missing id points at both bindings.
    rightIconView = Utils.findRequiredView(source, R.id.tv_kf, "field 'rightIconImageView' and method 'click'");
    // castView reuses the view just found instead of searching the tree again, and fails if the
    // view is not an ImageView.
    target.rightIconImageView = Utils.castView(rightIconView, R.id.tv_kf, "field 'rightIconImageView'", ImageView.class);
    // The listener captures the constructor's final target, not the field, so it keeps the
    // fragment reachable until unbind() detaches it. Rapid repeat taps are swallowed before they
    // reach click.
    rightIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // The last argument fixes the runtime type. Changing the widget in the layout without changing
    // it here makes binding throw.
    target.id_hot_job_xbanner = Utils.findRequiredViewAsType(source, R.id.id_hot_job_xbanner, "field 'id_hot_job_xbanner'", XGallery.class);
    target.idHomeTopBanner = Utils.findRequiredViewAsType(source, R.id.id_home_top_banner, "field 'idHomeTopBanner'", BGABanner.class);
    target.id_job_ace_pack_gv = Utils.findRequiredViewAsType(source, R.id.id_job_ace_pack_gv, "field 'id_job_ace_pack_gv'", RealHeightGridView.class);
    target.idHomeTopGv = Utils.findRequiredViewAsType(source, R.id.id_home_top_gv, "field 'idHomeTopGv'", RealHeightGridView.class);
    target.idItemHomeCommonAppraisalFatherLl = Utils.findRequiredViewAsType(source, R.id.id_item_home_common_appraisal_father_ll, "field 'idItemHomeCommonAppraisalFatherLl'", FlexboxLayout.class);
    target.id_item_home_common_ar_father_ll = Utils.findRequiredViewAsType(source, R.id.id_item_home_common_ar_father_ll, "field 'id_item_home_common_ar_father_ll'", LinearLayout.class);
    target.id_item_home_common_activity_recommend_inc = Utils.findRequiredView(source, R.id.id_item_home_common_activity_recommend_inc, "field 'id_item_home_common_activity_recommend_inc'");
    target.id_home_simulation_banner = Utils.findRequiredViewAsType(source, R.id.id_home_simulation_banner, "field 'id_home_simulation_banner'", BGABanner.class);
    target.id_home_open_class_lv = Utils.findRequiredViewAsType(source, R.id.id_home_open_class_lv, "field 'id_home_open_class_lv'", RealHeightListView.class);
    // The id looked up here differs from the field name, so renaming the layout id means editing
    // this line, not the field.
    target.id_home_tab_stl = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'id_home_tab_stl'", SlidingTabLayout.class);
    target.id_home_hot_curriculum_vp = Utils.findRequiredViewAsType(source, R.id.id_home_hot_curriculum_vp, "field 'id_home_hot_curriculum_vp'", HomeViewPagerForScrollView.class);
    target.id_ite_home_topic_gv = Utils.findRequiredViewAsType(source, R.id.id_ite_home_topic_gv, "field 'id_ite_home_topic_gv'", RealHeightGridView.class);
    target.id_home_business_information_lv = Utils.findRequiredViewAsType(source, R.id.id_home_business_information_lv, "field 'id_home_business_information_lv'", BGABanner.class);
    target.id_hot_job_title_inc = Utils.findRequiredViewAsType(source, R.id.id_hot_job_title_inc, "field 'id_hot_job_title_inc'", ViewGroup.class);
    target.id_home_live_inc = Utils.findRequiredViewAsType(source, R.id.id_home_live_inc, "field 'id_home_live_inc'", ViewGroup.class);
    target.id_home_course_inc = Utils.findRequiredViewAsType(source, R.id.id_home_course_inc, "field 'id_home_course_inc'", ViewGroup.class);
    target.id_title_view_job_ace_pack_inc = Utils.findRequiredView(source, R.id.id_title_view_job_ace_pack_inc, "field 'id_title_view_job_ace_pack_inc'");
    target.id_title_view_appraisal_recommend = Utils.findRequiredViewAsType(source, R.id.id_title_view_appraisal_recommend, "field 'id_title_view_appraisal_recommend'", ViewGroup.class);
    target.id_title_view_appraisal = Utils.findRequiredViewAsType(source, R.id.id_title_view_appraisal, "field 'id_title_view_appraisal'", ViewGroup.class);
    target.id_title_view_simulation = Utils.findRequiredViewAsType(source, R.id.id_title_view_simulation, "field 'id_title_view_simulation'", ViewGroup.class);
    target.id_title_open_class = Utils.findRequiredViewAsType(source, R.id.id_title_open_class, "field 'id_title_open_class'", ViewGroup.class);
    target.id_title_view_hot_class = Utils.findRequiredViewAsType(source, R.id.id_title_view_hot_class, "field 'id_title_view_hot_class'", ViewGroup.class);
    target.id_title_view_hot_topic = Utils.findRequiredViewAsType(source, R.id.id_title_view_hot_topic, "field 'id_title_view_hot_topic'", ViewGroup.class);
    target.id_title_view_business_information = Utils.findRequiredViewAsType(source, R.id.id_title_view_business_information, "field 'id_title_view_business_information'", ViewGroup.class);
    target.id_home_swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.id_home_swipe_refresh_layout, "field 'id_home_swipe_refresh_layout'", SmartRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.id_home_nested_scroll_view_layout, "field 'mNestedScrollView'", NestedScrollView.class);
    // Same pattern as the right icon: the plain View is kept for listener cleanup in unbind().
    imgHomeNewPersonalView = Utils.findRequiredView(source, R.id.imgHomeNewPersonal, "field 'imgHomeNewPersonal' and method 'click'");
    // Assigned without a cast, so the fragment field only needs to accept a View.
    target.imgHomeNewPersonal = imgHomeNewPersonalView;
    imgHomeNewPersonalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.id_countDownView, "field 'mCountdownView'", CountdownView.class);
    // No fragment field receives this view. It is found only to attach the listener, which is why
    // its description names just the method.
    goSearchView=Utils.findRequiredView(source,R.id.tv_go_search, "method 'click'");
    goSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  /**
   * Must be called at most once. After it returns, the fragment's bound fields are null until a
   * new binding is created.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds the field already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views lets the local copy finish the work while later calls
    // see the binding as spent.
    this.target = null;

    // Nulling each field stops the fragment from holding the old view tree after that tree is
    // discarded.
    target.topMaskView = null;
    target.topSearchView = null;
    target.rightIconImageView = null;
    target.id_hot_job_xbanner = null;
    target.idHomeTopBanner = null;
    target.id_job_ace_pack_gv = null;
    target.idHomeTopGv = null;
    target.idItemHomeCommonAppraisalFatherLl = null;
    target.id_item_home_common_ar_father_ll = null;
    target.id_item_home_common_activity_recommend_inc = null;
    target.id_home_simulation_banner = null;
    target.id_home_open_class_lv = null;
    target.id_home_tab_stl = null;
    target.id_home_hot_curriculum_vp = null;
    target.id_ite_home_topic_gv = null;
    target.id_home_business_information_lv = null;
    target.id_hot_job_title_inc = null;
    target.id_home_live_inc = null;
    target.id_home_course_inc = null;
    target.id_title_view_job_ace_pack_inc = null;
    target.id_title_view_appraisal_recommend = null;
    target.id_title_view_appraisal = null;
    target.id_title_view_simulation = null;
    target.id_title_open_class = null;
    target.id_title_view_hot_class = null;
    target.id_title_view_hot_topic = null;
    target.id_title_view_business_information = null;
    target.id_home_swipe_refresh_layout = null;
    target.mNestedScrollView = null;
    target.imgHomeNewPersonal = null;
    target.mCountdownView = null;

    // Detaching the listeners drops each view's reference to the fragment. Nulling the fields
    // alone would not do that, because the listeners hold the captured target.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    imgHomeNewPersonalView.setOnClickListener(null);
    imgHomeNewPersonalView = null;
    goSearchView.setOnClickListener(null);
    goSearchView = null;
  }
}
