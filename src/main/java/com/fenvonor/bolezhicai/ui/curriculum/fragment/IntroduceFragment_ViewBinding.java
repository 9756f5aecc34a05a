/*
 * Butter Knife binding that assigns the layout's tv_introduce_text view to IntroduceFragment,
 * failing if it is missing or not a TextView; unbind clears the field and throws if the bindings
 * were already cleared.
 */
package com.fenvonor.bolezhicai.ui.curriculum.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    target.tvIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce_text, "field 'tvIntroduceText'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduceText = null;
  }
}
