/*
 * Looks up the three views of one skills row inside the given item view and stores them in the
 * holder's fields, failing with an exception if any id is missing or has another type. unbind
 * clears the target reference before the three fields, so a repeated call finds a null target and
 * throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.skills;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

public class PersonalSkillsAdapter$GridItemViewHolder_ViewBinding implements Unbinder {
  private PersonalSkillsAdapter.GridItemViewHolder target;

  public PersonalSkillsAdapter$GridItemViewHolder_ViewBinding(
      PersonalSkillsAdapter.GridItemViewHolder target, View source) {
    this.target = target;

    target.lineText = Utils.findRequiredViewAsType(source, R.id.rv_industry_line_text, "field 'lineText'", TextView.class);
    target.lineBox = Utils.findRequiredViewAsType(source, R.id.ll_industry_line_box, "field 'lineBox'", LinearLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PersonalSkillsAdapter.GridItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineText = null;
    target.lineBox = null;
    target.mFlowLayout = null;
  }
}
