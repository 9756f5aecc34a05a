/*
 * Binds the views of the group-purchase detail screen into fields of PinDanDetailActivity and
 * sends clicks on the share button to its no-argument onClick. Each lookup throws if the id is
 * missing or the view has the wrong type. The share view is also kept here so unbind can remove
 * its listener. unbind nulls the eight fields it set and throws if called a second time.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

public class PinDanDetailActivity_ViewBinding implements Unbinder {
  private PinDanDetailActivity target;

  private View shareView;

  public PinDanDetailActivity_ViewBinding(PinDanDetailActivity target) {
    // Looking up from the decor view means the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PinDanDetailActivity_ViewBinding(final PinDanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.courseIv = Utils.findRequiredViewAsType(source, R.id.courseIv, "field 'courseIv'", ImageView.class);
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.courseNameTv, "field 'courseNameTv'", TextView.class);
    target.coursePriceTv = Utils.findRequiredViewAsType(source, R.id.coursePriceTv, "field 'coursePriceTv'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.remainPersonTv = Utils.findRequiredViewAsType(source, R.id.remainPersonTv, "field 'remainPersonTv'", TextView.class);
    // The countDownView id feeds the field named idCountDownView; the activity's countdown code
    // uses that field.
    target.idCountDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'idCountDownView'", CountdownView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The share button is found once and serves both as the typed shareTv field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onClick'");
    target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PinDanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.courseIv = null;
    target.courseNameTv = null;
    target.coursePriceTv = null;
    target.tagFlowLayout = null;
    target.remainPersonTv = null;
    target.idCountDownView = null;
    target.recyclerView = null;
    target.shareTv = null;

    // Detaching the listener stops the view from holding the activity through the anonymous
    // listener.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
