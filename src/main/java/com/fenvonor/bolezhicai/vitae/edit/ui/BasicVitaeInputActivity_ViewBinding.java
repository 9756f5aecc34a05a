/*
 * Connects the activity's view fields and its onClick handler to views in the layout. The
 * constructor looks up each id under the source view, casts it and stores it on the activity. Each
 * clickable view gets a debouncing listener that forwards to onClick, and is also kept in a field
 * here so unbind can detach it. unbind may run only once: it nulls target before anything else, so
 * a second call throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.vitae.edit.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class BasicVitaeInputActivity_ViewBinding implements Unbinder {
  private BasicVitaeInputActivity target;

  private View idInputNextTvView;

  private View idXlXzTvView;

  @UiThread
  public BasicVitaeInputActivity_ViewBinding(BasicVitaeInputActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicVitaeInputActivity_ViewBinding(final BasicVitaeInputActivity target, View source) {
    this.target = target;

    View view;
    target.idInputXxmcEt = Utils.findRequiredViewAsType(source, R.id.id_input_xxmc_et, "field 'idInputXxmcEt'", EditText.class);
    target.idInputXlEt = Utils.findRequiredViewAsType(source, R.id.id_input_xl_et, "field 'idInputXlEt'", EditText.class);
    target.idXxmcTv = Utils.findRequiredViewAsType(source, R.id.id_xxmc_tv, "field 'idXxmcTv'", TextView.class);
    target.idInputZyEt = Utils.findRequiredViewAsType(source, R.id.id_input_zy_et, "field 'idInputZyEt'", EditText.class);
    // Lookup and cast are split so the same view can be both stored and given a listener. The
    // description string names the field and the method, for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.id_input_next_tv, "field 'idInputNextTv' and method 'onClick'");
    target.idInputNextTv = Utils.castView(view, R.id.id_input_next_tv, "field 'idInputNextTv'", TextView.class);
    idInputNextTvView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xl_xz_tv, "field 'idXlXzTv' and method 'onClick'");
    target.idXlXzTv = Utils.castView(view, R.id.id_xl_xz_tv, "field 'idXlXzTv'", TextView.class);
    idXlXzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicVitaeInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the guard above instead of nulling fields
    // twice.
    this.target = null;

    target.idInputXxmcEt = null;
    target.idInputXlEt = null;
    target.idXxmcTv = null;
    target.idInputZyEt = null;
    target.idInputNextTv = null;
    target.idXlXzTv = null;

    // Removing the listeners drops the anonymous classes that capture the final target, so the
    // views no longer reach the activity.
    idInputNextTvView.setOnClickListener(null);
    idInputNextTvView = null;
    idXlXzTvView.setOnClickListener(null);
    idXlXzTvView = null;
  }
}
