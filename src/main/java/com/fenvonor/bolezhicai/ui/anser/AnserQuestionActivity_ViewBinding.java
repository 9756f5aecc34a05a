/*
 * Fills the activity's title TextView and content EditText by looking up their ids in a view tree,
 * and clears those fields on unbind. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.fenvonor.bolezhicai.ui.anser;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class AnserQuestionActivity_ViewBinding implements Unbinder {
  private AnserQuestionActivity target;

  public AnserQuestionActivity_ViewBinding(AnserQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnserQuestionActivity_ViewBinding(AnserQuestionActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, this lookup throws, and the message
    // names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.etNormalContent = Utils.findRequiredViewAsType(source, R.id.etNormalContent, "field 'etNormalContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AnserQuestionActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etNormalContent = null;
  }
}
