/*
 * Wires FeedBackActivity's image grid, text field and send button to its layout, and releases them
 * on unbind. Each view is looked up by ID and must exist. Only the send button gets a click
 * listener, which calls the activity's no-argument onClick.
 */
package com.fenvonor.bolezhicai.ui.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View id_input_next_tvView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.picReycler = Utils.findRequiredViewAsType(source, R.id.picReycler, "field 'picReycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_input_next_tv, "field 'id_input_next_tv' and method 'onClick'");
    target.id_input_next_tv = Utils.castView(view, R.id.id_input_next_tv, "field 'id_input_next_tv'", TextView.class);
    id_input_next_tvView = view;
    // The listener is debounced, so rapid repeat taps on send do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picReycler = null;
    target.id_input_next_tv = null;
    target.etContent = null;

    // Detaching the listener drops the button's reference back to the activity.
    id_input_next_tvView.setOnClickListener(null);
    id_input_next_tvView = null;
  }
}
