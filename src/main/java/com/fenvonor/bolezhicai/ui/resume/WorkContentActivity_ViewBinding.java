/*
 * Connects WorkContentActivity to its layout: the constructor looks up nine views by id and stores
 * them in the activity's fields. Clicks on four of those views (save, imgLook, txtConsultContent,
 * txtChange) are all routed to the activity's single onClick method. The four clickable views are
 * also kept here, so unbind can detach their listeners after nulling the activity's fields. The
 * constructor must run after the layout exists, and unbind may run only once.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class WorkContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private WorkContentActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three View fields below exist
   * for the same reason.
   */
  private View saveView;

  private View imgLookView;

  private View txtConsultContentView;

  private View txtChangeView;

  public WorkContentActivity_ViewBinding(WorkContentActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkContentActivity_ViewBinding(final WorkContentActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw IllegalStateException, quoting the field
    // description, when the id is absent from source or the view is not of the requested type.
    target.llPersonalLong = Utils.findRequiredViewAsType(source, R.id.llPersonalLong, "field 'llPersonalLong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat taps, so a quick double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.cardConsult = Utils.findRequiredViewAsType(source, R.id.cardConsult, "field 'cardConsult'", CardView.class);
    view = Utils.findRequiredView(source, R.id.imgLook, "field 'imgLook' and method 'onClick'");
    target.imgLook = Utils.castView(view, R.id.imgLook, "field 'imgLook'", ImageView.class);
    imgLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtConsultContent, "field 'txtConsultContent' and method 'onClick'");
    target.txtConsultContent = Utils.castView(view, R.id.txtConsultContent, "field 'txtConsultContent'", TextView.class);
    txtConsultContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChange, "field 'txtChange' and method 'onClick'");
    target.txtChange = Utils.castView(view, R.id.txtChange, "field 'txtChange'", TextView.class);
    txtChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkContentActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPersonalLong = null;
    target.save = null;
    target.etContent = null;
    target.cardConsult = null;
    target.imgLook = null;
    target.txtConsultContent = null;
    target.txtChange = null;
    target.imgHead = null;
    target.txtUserName = null;

    // Clearing the listeners drops the references that the anonymous listener classes hold back to
    // the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    imgLookView.setOnClickListener(null);
    imgLookView = null;
    txtConsultContentView.setOnClickListener(null);
    txtConsultContentView = null;
    txtChangeView.setOnClickListener(null);
    txtChangeView = null;
  }
}
