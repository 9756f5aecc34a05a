/*
 * Connects the @BindView fields of PartCartViewHolder to views in its item layout;
 * ButterKnife.bind(this, itemView) resolves this class by its name and runs it. The constructor
 * looks up each id under the source view and assigns the result to the matching field, checking
 * the class where the field has a specific widget type. unbind clears the same fields again. Both
 * lists follow the annotated fields of the holder, so a field added there without a lookup here
 * stays null, and one missing from unbind keeps its view after unbinding.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PartCartViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PartCartViewHolder target;

  @UiThread
  public PartCartViewHolder_ViewBinding(PartCartViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // class. The quoted text names the field in that error.
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivContentImg = Utils.findRequiredViewAsType(source, R.id.iv_content_img, "field 'ivContentImg'", ImageView.class);
    target.llSupportBox = Utils.findRequiredViewAsType(source, R.id.ll_support_box, "field 'llSupportBox'",
          LinearLayout.class);
    // vwSupport, vwUnSupport and vDividingLine are declared as plain View, so they use
    // findRequiredView with no class check.
    target.vwSupport = Utils.findRequiredView(source, R.id.vw_support_detail, "field 'vwSupport'");
    target.vwUnSupport = Utils.findRequiredView(source, R.id.vw_un_support_detail, "field 'vwUnSupport'");
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvThumbsUp = Utils.findRequiredViewAsType(source, R.id.tv_thumbs_up, "field 'tvThumbsUp'", TextView.class);
    target.ivThumbsUpImg = Utils.findRequiredViewAsType(source, R.id.iv_thumbs_up_img, "field 'ivThumbsUpImg'",
          ImageView.class);
    target.hsViceBox = Utils.findRequiredViewAsType(source, R.id.hs_vice_box, "field 'hsViceBox'",
          HorizontalScrollView.class);
    target.tvViceTitleBox = Utils.findRequiredViewAsType(source, R.id.tv_vice_title_box, "field 'tvViceTitleBox'",
          LinearLayout.class);
    target.llPartTwoTimeBox = Utils.findRequiredViewAsType(source, R.id.ll_work_place_time_box, "field 'llPartTwoTimeBox'",
          LinearLayout.class);
    target.tvPartTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvPartTwoTime'", TextView.class);
    target.llPartTwoCommentBox = Utils.findRequiredViewAsType(source, R.id.ll_work_place_comment_box,
          "field 'llPartTwoCommentBox'", LinearLayout.class);
    target.llPartTwoThumbsUpBox = Utils.findRequiredViewAsType(source, R.id.ll_work_place_thumbs_up_box,
          "field 'llPartTwoThumbsUpBox'", LinearLayout.class);
    target.llJumpDetail = Utils.findRequiredViewAsType(source, R.id.ll_jump_detail, "field 'llJumpDetail'",
          LinearLayout.class);
    target.llPartTwoLackWatchBox = Utils.findRequiredViewAsType(source, R.id.ll_work_place_lack_watch_box,
          "field 'llPartTwoLackWatchBox'", LinearLayout.class);
    target.llAskNumber = Utils.findRequiredViewAsType(source, R.id.ll_ask_number, "field 'llAskNumber'",
          LinearLayout.class);
    target.llContentBox = Utils.findRequiredViewAsType(source, R.id.ll_content_box, "field 'llContentBox'",
          LinearLayout.class);
    target.vDividingLine = Utils.findRequiredView(source, R.id.v_dividing_line, "field 'vDividingLine'");
    target.tvSupportBox = Utils.findRequiredViewAsType(source, R.id.tv_support_box, "field 'tvSupportBox'",
          TextView.class);
    target.tvUnSupportBox = Utils.findRequiredViewAsType(source, R.id.tv_un_support_box, "field 'tvUnSupportBox'",
          TextView.class);
    target.rlCheckSupport = Utils.findRequiredViewAsType(source, R.id.rl_check_support, "field 'rlCheckSupport'",
          RelativeLayout.class);
    target.rlCheckUnSupport = Utils.findRequiredViewAsType(source, R.id.rl_check_un_support, "field 'rlCheckUnSupport'",
          RelativeLayout.class);
    target.llAvatarBox = Utils.findRequiredViewAsType(source, R.id.ll_avatar_box, "field 'llAvatarBox'",
          LinearLayout.class);
    target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'",
          TextView.class);
    target.tvSortLike = Utils.findRequiredViewAsType(source, R.id.tv_sort_like, "field 'tvSortLike'", TextView.class);
    target.tvSortNew = Utils.findRequiredViewAsType(source, R.id.tv_sort_new, "field 'tvSortNew'", TextView.class);
    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'wvWebView'", WebView.class);
    target.llDividerBox = Utils.findRequiredViewAsType(source, R.id.ll_divider_box, "field 'llDividerBox'",
          LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCartViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.tvMainTitle = null;
    target.tvContent = null;
    target.ivContentImg = null;
    target.llSupportBox = null;
    target.vwSupport = null;
    target.vwUnSupport = null;
    target.tvWatch = null;
    target.tvComment = null;
    target.tvThumbsUp = null;
    target.ivThumbsUpImg = null;
    target.hsViceBox = null;
    target.tvViceTitleBox = null;
    target.llPartTwoTimeBox = null;
    target.tvPartTwoTime = null;
    target.llPartTwoCommentBox = null;
    target.llPartTwoThumbsUpBox = null;
    target.llJumpDetail = null;
    target.llPartTwoLackWatchBox = null;
    target.llAskNumber = null;
    target.llContentBox = null;
    target.vDividingLine = null;
    target.tvSupportBox = null;
    target.tvUnSupportBox = null;
    target.rlCheckSupport = null;
    target.rlCheckUnSupport = null;
    target.llAvatarBox = null;
    target.tvAnswerNumber = null;
    target.tvSortLike = null;
    target.tvSortNew = null;
    target.wvWebView = null;
    target.llDividerBox = null;
  }
}
