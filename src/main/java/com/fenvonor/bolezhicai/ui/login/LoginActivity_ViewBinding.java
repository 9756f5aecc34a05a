/*
 * Attaches LoginActivity's views to its fields and routes clicks from eleven views to
 * target.click. The constructor looks up every view by id, assigns fifteen fields and sets the
 * listeners. unbind reverses all of this: it clears the same fifteen fields and removes every
 * listener. Each clickable view is also kept in a view_* field, so unbind can reach views that
 * have no matching field on the activity. unbind may run only once per binding.
 */
package com.fenvonor.bolezhicai.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what makes a second unbind fail.
   */
  private LoginActivity target;
  /**
   * One reference per clickable view, used solely to detach its listener in unbind.
   */
  private View view_id_login_qq;
  private View view_id_login_weibo;
  private View view_ll_wx_login;
  private View view_tv_user_agreement;
  private View view_tv_privacy_agreement;
  private View view_login_free;
  private View view_ll_phone_login;
  private View view_tv_sign_jump;
  private View view_tv_forget_jump;
  private View view_tv_other_login;
  private View view_ll_check_box;

  /**
   * Searches the activity's whole window, starting from the decor view, for the bound ids.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. Any required id missing under it makes the
   * lookup throw, with the quoted field or method named in the message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_login_qq, "field 'id_login_qq' and method 'click'");
    target.id_login_qq = view;
    view_id_login_qq = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_weibo, "field 'id_login_weibo' and method 'click'");
    target.id_login_weibo = view;
    view_id_login_weibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'llWxLogin' and method 'click'");
    // castView checks the type as well, failing if the view under this id is not a LinearLayout.
    target.llWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'llWxLogin'", LinearLayout.class);
    view_ll_wx_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views are only assigned to fields; they get no click handling.
    target.llPartOBox = Utils.findRequiredViewAsType(source, R.id.ll_part_o_box, "field 'llPartOBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'click'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view_tv_user_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'click'");
    target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    view_tv_privacy_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llPartTwoBox = Utils.findRequiredViewAsType(source, R.id.ll_part_two_box, "field 'llPartTwoBox'", LinearLayout.class);
    target.llPartThreeBox = Utils.findRequiredViewAsType(source, R.id.ll_part_three_box, "field 'llPartThreeBox'", LinearLayout.class);
    target.llPartFourBox = Utils.findRequiredViewAsType(source, R.id.ll_part_four_box, "field 'llPartFourBox'", LinearLayout.class);
    target.tvPartFourTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_part_four_top_title, "field 'tvPartFourTopTitle'", TextView.class);
    target.tvPartFourBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_part_four_bottom_title, "field 'tvPartFourBottomTitle'", TextView.class);
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check_box, "field 'ivCheckBox'", ImageView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_free, "field 'login_free' and method 'click'");
    target.login_free = view;
    view_login_free = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_login, "field 'll_phone_login' and method 'click'");
    target.ll_phone_login = view;
    view_ll_phone_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The next four views get a click listener but no field, so their only trace on this class is
    // the view_* reference.
    view = Utils.findRequiredView(source, R.id.tv_sign_jump, "method 'click'");
    view_tv_sign_jump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_jump, "method 'click'");
    view_tv_forget_jump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_login, "method 'click'");
    view_tv_other_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_box, "method 'click'");
    view_ll_check_box = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references here means the views are not kept alive through the
    // activity's fields.
    target.id_login_qq = null;
    target.id_login_weibo = null;
    target.llWxLogin = null;
    target.llPartOBox = null;
    target.tvUserAgreement = null;
    target.tvPrivacyAgreement = null;
    target.llPartTwoBox = null;
    target.llPartThreeBox = null;
    target.llPartFourBox = null;
    target.tvPartFourTopTitle = null;
    target.tvPartFourBottomTitle = null;
    target.ivCheckBox = null;
    target.llFooter = null;
    target.login_free = null;
    target.ll_phone_login = null;

    // Each listener captures target, so removing the listeners means the views no longer hold a
    // reference to the activity.
    view_id_login_qq.setOnClickListener(null);
    view_id_login_qq = null;
    view_id_login_weibo.setOnClickListener(null);
    view_id_login_weibo = null;
    view_ll_wx_login.setOnClickListener(null);
    view_ll_wx_login = null;
    view_tv_user_agreement.setOnClickListener(null);
    view_tv_user_agreement = null;
    view_tv_privacy_agreement.setOnClickListener(null);
    view_tv_privacy_agreement = null;
    view_login_free.setOnClickListener(null);
    view_login_free = null;
    view_ll_phone_login.setOnClickListener(null);
    view_ll_phone_login = null;
    view_tv_sign_jump.setOnClickListener(null);
    view_tv_sign_jump = null;
    view_tv_forget_jump.setOnClickListener(null);
    view_tv_forget_jump = null;
    view_tv_other_login.setOnClickListener(null);
    view_tv_other_login = null;
    view_ll_check_box.setOnClickListener(null);
    view_ll_check_box = null;
  }
}
