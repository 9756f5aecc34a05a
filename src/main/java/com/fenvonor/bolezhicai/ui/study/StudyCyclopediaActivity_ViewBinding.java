/*
 * Binds the activity's ExpandableListView from R.id.elv into the evl field and clears it again on
 * unbind. findRequiredViewAsType fails if the view is absent or has another type.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class StudyCyclopediaActivity_ViewBinding implements Unbinder {
  private StudyCyclopediaActivity target;

  public StudyCyclopediaActivity_ViewBinding(StudyCyclopediaActivity target) {
    // With no view given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudyCyclopediaActivity_ViewBinding(StudyCyclopediaActivity target, View source) {
    this.target = target;

    target.evl = Utils.findRequiredViewAsType(source, R.id.elv, "field 'evl'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    StudyCyclopediaActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evl = null;
  }
}
