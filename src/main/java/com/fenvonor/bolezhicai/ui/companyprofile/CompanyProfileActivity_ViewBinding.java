/*
 * Connects CompanyProfileActivity's five view fields to the views of its layout, and disconnects
 * them again. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument constructor, which looks up and casts each id. unbind nulls the
 * same fields and may succeed only once per binding.
 */
package com.fenvonor.bolezhicai.ui.companyprofile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.fenvonor.bolezhicai.R;

public class CompanyProfileActivity_ViewBinding implements Unbinder {
  private CompanyProfileActivity target;

  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.mHorizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.mHorizontalRecyclerView, "field 'mHorizontalRecyclerView'", RecyclerView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.txtDec = Utils.findRequiredViewAsType(source, R.id.txtDec, "field 'txtDec'", TextView.class);
    target.id_hybk_tv = Utils.findRequiredViewAsType(source, R.id.id_hybk_tv, "field 'id_hybk_tv'", ExpandableTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyProfileActivity target = this.target;
    // The first unbind nulls target just below, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorizontalRecyclerView = null;
    target.txtCompany = null;
    target.txtDec = null;
    target.id_hybk_tv = null;
    target.mRecyclerView = null;
  }
}
