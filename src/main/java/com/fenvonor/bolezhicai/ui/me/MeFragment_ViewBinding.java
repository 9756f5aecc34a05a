/*
 * Wires the views of a MeFragment's layout to the fragment's fields and routes ten clickable views
 * to its single onClick(View) method. The constructor looks each view up by id in the given root
 * and casts it to the field's type. For clickable views it also installs a debouncing listener and
 * keeps the view in a private field. unbind later nulls the fragment's fields and detaches those
 * listeners. The constructor must run after the layout is inflated, and unbind may run only once.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MeFragment target;

  /**
   * Each view that carries a click listener is remembered in one of these fields, including views
   * with no matching fragment field, because unbind needs them to remove the listener.
   */
  private View viewMyHead;

  private View viewBtnVip;

  private View viewMyPersonalColumn;

  private View viewIdQdLl;

  private View viewRlZyghbg;

  private View viewIdSettingMore;

  private View viewRlZyxxjh;

  private View viewRlMBTIEvaluation;

  private View viewLlUserName;

  private View viewLlVipText;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string only feeds
    // that error message. One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.myHead, "field 'myHead' and method 'onClick'");
    // castView throws if the found view is not a CircleImageView, so a layout change of view type
    // fails here rather than later.
    target.myHead = Utils.castView(view, R.id.myHead, "field 'myHead'", CircleImageView.class);
    viewMyHead = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once. Every clickable view here forwards to
    // the same onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    // Field names and layout ids differ here: imageVip, imageBoss and imageDaka are filled from
    // iv_jurisdiction, iv_totur and iv_star.
    target.imageVip = Utils.findRequiredViewAsType(source, R.id.iv_jurisdiction,"field 'imageVip'", ImageView.class);
    target.imageBoss = Utils.findRequiredViewAsType(source, R.id.iv_totur,"field 'imageBoss'", ImageView.class);
    target.imageDaka = Utils.findRequiredViewAsType(source, R.id.iv_star,"field 'imageDaka'", ImageView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txtUserId, "field 'txtUserId'", TextView.class);
    target.txtUserJob = Utils.findRequiredViewAsType(source, R.id.txtUserJob, "field 'txtUserJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btn_vip' and method 'onClick'");
    target.btn_vip = Utils.castView(view,R.id.btn_vip, "field 'btn_vip'", TextView.class);
    viewBtnVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_vip_text = Utils.findRequiredViewAsType(source, R.id.tv_vip_text, "field 'tv_vip_text'", TextView.class);
    target.txtVipTime = Utils.findRequiredViewAsType(source, R.id.txtVipTime, "field 'txtVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myPersonalColumn, "field 'myPersonalColumn' and method 'onClick'");
    target.myPersonalColumn = Utils.castView(view, R.id.myPersonalColumn,
        "field 'myPersonalColumn'", LinearLayout.class);
    viewMyPersonalColumn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_qd_ll, "field 'id_qd_ll' and method 'onClick'");
    // Stored as a plain View with no cast, so any view type under id_qd_ll is accepted.
    target.id_qd_ll = view;
    viewIdQdLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pro_study_plan = Utils.findRequiredViewAsType(source, R.id.pro_study_plan,
        "field 'pro_study_plan'", ProgressBar.class);
    target.tv_study_plan = Utils.findRequiredViewAsType(source, R.id.tv_study_plan,
        "field 'tv_study_plan'", TextView.class);
    target.tv_study_plan_null = Utils.findRequiredViewAsType(source, R.id.tv_study_plan_null,
        "field 'tv_study_plan_null'", TextView.class);
    target.pro_competitiveness = Utils.findRequiredViewAsType(source, R.id.pro_competitiveness,
        "field 'pro_competitiveness'", ProgressBar.class);
    target.tv_competitiveness = Utils.findRequiredViewAsType(source, R.id.tv_competitiveness,
        "field 'tv_competitiveness'", TextView.class);
    target.gv1 = Utils.findRequiredViewAsType(source, R.id.gv1, "field 'gv1'", RealHeightGridView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", RealHeightGridView.class);
    // Also taken as a plain View, unlike its text and image children below, which are
    // type-checked.
    target.switchView = Utils.findRequiredView(source, R.id.switchView, "field 'switchView'");
    target.switchTv = Utils.findRequiredViewAsType(source, R.id.switchTv, "field 'switchTv'", TextView.class);
    target.switchIv = Utils.findRequiredViewAsType(source, R.id.switchIv, "field 'switchIv'", ImageView.class);
    // From here on the clickable views have no fragment field; only the private view field keeps
    // them, for unbind.
    view = Utils.findRequiredView(source, R.id.rlZyghbg, "method 'onClick'");
    viewRlZyghbg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_more, "method 'onClick'");
    viewIdSettingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlZyxxjh, "method 'onClick'");
    viewRlZyxxjh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMBTIEvaluation, "method 'onClick'");
    viewRlMBTIEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onClick'");
    viewLlUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_text, "method 'onClick'");
    viewLlVipText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment holding the view tree; code that reads these
    // fields after unbind sees null.
    target.myHead = null;
    target.txtUserName = null;
    target.imageVip = null;
    target.imageBoss = null;
    target.imageDaka = null;
    target.txtUserId = null;
    target.txtUserJob = null;
    target.btn_vip = null;
    target.tv_vip_text = null;
    target.txtVipTime = null;
    target.myPersonalColumn = null;
    target.id_qd_ll = null;
    target.pro_study_plan = null;
    target.tv_study_plan = null;
    target.tv_study_plan_null = null;
    target.pro_competitiveness = null;
    target.tv_competitiveness = null;
    target.gv1 = null;
    target.gv2 = null;
    target.switchView = null;
    target.switchTv = null;
    target.switchIv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment. All ten views are cleared, including those with no fragment field.
    viewMyHead.setOnClickListener(null);
    viewMyHead = null;
    viewBtnVip.setOnClickListener(null);
    viewBtnVip = null;
    viewMyPersonalColumn.setOnClickListener(null);
    viewMyPersonalColumn = null;
    viewIdQdLl.setOnClickListener(null);
    viewIdQdLl = null;
    viewRlZyghbg.setOnClickListener(null);
    viewRlZyghbg = null;
    viewIdSettingMore.setOnClickListener(null);
    viewIdSettingMore = null;
    viewRlZyxxjh.setOnClickListener(null);
    viewRlZyxxjh = null;
    viewRlMBTIEvaluation.setOnClickListener(null);
    viewRlMBTIEvaluation = null;
    viewLlUserName.setOnClickListener(null);
    viewLlUserName = null;
    viewLlVipText.setOnClickListener(null);
    viewLlVipText = null;
  }
}
