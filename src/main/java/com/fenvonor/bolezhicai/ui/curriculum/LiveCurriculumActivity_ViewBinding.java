/*
 * Binds the views of a live-course screen into fields of LiveCurriculumActivity and routes clicks
 * on six views to its single click method. Most views are only looked up and cast to their field
 * type. Five are both fields and click targets: these are found once, cast into the typed field,
 * and also kept in a private View field for listener removal. One click target, id_kf_iv, has no
 * activity field and is held only here. A missing or wrongly typed view makes the constructor
 * throw. unbind nulls every activity field, detaches all six listeners, and throws if called
 * twice.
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

public class LiveCurriculumActivity_ViewBinding implements Unbinder {
  private LiveCurriculumActivity target;

  /**
   * Each of the six View fields below holds a clicked view only so unbind can clear its listener.
   */
  private View scIvView;

  private View joinView;

  private View payView;

  private View livePlayBgView;

  private View livePlayView;

  private View kfIvView;

  public LiveCurriculumActivity_ViewBinding(LiveCurriculumActivity target) {
    // The single-argument form searches the whole window, so it only works once the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCurriculumActivity_ViewBinding(final LiveCurriculumActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.id_sc_iv, "field 'id_sc_iv' and method 'click'");
    // castView checks the already-found view against ImageView and assigns it; the uncast
    // reference stays in view for the listener.
    target.id_sc_iv = Utils.castView(view, R.id.id_sc_iv, "field 'id_sc_iv'", ImageView.class);
    scIvView = view;
    // Every listener here forwards to the same target.click, which has to branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'click'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_pay_tv, "field 'id_pay_tv' and method 'click'");
    target.id_pay_tv = Utils.castView(view, R.id.id_pay_tv, "field 'id_pay_tv'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_curriculum_name = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tv_curriculum_name'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_curriculum_hour = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_hour, "field 'tv_curriculum_hour'", TextView.class);
    target.tv_provider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tv_provider'", TextView.class);
    target.id_team_pay_tv = Utils.findRequiredViewAsType(source, R.id.id_team_pay_tv, "field 'id_team_pay_tv'", TextView.class);
    target.ll_team = Utils.findRequiredView(source, R.id.ll_team, "field 'll_team'");
    target.iv_team_head = Utils.findRequiredViewAsType(source, R.id.iv_team_head, "field 'iv_team_head'", ImageView.class);
    target.tv_team_num = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
    // tv_team_time is bound as a CountdownView, so the activity field must be declared with that
    // type or a compatible one.
    target.tv_team_time = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tv_team_time'", CountdownView.class);
    target.btn_go_team = Utils.findRequiredView(source, R.id.btn_go_team, "field 'btn_go_team'");
    view = Utils.findRequiredView(source, R.id.id_live_play_bg, "field 'id_live_play_bg' and method 'click'");
    // No cast is needed because the activity field is a plain View.
    target.id_live_play_bg = view;
    livePlayBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_live_play, "field 'id_live_play' and method 'click'");
    target.id_live_play = view;
    livePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Only a listener is attached here; the activity gets no reference to this view.
    view = Utils.findRequiredView(source, R.id.id_kf_iv, "method 'click'");
    kfIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCurriculumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeat unbind into the IllegalStateException above.
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTab = null;
    target.ivCover = null;
    target.videoPlayer = null;
    target.id_sc_iv = null;
    target.tvJoin = null;
    target.id_pay_tv = null;
    target.tv_curriculum_name = null;
    target.tv_order_num = null;
    target.tv_start_time = null;
    target.tv_curriculum_hour = null;
    target.tv_provider = null;
    target.id_team_pay_tv = null;
    target.ll_team = null;
    target.iv_team_head = null;
    target.tv_team_num = null;
    target.tv_team_time = null;
    target.btn_go_team = null;
    target.id_live_play_bg = null;
    target.id_live_play = null;

    // Listeners are removed after the fields are cleared; each one holds the target, so leaving
    // them would keep the activity reachable from its views.
    scIvView.setOnClickListener(null);
    scIvView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    payView.setOnClickListener(null);
    payView = null;
    livePlayBgView.setOnClickListener(null);
    livePlayBgView = null;
    livePlayView.setOnClickListener(null);
    livePlayView = null;
    kfIvView.setOnClickListener(null);
    kfIvView = null;
  }
}
