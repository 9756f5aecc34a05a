/*
 * Looks up HomeActivity's views under a root view, stores them in the activity's fields, and sends
 * taps on seven of them to the activity's single onClick(View), which tells them apart by the view
 * passed in. The tapped views are also kept in private fields here, so unbind can still detach
 * their listeners after it has cleared the activity's fields. Every lookup is required, so a
 * layout that lacks any of these ids fails during binding and no field is left null. unbind may
 * run only once.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class HomeActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HomeActivity target;

  /**
   * This field and the six below hold the views that received click listeners, so unbind can reach
   * them even after the activity's own fields are nulled.
   */
  private View viewLlBar1;

  private View viewLlBar2;

  private View viewLlBar3;

  private View viewLlBar4;

  private View viewIdPublishRl;

  private View viewIdPublishXdTv;

  private View viewIdPublishTwTv;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws, with this description in the message, when no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.ll_bar1, "field 'll_bar1' and method 'onClick'");
    target.ll_bar1 = view;
    viewLlBar1 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // let through, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar2, "field 'll_bar2' and method 'onClick'");
    target.ll_bar2 = view;
    viewLlBar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar3, "field 'll_bar3' and method 'onClick'");
    target.ll_bar3 = view;
    viewLlBar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar4, "field 'll_bar4' and method 'onClick'");
    target.ll_bar4 = view;
    viewLlBar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looks up and casts in one step; a view of another type fails binding with an error that
    // names the field.
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", TextView.class);
    target.layout_guide_page = Utils.findRequiredView(source, R.id.layout_guide_page, "field 'layout_guide_page'");
    target.iv_guide_page = Utils.findRequiredViewAsType(source, R.id.iv_guide_page, "field 'iv_guide_page'", ImageView.class);
    target.bt_guide_page = Utils.findRequiredView(source, R.id.bt_guide_page, "field 'bt_guide_page'");
    view = Utils.findRequiredView(source, R.id.id_publish_rl, "field 'id_publish_rl' and method 'onClick'");
    target.id_publish_rl = view;
    viewIdPublishRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publish_xd_tv, "field 'id_publish_xd_tv' and method 'onClick'");
    // The view is looked up once as a plain View for the listener and then cast for the TextView
    // field, so both refer to the same object.
    target.id_publish_xd_tv = Utils.castView(view, R.id.id_publish_xd_tv, "field 'id_publish_xd_tv'", TextView.class);
    viewIdPublishXdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publish_tw_tv, "field 'id_publish_tw_tv' and method 'onClick'");
    target.id_publish_tw_tv = Utils.castView(view, R.id.id_publish_tw_tv, "field 'id_publish_tw_tv'", TextView.class);
    viewIdPublishTwTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeRootRl = Utils.findRequiredView(source, R.id.homeRootRl, "field 'homeRootRl'");
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bar1 = null;
    target.ll_bar2 = null;
    target.ll_bar3 = null;
    target.ll_bar4 = null;
    target.tv_message_num = null;
    target.layout_guide_page = null;
    target.iv_guide_page = null;
    target.bt_guide_page = null;
    target.id_publish_rl = null;
    target.id_publish_xd_tv = null;
    target.id_publish_tw_tv = null;
    target.homeRootRl = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view that
    // lives longer does not keep the activity reachable.
    viewLlBar1.setOnClickListener(null);
    viewLlBar1 = null;
    viewLlBar2.setOnClickListener(null);
    viewLlBar2 = null;
    viewLlBar3.setOnClickListener(null);
    viewLlBar3 = null;
    viewLlBar4.setOnClickListener(null);
    viewLlBar4 = null;
    viewIdPublishRl.setOnClickListener(null);
    viewIdPublishRl = null;
    viewIdPublishXdTv.setOnClickListener(null);
    viewIdPublishXdTv = null;
    viewIdPublishTwTv.setOnClickListener(null);
    viewIdPublishTwTv = null;
  }
}
