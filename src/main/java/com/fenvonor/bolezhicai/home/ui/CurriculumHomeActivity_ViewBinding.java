/*
 * Connects CurriculumHomeActivity's view fields to views found by id in its window, checking each
 * view's type, and routes clicks on six of those views to the activity's onClick. The constructor
 * fills every field and keeps the six clickable views in its own fields, so that unbind can later
 * clear the activity's references and detach the click listeners. unbind may run only once; a
 * second call throws.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CurriculumHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as the sign of an earlier call.
   */
  private CurriculumHomeActivity target;

  /**
   * The six clickable views are kept only so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View backView;
  private View hlwView;
  private View sjczView;
  private View zykzView;
  private View gdkcView;
  private View searchView;

  /**
   * With no source given, lookups search the activity's whole window through its decor view.
   */
  public CurriculumHomeActivity_ViewBinding(CurriculumHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurriculumHomeActivity_ViewBinding(final CurriculumHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so a layout
    // without one of these views stops binding here.
    target.topMaskView = Utils.findRequiredView(source, R.id.id_home_search_top_head_rl, "field 'topMaskView'");
    view = Utils.findRequiredView(source, R.id.id_back_tv, "field 'id_back_tv' and method 'onClick'");
    // castView checks that the found view is a TextView and reports the field on a mismatch; the
    // view is looked up once and used for both the field and the listener.
    target.id_back_tv = Utils.castView(view, R.id.id_back_tv, "field 'id_back_tv'", TextView.class);
    backView = view;
    // The debouncing listener ignores further taps until its queued re-enable runs on the main
    // thread, so a fast double tap reaches onClick once, with the tapped view whose id picks the
    // branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for fields that have no click
    // handler.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.id_home_nested_scroll_view_layout, "field 'mNestedScrollView'", NestedScrollView.class);
    target.idHomeTopBanner = Utils.findRequiredViewAsType(source, R.id.id_home_top_banner, "field 'idHomeTopBanner'", BGABanner.class);
    target.id_hlw_ll_iv = Utils.findRequiredViewAsType(source, R.id.id_hlw_ll_iv, "field 'id_hlw_ll_iv'", ImageView.class);
    target.id_sjcz_ll_iv = Utils.findRequiredViewAsType(source, R.id.id_sjcz_ll_iv, "field 'id_sjcz_ll_iv'", ImageView.class);
    target.id_zykz_ll_iv = Utils.findRequiredViewAsType(source, R.id.id_zykz_ll_iv, "field 'id_zykz_ll_iv'", ImageView.class);
    target.id_hlw_ll_tv = Utils.findRequiredViewAsType(source, R.id.id_hlw_ll_tv, "field 'id_hlw_ll_tv'", TextView.class);
    target.id_sjcz_ll_tv = Utils.findRequiredViewAsType(source, R.id.id_sjcz_ll_tv, "field 'id_sjcz_ll_tv'", TextView.class);
    target.id_zykz_ll_tv = Utils.findRequiredViewAsType(source, R.id.id_zykz_ll_tv, "field 'id_zykz_ll_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_hlw_ll, "field 'idHlwLl' and method 'onClick'");
    target.idHlwLl = Utils.castView(view, R.id.id_hlw_ll, "field 'idHlwLl'", LinearLayout.class);
    hlwView = view;
    // Each header slot and the more-courses row get the same forwarding listener, which the
    // activity may later replace with its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sjcz_ll, "field 'idSjczLl' and method 'onClick'");
    target.idSjczLl = Utils.castView(view, R.id.id_sjcz_ll, "field 'idSjczLl'", LinearLayout.class);
    sjczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_zykz_ll, "field 'idZykzLl' and method 'onClick'");
    target.idZykzLl = Utils.castView(view, R.id.id_zykz_ll, "field 'idZykzLl'", LinearLayout.class);
    zykzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_gdkc_ll, "field 'idGdkcLl' and method 'onClick'");
    target.idGdkcLl = Utils.castView(view, R.id.id_gdkc_ll, "field 'idGdkcLl'", LinearLayout.class);
    gdkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_search_ll, "field 'idSearchLl' and method 'onClick'");
    target.idSearchLl = Utils.castView(view, R.id.id_search_ll, "field 'idSearchLl'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.id_item_ch_rmkc_titleview = Utils.findRequiredViewAsType(source, R.id.id_item_ch_rmkc_titleview, "field 'id_item_ch_rmkc_titleview'", ViewGroup.class);
    target.id_tab_stl = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'id_tab_stl'", SlidingTabLayout.class);
    target.id_curriculum_vp = Utils.findRequiredViewAsType(source, R.id.id_curriculum_vp, "field 'id_curriculum_vp'", HomeViewPagerForScrollView.class);
    target.id_title_view1_ll = Utils.findRequiredViewAsType(source, R.id.id_title_view1_ll, "field 'id_title_view1_ll'", ViewGroup.class);
    target.id_refersh_sm_home = Utils.findRequiredViewAsType(source, R.id.id_refersh_sm_home, "field 'id_refersh_sm_home'", SmartRefreshLayout.class);
    // These two section roots are bound as plain Views, so any view type in the layout fits.
    target.id_home_hot_live_course_inc = Utils.findRequiredView(source, R.id.id_home_hot_live_course_inc, "field 'id_home_hot_live_course_inc'");
    target.mFreeCourseView = Utils.findRequiredView(source, R.id.id_home_free_course_inc, "field 'mFreeCourseView'");
  }

  @Override
  public void unbind() {
    CurriculumHomeActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is released so that the activity no longer holds its views.
    target.topMaskView = null;
    target.id_back_tv = null;
    target.mNestedScrollView = null;
    target.idHomeTopBanner = null;
    target.id_hlw_ll_iv = null;
    target.id_sjcz_ll_iv = null;
    target.id_zykz_ll_iv = null;
    target.id_hlw_ll_tv = null;
    target.id_sjcz_ll_tv = null;
    target.id_zykz_ll_tv = null;
    target.idHlwLl = null;
    target.idSjczLl = null;
    target.idZykzLl = null;
    target.idGdkcLl = null;
    target.idSearchLl = null;
    target.id_item_ch_rmkc_titleview = null;
    target.id_tab_stl = null;
    target.id_curriculum_vp = null;
    target.id_title_view1_ll = null;
    target.id_refersh_sm_home = null;
    target.id_home_hot_live_course_inc = null;
    target.mFreeCourseView = null;

    // Detaching the forwarding listeners stops a late tap from calling onClick on an activity
    // whose fields are now null.
    backView.setOnClickListener(null);
    backView = null;
    hlwView.setOnClickListener(null);
    hlwView = null;
    sjczView.setOnClickListener(null);
    sjczView = null;
    zykzView.setOnClickListener(null);
    zykzView = null;
    gdkcView.setOnClickListener(null);
    gdkcView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
