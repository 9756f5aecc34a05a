/*
 * Fills the three view fields of the adapter's section-title holder from its row layout and clears
 * them on unbind. The constructor needs a source view that contains all three ids, because each
 * lookup is required and throws if its view is missing or has another type.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class InterViewRecommendAdapter$PartOViewHolder_ViewBinding implements Unbinder {
  private InterViewRecommendAdapter.PartOViewHolder target;

  @UiThread
  public InterViewRecommendAdapter$PartOViewHolder_ViewBinding(InterViewRecommendAdapter.PartOViewHolder target, View source) {
    this.target = target;

    target.llResumeGuideMore = Utils.findRequiredViewAsType(source, R.id.id_common_titleview_more_ll, "field 'llResumeGuideMore'", LinearLayout.class);
    target.tvResumeGuideTagTitle = Utils.findRequiredViewAsType(source, R.id.id_common_titleview_left_tv, "field 'tvResumeGuideTagTitle'", TextView.class);
    target.llResumeGuidePartOContent = Utils.findRequiredViewAsType(source, R.id.ll_resume_guide_part_o_content, "field 'llResumeGuidePartOContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterViewRecommendAdapter.PartOViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llResumeGuideMore = null;
    target.tvResumeGuideTagTitle = null;
    target.llResumeGuidePartOContent = null;

    // Setting target to null last makes any later unbind fail the already-cleared check above.
    this.target = null;
  }
}
