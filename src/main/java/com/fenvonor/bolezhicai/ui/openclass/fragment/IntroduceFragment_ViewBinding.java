/*
 * Connects IntroduceFragment's tvIntroduceText field to its view and later clears it. The
 * constructor finds the view by id inside source and stores it in the field. unbind nulls both the
 * field and the stored target. A second unbind throws because target is already null.
 */
package com.fenvonor.bolezhicai.ui.openclass.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type raises an exception here rather than leaving the
    // field null.
    target.tvIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce_text, "field 'tvIntroduceText'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduceText = null;
  }
}
