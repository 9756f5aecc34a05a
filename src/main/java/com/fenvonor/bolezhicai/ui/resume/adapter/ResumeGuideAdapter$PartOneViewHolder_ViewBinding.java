/*
 * Connects the resume card holder to its views and routes taps on rl_go_online to the holder's
 * click method. The constructor resolves seven views by id. The go-online view is looked up
 * untyped first, so the same view can be cast into its field and also get the listener. unbind
 * nulls every field, removes that listener and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ResumeGuideAdapter$PartOneViewHolder_ViewBinding implements Unbinder {
  private ResumeGuideAdapter.PartOneViewHolder target;

  /**
   * Kept only so unbind can detach the click listener installed on it.
   */
  private View rlGoOnlineView;

  @UiThread
  public ResumeGuideAdapter$PartOneViewHolder_ViewBinding(final ResumeGuideAdapter.PartOneViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_go_online, "field 'rlGoOnline' and method 'click'");
    target.rlGoOnline = Utils.castView(view, R.id.rl_go_online, "field 'rlGoOnline'", RelativeLayout.class);
    rlGoOnlineView = view;
    // DebouncingOnClickListener drops taps that come in quick succession and forwards the rest to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlHasResumeBox = Utils.findRequiredViewAsType(source, R.id.rl_has_resume_box, "field 'rlHasResumeBox'", RelativeLayout.class);
    target.llAdImg = Utils.findRequiredViewAsType(source, R.id.iv_ad_img, "field 'llAdImg'", ImageView.class);
    target.tvGoOnlineResume = Utils.findRequiredViewAsType(source, R.id.tv_go_online_resume, "field 'tvGoOnlineResume'", TextView.class);
    target.tvResumeName = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tvResumeName'", TextView.class);
    target.tvResumeComplete = Utils.findRequiredViewAsType(source, R.id.tv_resume_complete, "field 'tvResumeComplete'", TextView.class);
    target.tvResumeTime = Utils.findRequiredViewAsType(source, R.id.tv_resume_time, "field 'tvResumeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeGuideAdapter.PartOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoOnline = null;
    target.rlHasResumeBox = null;
    target.llAdImg = null;
    target.tvGoOnlineResume = null;
    target.tvResumeName = null;
    target.tvResumeComplete = null;
    target.tvResumeTime = null;

    rlGoOnlineView.setOnClickListener(null);
    rlGoOnlineView = null;
  }
}
