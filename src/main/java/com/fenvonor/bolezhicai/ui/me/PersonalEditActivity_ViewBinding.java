/*
 * Connects PersonalEditActivity to its layout through ButterKnife's binding pattern. It looks up
 * each annotated view by id under a root view, stores it in the activity's field, and gives the
 * five clickable rows a debouncing listener that forwards to the activity's onClick. unbind
 * reverses this by clearing the fields and the listeners, and it can run only once.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private PersonalEditActivity target;

  /**
   * Keeps the views that received click listeners so that unbind can detach them later.
   */
  private View rlHeadView;
  private View rlSexLayoutView;
  private View rlBirthdayLayoutView;
  private View rlCityLayoutView;
  private View saveView;

  public PersonalEditActivity_ViewBinding(PersonalEditActivity target) {
    // When no root is given, the window's decor view is searched, which covers the whole content
    // set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalEditActivity_ViewBinding(final PersonalEditActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers fail with the quoted field description when the id is missing from
    // the layout or has the wrong type.
    target.userCircleImage = Utils.findRequiredViewAsType(source, R.id.userCircleImage, "field 'userCircleImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rlHead, "field 'rlHead' and method 'onClick'");
    target.rlHead = Utils.castView(view, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats before
    // calling the shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.txtSelectSex = Utils.findRequiredViewAsType(source, R.id.txtSelectSex, "field 'txtSelectSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSexLayout, "field 'rlSexLayout' and method 'onClick'");
    target.rlSexLayout = Utils.castView(view, R.id.rlSexLayout, "field 'rlSexLayout'", RelativeLayout.class);
    rlSexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtBrithday = Utils.findRequiredViewAsType(source, R.id.txtBrithday, "field 'txtBrithday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBirthdayLayout, "field 'rlBirthdayLayout' and method 'onClick'");
    target.rlBirthdayLayout = Utils.castView(view, R.id.rlBirthdayLayout, "field 'rlBirthdayLayout'", RelativeLayout.class);
    rlBirthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCityLayout, "field 'rlCityLayout' and method 'onClick'");
    target.rlCityLayout = Utils.castView(view, R.id.rlCityLayout, "field 'rlCityLayout'", RelativeLayout.class);
    rlCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalEditActivity target = this.target;
    // A second unbind throws because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCircleImage = null;
    target.rlHead = null;
    target.etUserName = null;
    target.txtSelectSex = null;
    target.rlSexLayout = null;
    target.txtBrithday = null;
    target.rlBirthdayLayout = null;
    target.txtCity = null;
    target.rlCityLayout = null;
    target.save = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlSexLayoutView.setOnClickListener(null);
    rlSexLayoutView = null;
    rlBirthdayLayoutView.setOnClickListener(null);
    rlBirthdayLayoutView = null;
    rlCityLayoutView.setOnClickListener(null);
    rlCityLayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
