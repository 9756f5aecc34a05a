/*
 * Binds the activity's fields to views in its layout and wires the submit view's clicks to the
 * activity's onClick. The constructor finds each view by id and assigns it to the matching field,
 * and a missing view fails there with the given description. unbind clears every field and the
 * click listener, and it may run only once.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class TutorAndMasterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private TutorAndMasterActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View txtSubmitView;

  public TutorAndMasterActivity_ViewBinding(TutorAndMasterActivity target) {
    // Looks views up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TutorAndMasterActivity_ViewBinding(final TutorAndMasterActivity target, View source) {
    this.target = target;

    target.imageMaster = Utils.findRequiredViewAsType(source, R.id.imageMaster, "field 'imageMaster'", ImageView.class);
    target.llMasterImage = Utils.findRequiredViewAsType(source, R.id.llMasterImage, "field 'llMasterImage'", LinearLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etUserCompany = Utils.findRequiredViewAsType(source, R.id.etUserCompany, "field 'etUserCompany'", EditText.class);
    target.etUserJob = Utils.findRequiredViewAsType(source, R.id.etUserJob, "field 'etUserJob'", EditText.class);
    target.picRecycler = Utils.findRequiredViewAsType(source, R.id.picRecycler, "field 'picRecycler'", RecyclerView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
    // One lookup serves both the txtSubmit field and its click handler.
    View view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onClick'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    // The debouncing listener ignores rapid repeat clicks, which helps keep onClick from starting
    // several uploads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TutorAndMasterActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMaster = null;
    target.llMasterImage = null;
    target.etUserName = null;
    target.etUserCompany = null;
    target.etUserJob = null;
    target.picRecycler = null;
    target.txtHint = null;
    target.txtSubmit = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
