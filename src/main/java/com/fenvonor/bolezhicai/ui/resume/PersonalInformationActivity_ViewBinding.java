/*
 * Binds the activity's view fields and click handling: the constructor finds each required view in
 * the source view, casts it into the matching field on the activity, and gives the five clickable
 * views debounced listeners that all forward to the activity's single onClick. unbind reverses
 * this by nulling every field and detaching each listener, and may run only once per binding.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PersonalInformationActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View viewUserHead;
  private View viewSexLayout;
  private View viewJobProvinceLayout;
  private View viewBirthdayLayout;
  private View viewNext;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as the root, so every bound id must appear somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.userCircleImage, "field 'userHead' and method 'onClick'");
    target.userHead = Utils.castView(view, R.id.userCircleImage, "field 'userHead'", CircleImageView.class);
    viewUserHead = view;
    // Every clickable view forwards to the same onClick, which switches on the view id; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are only looked up and cast in one step, with no listener kept.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlSexLayout, "field 'rlSexLayout' and method 'onClick'");
    target.rlSexLayout = Utils.castView(view, R.id.rlSexLayout, "field 'rlSexLayout'", RelativeLayout.class);
    viewSexLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_selete_sex, "field 'txtSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlJobProvinceLayout, "field 'rlJobProvinceLayout' and method 'onClick'");
    target.rlJobProvinceLayout = Utils.castView(view, R.id.rlJobProvinceLayout, "field 'rlJobProvinceLayout'", RelativeLayout.class);
    viewJobProvinceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtJobProvince = Utils.findRequiredViewAsType(source, R.id.txt_my_sf, "field 'txtJobProvince'", TextView.class);
    target.etWeChatId = Utils.findRequiredViewAsType(source, R.id.etWeChatId, "field 'etWeChatId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlBirthdayLayout, "field 'rlBirthdayLayout' and method 'onClick'");
    target.rlBirthdayLayout = Utils.castView(view, R.id.rlBirthdayLayout, "field 'rlBirthdayLayout'", RelativeLayout.class);
    viewBirthdayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtBrithday = Utils.findRequiredViewAsType(source, R.id.txt_brithday, "field 'txtBrithday'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind throws instead of failing later on the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding stops holding the activity even before
    // the fields are nulled.
    this.target = null;

    target.userHead = null;
    target.etUserName = null;
    target.rlSexLayout = null;
    target.txtSex = null;
    target.rlJobProvinceLayout = null;
    target.txtJobProvince = null;
    target.etWeChatId = null;
    target.rlBirthdayLayout = null;
    target.txtBrithday = null;
    target.etEmail = null;
    target.next = null;

    // Removing each listener drops the anonymous listener's reference to the activity from views
    // that may outlive it.
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    viewSexLayout.setOnClickListener(null);
    viewSexLayout = null;
    viewJobProvinceLayout.setOnClickListener(null);
    viewJobProvinceLayout = null;
    viewBirthdayLayout.setOnClickListener(null);
    viewBirthdayLayout = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
