/*
 * Looks up eleven views of EvaluatingFinalReport by id and assigns them to its fields. The
 * recycler, the refresh layout and the two header texts are looked up with their types, and the
 * section containers and the confirm button as plain views. unbind sets every one of those fields
 * back to null. Each binder can be unbound only once.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;

public class EvaluatingFinalReport_ViewBinding implements Unbinder {
  private EvaluatingFinalReport target;

  public EvaluatingFinalReport_ViewBinding(EvaluatingFinalReport target) {
    // Searches the activity's window decor view, so the report layout has to be inflated before
    // this binder is created.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluatingFinalReport_ViewBinding(EvaluatingFinalReport target, View source) {
    this.target = target;

    // The typed lookups hand back views already as the field's declared type.
    target.postRecycler = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'postRecycler'", EmptyRecyclerView.class);
    target.idSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_refresh_layout, "field 'idSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.id_photoshop_tv = Utils.findRequiredViewAsType(source, R.id.id_photoshop_tv, "field 'id_photoshop_tv'", TextView.class);
    target.id_todolist_tv = Utils.findRequiredViewAsType(source, R.id.id_todolist_tv, "field 'id_todolist_tv'", TextView.class);
    // The section containers stay plain View because the report only toggles their visibility and
    // searches inside them.
    target.id_gwjj_ll = Utils.findRequiredView(source, R.id.id_gwjj_ll, "field 'id_gwjj_ll'");
    target.id_gwjn_ll = Utils.findRequiredView(source, R.id.id_gwjn_ll, "field 'id_gwjn_ll'");
    target.id_kc_ll = Utils.findRequiredView(source, R.id.id_kc_ll, "field 'id_kc_ll'");
    target.id_zz_ll = Utils.findRequiredView(source, R.id.id_zz_ll, "field 'id_zz_ll'");
    target.id_zx_ll = Utils.findRequiredView(source, R.id.id_zx_ll, "field 'id_zx_ll'");
    target.id_xz_ll = Utils.findRequiredView(source, R.id.id_xz_ll, "field 'id_xz_ll'");
    target.tv_confirm_btn = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tv_confirm_btn'");
  }

  @Override
  public void unbind() {
    EvaluatingFinalReport target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the report's null check on the refresh layout skip work once the
    // views are released.
    target.postRecycler = null;
    target.idSwipeRefreshLayout = null;
    target.id_photoshop_tv = null;
    target.id_todolist_tv = null;
    target.id_gwjj_ll = null;
    target.id_gwjn_ll = null;
    target.id_kc_ll = null;
    target.id_zz_ll = null;
    target.id_zx_ll = null;
    target.id_xz_ll = null;
    target.tv_confirm_btn = null;
  }
}
