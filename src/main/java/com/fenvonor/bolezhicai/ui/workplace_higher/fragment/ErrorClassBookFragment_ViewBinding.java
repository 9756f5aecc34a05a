/*
 * Binds the views of ErrorClassBookFragment to its annotated fields by id, and clears them again.
 * The constructor looks up each field's view under the given root and assigns it into the
 * fragment. unbind sets all of these fields back to null, after which the binding refuses a second
 * call.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.HorizontalProgressView;

public class ErrorClassBookFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ErrorClassBookFragment target;

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
   * under source or the view is not of the given class, and it names the field in the message.
   */
  public ErrorClassBookFragment_ViewBinding(ErrorClassBookFragment target, View source) {
    this.target = target;

    target.txtAnserTitle = Utils.findRequiredViewAsType(source, R.id.txtAnserTitle, "field 'txtAnserTitle'", TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'rlNext'", RelativeLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.txtSingleOrMore = Utils.findRequiredViewAsType(source, R.id.txtSingleOrMore, "field 'txtSingleOrMore'", TextView.class);
    target.txtMoreSure = Utils.findRequiredViewAsType(source, R.id.txtMoreSure, "field 'txtMoreSure'", TextView.class);
    target.answerRecylcer = Utils.findRequiredViewAsType(source, R.id.answerRecylcer, "field 'answerRecylcer'", RecyclerView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.txtAllNum = Utils.findRequiredViewAsType(source, R.id.txtAllNum, "field 'txtAllNum'", TextView.class);
    // The layout id horizontalProgress differs from the field name; the field name string only
    // serves the error message.
    target.mHorizontalProgressView = Utils.findRequiredViewAsType(source, R.id.horizontalProgress, "field 'mHorizontalProgressView'", HorizontalProgressView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    target.llReslutColor = Utils.findRequiredViewAsType(source, R.id.llReslutColor, "field 'llReslutColor'", LinearLayout.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtAnswerResult = Utils.findRequiredViewAsType(source, R.id.txtAnswerResult, "field 'txtAnswerResult'", TextView.class);
    target.imageAnswerResult = Utils.findRequiredViewAsType(source, R.id.imageAnswerResult, "field 'imageAnswerResult'", ImageView.class);
    target.llTitleImg = Utils.findRequiredViewAsType(source, R.id.llTitleImg, "field 'llTitleImg'", LinearLayout.class);
    target.imgeTitle = Utils.findRequiredViewAsType(source, R.id.imgeTitle, "field 'imgeTitle'", ImageView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  /**
   * Nulls every view field so that the fragment no longer holds the old view tree; calling it a
   * second time throws.
   */
  @Override
  public void unbind() {
    ErrorClassBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that any later call hits the check above.
    this.target = null;

    target.txtAnserTitle = null;
    target.rlNext = null;
    target.txtNext = null;
    target.txtSingleOrMore = null;
    target.txtMoreSure = null;
    target.answerRecylcer = null;
    target.llProgress = null;
    target.txtAllNum = null;
    target.mHorizontalProgressView = null;
    target.llResult = null;
    target.llReslutColor = null;
    target.txtResult = null;
    target.txtAnswerResult = null;
    target.imageAnswerResult = null;
    target.llTitleImg = null;
    target.imgeTitle = null;
    target.mNestedScrollView = null;
  }
}
