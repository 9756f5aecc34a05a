/*
 * Butter Knife binding for CatalogueFragment: the constructor looks up the expandable list and the
 * plain list in the inflated layout and assigns them to the fragment's fields, failing if either
 * is missing or of another type; unbind sets them back to null and throws if called twice.
 */
package com.fenvonor.bolezhicai.ui.curriculum.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class CatalogueFragment_ViewBinding implements Unbinder {
  private CatalogueFragment target;

  public CatalogueFragment_ViewBinding(CatalogueFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.el_expandable_list, "field 'listView'", ExpandableListView.class);
    target.id_kcxq_lv = Utils.findRequiredViewAsType(source, R.id.id_kcxq_lv, "field 'id_kcxq_lv'", ListView.class);
  }

  @Override
  public void unbind() {
    CatalogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.id_kcxq_lv = null;
  }
}
