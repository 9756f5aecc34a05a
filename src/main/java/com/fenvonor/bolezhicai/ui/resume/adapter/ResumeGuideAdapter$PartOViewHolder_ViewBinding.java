/*
 * Attaches a title row holder to its views. The constructor finds the more button, the title text
 * and the content container by id and stores them in the holder's fields; unbind nulls those
 * fields. Unbind also clears the stored target first, so calling it twice throws
 * IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ResumeGuideAdapter$PartOViewHolder_ViewBinding implements Unbinder {
  private ResumeGuideAdapter.PartOViewHolder target;

  @UiThread
  public ResumeGuideAdapter$PartOViewHolder_ViewBinding(ResumeGuideAdapter.PartOViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the view is missing or has another type, so the layout must contain
    // all three ids.
    target.llResumeGuideMore = Utils.findRequiredViewAsType(source, R.id.id_common_titleview_more_ll, "field 'llResumeGuideMore'", LinearLayout.class);
    target.tvResumeGuideTagTitle = Utils.findRequiredViewAsType(source, R.id.id_common_titleview_left_tv, "field 'tvResumeGuideTagTitle'", TextView.class);
    target.llResumeGuidePartOContent = Utils.findRequiredViewAsType(source, R.id.ll_resume_guide_part_o_content, "field 'llResumeGuidePartOContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeGuideAdapter.PartOViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llResumeGuideMore = null;
    target.tvResumeGuideTagTitle = null;
    target.llResumeGuidePartOContent = null;
  }
}
