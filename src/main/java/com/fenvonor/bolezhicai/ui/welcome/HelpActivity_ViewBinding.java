/*
 * Connects HelpActivity's recycler view and next button to its fields and sends taps on next to
 * its click method. unbind undoes this, and after that the binding cannot be used again.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Keeps the next view so unbind can remove its listener after the target's fields are cleared.
   */
  private View view7f0a0673;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Looks up views in the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f0a0673 = view;
    // The debouncing listener drops a tap that closely follows another one before click is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.next = null;

    view7f0a0673.setOnClickListener(null);
    view7f0a0673 = null;
  }
}
