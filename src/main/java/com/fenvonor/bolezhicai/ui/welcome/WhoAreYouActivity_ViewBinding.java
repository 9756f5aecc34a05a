/*
 * Connects WhoAreYouActivity's annotated fields and its onClick method to the views of a layout,
 * and undoes that link on unbind. The constructor looks up each required view by id, casts it into
 * the target's field, and for the seven clickable ones installs a listener that forwards to
 * target.onClick. Those seven views are also kept in private fields so unbind can later detach the
 * listeners. unbind can run only once per instance.
 */
package com.fenvonor.bolezhicai.ui.welcome;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

public class WhoAreYouActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WhoAreYouActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewTxtSexMan;

  private View viewTxtSexWomen;

  private View viewTxt00;

  private View viewTxt90;

  private View viewTxt80;

  private View viewTxt70;

  private View viewNext;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * can be found.
   */
  public WhoAreYouActivity_ViewBinding(WhoAreYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WhoAreYouActivity_ViewBinding(final WhoAreYouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.txtSexMan, "field 'txtSexMan' and method 'onClick'");
    target.txtSexMan = Utils.castView(view, R.id.txtSexMan, "field 'txtSexMan'", TextView.class);
    viewTxtSexMan = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, then
    // forwards to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSexWomen, "field 'txtSexWomen' and method 'onClick'");
    target.txtSexWomen = Utils.castView(view, R.id.txtSexWomen, "field 'txtSexWomen'", TextView.class);
    viewTxtSexWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt00, "field 'txt00' and method 'onClick'");
    target.txt00 = Utils.castView(view, R.id.txt00, "field 'txt00'", TextView.class);
    viewTxt00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt90, "field 'txt90' and method 'onClick'");
    target.txt90 = Utils.castView(view, R.id.txt90, "field 'txt90'", TextView.class);
    viewTxt90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt80, "field 'txt80' and method 'onClick'");
    target.txt80 = Utils.castView(view, R.id.txt80, "field 'txt80'", TextView.class);
    viewTxt80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt70, "field 'txt70' and method 'onClick'");
    target.txt70 = Utils.castView(view, R.id.txt70, "field 'txt70'", TextView.class);
    viewTxt70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // flowlayout and rl1 have no click handler, so they are only cast into fields and no view
    // reference is kept for them.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
  }

  /**
   * Clears every injected field and detaches each listener so the view tree no longer points back
   * to the activity.
   */
  @Override
  public void unbind() {
    WhoAreYouActivity target = this.target;
    // The target is read and nulled first, so a second call hits this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSexMan = null;
    target.txtSexWomen = null;
    target.txt00 = null;
    target.txt90 = null;
    target.txt80 = null;
    target.txt70 = null;
    target.flowlayout = null;
    target.next = null;
    target.rl1 = null;

    // Listeners are removed before the stored view references are dropped, since those references
    // are the only way to reach them here.
    viewTxtSexMan.setOnClickListener(null);
    viewTxtSexMan = null;
    viewTxtSexWomen.setOnClickListener(null);
    viewTxtSexWomen = null;
    viewTxt00.setOnClickListener(null);
    viewTxt00 = null;
    viewTxt90.setOnClickListener(null);
    viewTxt90 = null;
    viewTxt80.setOnClickListener(null);
    viewTxt80 = null;
    viewTxt70.setOnClickListener(null);
    viewTxt70 = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
