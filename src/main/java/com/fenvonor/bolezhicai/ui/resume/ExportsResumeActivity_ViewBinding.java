/*
 * Connects ExportsResumeActivity to its layout: the constructor looks up the image, the use button
 * and the download area and stores them in the activity's fields, and it sends clicks on five
 * views to the activity's click method. Every listener is a DebouncingOnClickListener, so a burst
 * of rapid taps is handled as one click. The clickable views are also kept in this object so
 * unbind can detach their listeners and clear the activity's fields.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ExportsResumeActivity_ViewBinding implements Unbinder {
  private ExportsResumeActivity target;

  private View view2131362058;

  private View view2131363222;

  private View view2131363223;

  private View view2131363221;

  private View view2131364162;

  public ExportsResumeActivity_ViewBinding(ExportsResumeActivity target) {
    // Without an explicit root view, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExportsResumeActivity_ViewBinding(final ExportsResumeActivity target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // One lookup serves both the bt_use_this field and its click listener; the description string
    // is what appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_use_this, "field 'bt_use_this' and method 'click'");
    target.bt_use_this = Utils.castView(view, R.id.bt_use_this, "field 'bt_use_this'", Button.class);
    view2131362058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The download area is bound only as a field and gets no click listener here; its export rows
    // are bound separately below.
    target.ll_dowload = Utils.findRequiredView(source, R.id.ll_dowload, "field 'll_dowload'");
    view = Utils.findRequiredView(source, R.id.ll_export_photo, "method 'click'");
    view2131363222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_export_word, "method 'click'");
    view2131363223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_export_pdf, "method 'click'");
    view2131363221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_cancel, "method 'click'");
    view2131364162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportsResumeActivity target = this.target;
    // A second unbind fails here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.bt_use_this = null;
    target.ll_dowload = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view2131362058.setOnClickListener(null);
    view2131362058 = null;
    view2131363222.setOnClickListener(null);
    view2131363222 = null;
    view2131363223.setOnClickListener(null);
    view2131363223 = null;
    view2131363221.setOnClickListener(null);
    view2131363221 = null;
    view2131364162.setOnClickListener(null);
    view2131364162 = null;
  }
}
