/*
 * Connects each @BindView field of SimulationAnswerFragment to its view in the inflated layout.
 * The constructor looks each view up by id under the given source view and casts it to the field's
 * declared type. unbind then clears all of those fields and releases the fragment, so it can be
 * called only once.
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

public class SimulationAnswerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while its bindings are live. It is set to null in unbind, and that null is
   * what marks the bindings as cleared.
   */
  private SimulationAnswerFragment target;

  /**
   * Every lookup is required, so the layout must contain each id with a compatible view type. The
   * message strings name the field concerned when a lookup fails.
   */
  public SimulationAnswerFragment_ViewBinding(SimulationAnswerFragment target, View source) {
    this.target = target;

    target.txtAnserTitle = Utils.findRequiredViewAsType(source, R.id.txtAnserTitle, "field 'txtAnserTitle'", TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'rlNext'", RelativeLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.txtSingleOrMore = Utils.findRequiredViewAsType(source, R.id.txtSingleOrMore, "field 'txtSingleOrMore'", TextView.class);
    target.txtMoreSure = Utils.findRequiredViewAsType(source, R.id.txtMoreSure, "field 'txtMoreSure'", TextView.class);
    target.answerRecylcer = Utils.findRequiredViewAsType(source, R.id.answerRecylcer, "field 'answerRecylcer'", RecyclerView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.txtAllNum = Utils.findRequiredViewAsType(source, R.id.txtAllNum, "field 'txtAllNum'", TextView.class);
    // The field name differs from the layout id, because this field is bound to
    // horizontalProgress.
    target.mHorizontalProgressView = Utils.findRequiredViewAsType(source, R.id.horizontalProgress, "field 'mHorizontalProgressView'", HorizontalProgressView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    target.llAnserJx = Utils.findRequiredViewAsType(source, R.id.llAnserJx, "field 'llAnserJx'", LinearLayout.class);
    target.llReslutColor = Utils.findRequiredViewAsType(source, R.id.llReslutColor, "field 'llReslutColor'", LinearLayout.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtAnswerResult = Utils.findRequiredViewAsType(source, R.id.txtAnswerResult, "field 'txtAnswerResult'", TextView.class);
    target.imageAnswerResult = Utils.findRequiredViewAsType(source, R.id.imageAnswerResult, "field 'imageAnswerResult'", ImageView.class);
    target.llTitleImg = Utils.findRequiredViewAsType(source, R.id.llTitleImg, "field 'llTitleImg'", LinearLayout.class);
    target.imgeTitle = Utils.findRequiredViewAsType(source, R.id.imgeTitle, "field 'imgeTitle'", ImageView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  /**
   * Fields are nulled after the guard, so views are no longer reachable through the fragment once
   * its view is gone.
   */
  @Override
  public void unbind() {
    SimulationAnswerFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.llAnserJx = null;
    target.llReslutColor = null;
    target.txtResult = null;
    target.txtAnswerResult = null;
    target.imageAnswerResult = null;
    target.llTitleImg = null;
    target.imgeTitle = null;
    target.mNestedScrollView = null;
  }
}
