/*
 * Wires a CurriculumActivity's views to its fields and sends clicks on six of them to its click
 * method. The constructor finds each view by id under the given root and casts it to the field's
 * type. For each clickable view it also keeps the view in a private field, so that unbind can
 * later remove the listener. unbind nulls the target's fields and listeners once, and a second
 * call throws because target is already null.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CurriculumActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the bindings as already
   * cleared.
   */
  private CurriculumActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them. Each one
   * pairs with one listener registered in the constructor.
   */
  private View view7f0a04d0;

  private View view7f0a0397;

  private View view7f0a03e3;

  private View view7f0a090f;

  private View view7f0a03bf;

  private View view7f0a0404;

  public CurriculumActivity_ViewBinding(CurriculumActivity target) {
    // Uses the activity's window decor view as the root, so lookups cover the whole window
    // content. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CurriculumActivity_ViewBinding(final CurriculumActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted field description if the id is missing under
    // source. The layout must therefore hold every id bound here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'mSlidingTab'", SlidingTabLayout.class);
    // A clickable view is fetched once as a plain View and then cast for the field. This way the
    // same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'click'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view7f0a04d0 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every clickable view here forwards
    // to the same click method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.id_kf_iv, "field 'id_kf_iv' and method 'click'");
    target.id_kf_iv = Utils.castView(view, R.id.id_kf_iv, "field 'id_kf_iv'", ImageView.class);
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sc_iv, "field 'id_sc_iv' and method 'click'");
    target.id_sc_iv = Utils.castView(view, R.id.id_sc_iv, "field 'id_sc_iv'", ImageView.class);
    view7f0a03e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'click'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view7f0a090f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_pay_tv, "field 'id_pay_tv' and method 'click'");
    target.id_pay_tv = Utils.castView(view, R.id.id_pay_tv, "field 'id_pay_tv'", TextView.class);
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_team_pay_tv, "field 'id_team_pay_tv' and method 'click'");
    target.id_team_pay_tv = Utils.castView(view, R.id.id_team_pay_tv, "field 'id_team_pay_tv'", TextView.class);
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_team and btn_go_team are bound as plain View with no cast, so any view type at those ids
    // is accepted.
    target.ll_team = Utils.findRequiredView(source, R.id.ll_team, "field 'll_team'");
    target.iv_team_head = Utils.findRequiredViewAsType(source, R.id.iv_team_head, "field 'iv_team_head'", ImageView.class);
    target.tv_team_num = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
    target.tv_team_time = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tv_team_time'", CountdownView.class);
    target.btn_go_team = Utils.findRequiredView(source, R.id.btn_go_team, "field 'btn_go_team'");
  }

  @Override
  public void unbind() {
    CurriculumActivity target = this.target;
    // Guards against a second unbind. target is nulled just below, so a repeat call throws instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no references to these views
    // after unbind.
    target.mViewPager = null;
    target.mSlidingTab = null;
    target.ivCover = null;
    target.videoPlayer = null;
    target.id_kf_iv = null;
    target.id_sc_iv = null;
    target.tvJoin = null;
    target.id_pay_tv = null;
    target.id_team_pay_tv = null;
    target.ll_team = null;
    target.iv_team_head = null;
    target.tv_team_num = null;
    target.tv_team_time = null;
    target.btn_go_team = null;

    // Each listener is removed before its kept view is dropped. Otherwise the views would still
    // hold the anonymous listeners, and those listeners reference target.
    view7f0a04d0.setOnClickListener(null);
    view7f0a04d0 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
    view7f0a03e3.setOnClickListener(null);
    view7f0a03e3 = null;
    view7f0a090f.setOnClickListener(null);
    view7f0a090f = null;
    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
  }
}
