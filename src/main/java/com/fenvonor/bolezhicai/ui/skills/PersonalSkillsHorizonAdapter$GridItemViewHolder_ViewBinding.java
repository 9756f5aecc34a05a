/*
 * Binds the single choice button of a horizontal skills item to its holder field, throwing if the
 * id is missing or not a Button. unbind nulls the field and rejects a second call with
 * IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.skills;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PersonalSkillsHorizonAdapter$GridItemViewHolder_ViewBinding implements Unbinder {
  private PersonalSkillsHorizonAdapter.GridItemViewHolder target;

  public PersonalSkillsHorizonAdapter$GridItemViewHolder_ViewBinding(
      PersonalSkillsHorizonAdapter.GridItemViewHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.bt_industry_choose, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    PersonalSkillsHorizonAdapter.GridItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
