/*
 * Connects CareerCognitiveActivity's annotated fields to the views in its layout, and clears them
 * again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks up each id and assigns the result to the target, failing if a view is missing
 * or has the wrong type. unbind nulls every field and drops the target, so a second unbind throws.
 */
package com.fenvonor.bolezhicai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.view.CustomBubbleView;

public class CareerCognitiveActivity_ViewBinding implements Unbinder {
  private CareerCognitiveActivity target;

  @UiThread
  public CareerCognitiveActivity_ViewBinding(CareerCognitiveActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerCognitiveActivity_ViewBinding(CareerCognitiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class. The
    // quoted field name identifies the binding in that error.
    target.idJobNameTv = Utils.findRequiredViewAsType(source, R.id.id_job_name_tv, "field 'idJobNameTv'", TextView.class);
    target.idLv = Utils.findRequiredViewAsType(source, R.id.id_lv, "field 'idLv'", TextView.class);
    target.idBubbleView = Utils.findRequiredViewAsType(source, R.id.id_bubble_view, "field 'idBubbleView'", CustomBubbleView.class);
    target.idGwjjTv = Utils.findRequiredViewAsType(source, R.id.id_gwjj_tv, "field 'idGwjjTv'", TextView.class);
    target.id_study_status_start_tv = Utils.findRequiredViewAsType(source, R.id.id_study_status_start_tv, "field 'id_study_status_start_tv'", TextView.class);
    target.id_study_status_ok_tv = Utils.findRequiredViewAsType(source, R.id.id_study_status_ok_tv, "field 'id_study_status_ok_tv'", TextView.class);
    // The two number headers stay plain View, so no type check is made on them.
    target.id_number_inc = Utils.findRequiredView(source, R.id.id_number_inc, "field 'id_number_inc'");
    target.id_number_inc2 = Utils.findRequiredView(source, R.id.id_number_inc2, "field 'id_number_inc2'");
    target.idImgIv = Utils.findRequiredViewAsType(source, R.id.id_img_iv, "field 'idImgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerCognitiveActivity target = this.target;
    // A cleared target marks the binding as already released, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idJobNameTv = null;
    target.idLv = null;
    target.idBubbleView = null;
    target.idGwjjTv = null;
    target.id_study_status_start_tv = null;
    target.id_study_status_ok_tv = null;
    target.id_number_inc = null;
    target.id_number_inc2 = null;
    target.idImgIv = null;
  }
}
