/*
 * Connects ExpectationIndustryActivity to its layout. It finds each required view by id, casts it
 * to the field's type and assigns it. Clicks on the clear-all and submit buttons are routed to the
 * activity's onClick. The two button views are kept so that unbind can detach their listeners;
 * unbind then nulls every field and may run only once.
 */
package com.fenvonor.bolezhicai.ui.industry;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ExpectationIndustryActivity_ViewBinding implements Unbinder {
  private ExpectationIndustryActivity target;

  private View clearAllClickView;
  private View submitClickView;

  /**
   * Searches the window's decor view for the bound ids.
   */
  public ExpectationIndustryActivity_ViewBinding(ExpectationIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpectationIndustryActivity_ViewBinding(final ExpectationIndustryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'mRecyclerView'", RecyclerView.class);
    target.mHorizonRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_industry_horizontal, "field 'mHorizonRecyclerView'", RecyclerView.class);
    View view;
    // Finding and casting are separate steps here because the same view is kept both for the field
    // and for the click listener.
    view = Utils.findRequiredView(source, R.id.bt_clear_all, "field 'btClearAll' and method 'onClick'");
    target.btClearAll = Utils.castView(view, R.id.bt_clear_all, "field 'btClearAll'", Button.class);
    clearAllClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks and passes the rest to doClick; both
    // buttons share onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tv_maxcount_content = Utils.findRequiredViewAsType(source, R.id.tv_maxcount_content, "field 'tv_maxcount_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_submit_btn, "field 'idSubmitBtn' and method 'onClick'");
    target.idSubmitBtn = Utils.castView(view, R.id.id_submit_btn, "field 'idSubmitBtn'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpectationIndustryActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mHorizonRecyclerView = null;
    target.btClearAll = null;
    target.txtTitle = null;
    target.tv_maxcount_content = null;
    target.idSubmitBtn = null;

    // Clearing the listeners drops their references to the activity, which they hold through the
    // captured final target.
    clearAllClickView.setOnClickListener(null);
    clearAllClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
