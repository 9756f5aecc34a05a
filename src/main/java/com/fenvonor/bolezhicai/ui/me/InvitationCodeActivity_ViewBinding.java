/*
 * Binds InvitationCodeActivity's input field and confirm button, and forwards confirm clicks to
 * onClick through a debouncing listener. unbind clears both fields and removes the listener.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View confirmTvView;

  /**
   * The activity form of the constructor searches from the window's decor view as its root.
   */
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.invitationCodeEt = Utils.findRequiredViewAsType(source, R.id.invitationCodeEt, "field 'invitationCodeEt'", AppCompatEditText.class);
    // confirmTv is looked up once as a plain View for the listener and then cast for the field, so
    // one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationCodeEt = null;
    target.confirmTv = null;

    // confirmTvView is kept separately because the target's field is nulled just above, yet its
    // listener still has to be removed.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
