/*
 * Wires the online-resume screen's views into an OnlineResumeActivity using ButterKnife helpers
 * and later tears that wiring down. The constructor looks up each view by resource id, stores it
 * in the activity's field, and gives the clickable ones a debounced listener. Every one of those
 * listeners forwards the clicked view to the single target.onViewClicked method, which has to tell
 * the sections apart by the view's id. The unbind method must run once, after the constructor; it
 * nulls the activity's fields and removes every listener this class attached.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds two kinds of state: the activity whose fields are filled, and its own references to each
 * view that got a listener, which unbind needs in order to detach those listeners.
 */
public class OnlineResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value is how a second unbind
   * call is detected and refused.
   */
  private OnlineResumeActivity target;

  /**
   * The 20 fields from here down keep each view that got a click listener, whether or not the
   * activity also stores it. The seven ll* fields near the end belong to views the activity never
   * stores, so these fields are the only way to reach them again.
   */
  private View btExportView;
  private View btPreviewView;
  private View guidanceTvView;
  private View ivEditMyInfoView;
  private View llMyInfoNullView;
  private View ivEditMyInfoNullView;
  private View ivEditAdvView;
  private View ivAddExpectView;
  private View ivAddWorkView;
  private View ivAddPrjView;
  private View ivAddEduView;
  private View ivEditCertView;
  private View ivEditSocialHomeView;
  private View llEditAdvView;
  private View llAddExpectView;
  private View llAddWorkView;
  private View llAddPrjView;
  private View llAddEduView;
  private View llEditCertView;
  private View llEditSocialHomeView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * If it is not, the required lookups below find nothing and throw.
   */
  public OnlineResumeActivity_ViewBinding(OnlineResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can serve as the search root, as long as every id used below sits somewhere beneath
   * it.
   */
  public OnlineResumeActivity_ViewBinding(final OnlineResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The text passed in
    // names the field and method that need the view, so the error message points to the binding
    // that failed.
    view = Utils.findRequiredView(source, R.id.bt_export, "field 'btExport' and method 'onViewClicked'");
    // castView checks the found view against the field's type, here TextView, and fails with the
    // same kind of descriptive message if the layout holds a different widget under this id.
    target.btExport = Utils.castView(view, R.id.bt_export, "field 'btExport'", TextView.class);
    btExportView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'onViewClicked'");
    target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", TextView.class);
    btPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guidanceTv, "field 'guidanceTv' and method 'onViewClicked'");
    target.guidanceTv = Utils.castView(view, R.id.guidanceTv, "field 'guidanceTv'", TextView.class);
    guidanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only displayed and never clicked get the find and the type check in one call,
    // and no listener field is kept for them.
    target.tvMyInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_info_title, "field 'tvMyInfoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_my_info, "field 'ivEditMyInfo' and method 'onViewClicked'");
    target.ivEditMyInfo = Utils.castView(view, R.id.iv_edit_my_info, "field 'ivEditMyInfo'", ImageView.class);
    ivEditMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_my_info_content, "field 'tvMyInfoContent'", TextView.class);
    // Requires the layout to hold a CircleImageView, not a plain ImageView, under this id, because
    // that is the type being checked.
    target.ivMyInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_my_info_head, "field 'ivMyInfoHead'", CircleImageView.class);
    target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    // The resume's info area has a filled layout and an empty-state layout, and this empty-state
    // layout is clickable as a whole as well as through its own edit icon below.
    view = Utils.findRequiredView(source, R.id.ll_my_info_null, "field 'llMyInfoNull' and method 'onViewClicked'");
    target.llMyInfoNull = Utils.castView(view, R.id.ll_my_info_null, "field 'llMyInfoNull'", LinearLayout.class);
    llMyInfoNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_my_info_null, "field 'ivEditMyInfoNull' and method 'onViewClicked'");
    target.ivEditMyInfoNull = Utils.castView(view, R.id.iv_edit_my_info_null, "field 'ivEditMyInfoNull'", ImageView.class);
    ivEditMyInfoNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_adv, "field 'ivEditAdv' and method 'onViewClicked'");
    target.ivEditAdv = Utils.castView(view, R.id.iv_edit_adv, "field 'ivEditAdv'", ImageView.class);
    ivEditAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdvContent = Utils.findRequiredViewAsType(source, R.id.tv_adv_content, "field 'tvAdvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_expect, "field 'ivAddExpect' and method 'onViewClicked'");
    target.ivAddExpect = Utils.castView(view, R.id.iv_add_expect, "field 'ivAddExpect'", ImageView.class);
    ivAddExpectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlExpect = Utils.findRequiredViewAsType(source, R.id.rl_expect, "field 'rlExpect'", RecyclerView.class);
    // Found without any type check, so whatever view sits under this id is assigned to the
    // activity's field as it is.
    target.expectSetTv = Utils.findRequiredView(source, R.id.expectSetTv, "field 'expectSetTv'");
    view = Utils.findRequiredView(source, R.id.iv_add_work, "field 'ivAddWork' and method 'onViewClicked'");
    target.ivAddWork = Utils.castView(view, R.id.iv_add_work, "field 'ivAddWork'", ImageView.class);
    ivAddWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_prj, "field 'ivAddPrj' and method 'onViewClicked'");
    target.ivAddPrj = Utils.castView(view, R.id.iv_add_prj, "field 'ivAddPrj'", ImageView.class);
    ivAddPrjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPrj = Utils.findRequiredViewAsType(source, R.id.rl_prj, "field 'rlPrj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_edu, "field 'ivAddEdu' and method 'onViewClicked'");
    target.ivAddEdu = Utils.castView(view, R.id.iv_add_edu, "field 'ivAddEdu'", ImageView.class);
    ivAddEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEdu = Utils.findRequiredViewAsType(source, R.id.rl_edu, "field 'rlEdu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_cert, "field 'ivEditCert' and method 'onViewClicked'");
    target.ivEditCert = Utils.castView(view, R.id.iv_edit_cert, "field 'ivEditCert'", ImageView.class);
    ivEditCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCertContent = Utils.findRequiredViewAsType(source, R.id.tv_cert_content, "field 'tvCertContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_social_home, "field 'ivEditSocialHome' and method 'onViewClicked'");
    target.ivEditSocialHome = Utils.castView(view, R.id.iv_edit_social_home, "field 'ivEditSocialHome'", ImageView.class);
    ivEditSocialHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSocialHomeContent = Utils.findRequiredViewAsType(source, R.id.tv_social_home_content, "field 'tvSocialHomeContent'", TextView.class);
    // From here on, each container is bound only for its click and is never stored in the
    // activity. Each one shares onViewClicked with the icon of the same section, such as
    // ll_edit_adv with iv_edit_adv, so a tap on the row or on the icon reaches the same handler.
    view = Utils.findRequiredView(source, R.id.ll_edit_adv, "method 'onViewClicked'");
    llEditAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_expect, "method 'onViewClicked'");
    llAddExpectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_work, "method 'onViewClicked'");
    llAddWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_prj, "method 'onViewClicked'");
    llAddPrjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_edu, "method 'onViewClicked'");
    llAddEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_cert, "method 'onViewClicked'");
    llEditCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_social_home, "method 'onViewClicked'");
    llEditSocialHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * After this runs, the views no longer point to listeners that hold the activity, and the
   * activity no longer points to its views.
   */
  @Override
  public void unbind() {
    OnlineResumeActivity target = this.target;
    // A second call finds target already null and throws, so callers must keep each binding to
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above refuses later calls even if a step below
    // throws.
    this.target = null;

    // These 25 assignments mirror the fields the constructor filled in the activity. A field added
    // to the constructor without a matching line here would keep pointing to its view after
    // unbind.
    target.btExport = null;
    target.btPreview = null;
    target.guidanceTv = null;
    target.tvMyInfoTitle = null;
    target.ivEditMyInfo = null;
    target.tvMyInfoContent = null;
    target.ivMyInfoHead = null;
    target.llMyInfo = null;
    target.llMyInfoNull = null;
    target.ivEditMyInfoNull = null;
    target.ivEditAdv = null;
    target.tvAdvContent = null;
    target.ivAddExpect = null;
    target.rlExpect = null;
    target.expectSetTv = null;
    target.ivAddWork = null;
    target.rlWork = null;
    target.ivAddPrj = null;
    target.rlPrj = null;
    target.ivAddEdu = null;
    target.rlEdu = null;
    target.ivEditCert = null;
    target.tvCertContent = null;
    target.ivEditSocialHome = null;
    target.tvSocialHomeContent = null;

    // Relies on this class's own references rather than the activity's fields, which are already
    // null. That is the only way to reach the seven ll* containers, which the activity never
    // stored.
    btExportView.setOnClickListener(null);
    btExportView = null;
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
    guidanceTvView.setOnClickListener(null);
    guidanceTvView = null;
    ivEditMyInfoView.setOnClickListener(null);
    ivEditMyInfoView = null;
    llMyInfoNullView.setOnClickListener(null);
    llMyInfoNullView = null;
    ivEditMyInfoNullView.setOnClickListener(null);
    ivEditMyInfoNullView = null;
    ivEditAdvView.setOnClickListener(null);
    ivEditAdvView = null;
    ivAddExpectView.setOnClickListener(null);
    ivAddExpectView = null;
    ivAddWorkView.setOnClickListener(null);
    ivAddWorkView = null;
    ivAddPrjView.setOnClickListener(null);
    ivAddPrjView = null;
    ivAddEduView.setOnClickListener(null);
    ivAddEduView = null;
    ivEditCertView.setOnClickListener(null);
    ivEditCertView = null;
    ivEditSocialHomeView.setOnClickListener(null);
    ivEditSocialHomeView = null;
    llEditAdvView.setOnClickListener(null);
    llEditAdvView = null;
    llAddExpectView.setOnClickListener(null);
    llAddExpectView = null;
    llAddWorkView.setOnClickListener(null);
    llAddWorkView = null;
    llAddPrjView.setOnClickListener(null);
    llAddPrjView = null;
    llAddEduView.setOnClickListener(null);
    llAddEduView = null;
    llEditCertView.setOnClickListener(null);
    llEditCertView = null;
    llEditSocialHomeView.setOnClickListener(null);
    llEditSocialHomeView = null;
  }
}
