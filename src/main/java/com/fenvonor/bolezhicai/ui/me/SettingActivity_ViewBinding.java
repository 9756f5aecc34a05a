/*
 * Binds SettingActivity's layout: ten fields receive their views by id, and nine clickable ids
 * forward clicks to the activity's click method through debouncing listeners. Four views (llCache,
 * rlUninstall, rl_account_bind, rlUpdata) are both stored in a field and given a listener. Five
 * rows get only a listener, and six views get only a field. unbind clears the fields, then removes
 * every listener through this class's own references, and it may run only once.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind sees the null and throws.
     */
    private SettingActivity target;
    /**
     * This class keeps its own reference to each of the nine clicked views, because five of them
     * have no activity field and the rest have their fields cleared before the listeners are
     * removed.
     */
    private View viewLlCache;
    private View viewRlUninstall;
    private View viewRlAccountBind;
    private View viewRlUpdata;
    private View viewRlAboutUs;
    private View viewLlCloseAccount;
    private View viewLlForget;
    private View viewTvTurnOffLogin;
    private View viewLlPrivacySetting;

    /**
     * The decor view is the lookup root, so the layout must already be set before this constructor
     * runs.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the type check in one step; it is used for
        // the views that get a field but no listener.
        target.tvForgetText = Utils.findRequiredViewAsType(source, R.id.tv_forget_text, "field 'tvForgetText'", TextView.class);
        // A view that has both a field and a click handler is looked up once, cast into its field,
        // kept here, and then given its listener.
        view = Utils.findRequiredView(source, R.id.llCache, "field 'llCache' and method 'click'");
        target.llCache = Utils.castView(view, R.id.llCache, "field 'llCache'", LinearLayout.class);
        viewLlCache = view;
        // Debounced: repeat clicks that arrive before the listener re-enables itself on the next
        // main-thread pass are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.txtCache = Utils.findRequiredViewAsType(source, R.id.txtCache, "field 'txtCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlUninstall, "field 'rlUninstall' and method 'click'");
        target.rlUninstall = Utils.castView(view, R.id.rlUninstall, "field 'rlUninstall'", RelativeLayout.class);
        viewRlUninstall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_account_bind, "field 'rl_account_bind' and method 'click'");
        target.rl_account_bind = Utils.castView(view, R.id.rl_account_bind, "field 'rl_account_bind'", RelativeLayout.class);
        viewRlAccountBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlUpdata, "field 'rlUpdata' and method 'click'");
        target.rlUpdata = Utils.castView(view, R.id.rlUpdata, "field 'rlUpdata'", RelativeLayout.class);
        viewRlUpdata = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // pushCb is bound only as a field; this class gives it no click listener.
        target.pushCb = Utils.findRequiredViewAsType(source, R.id.pushCb, "field 'pushCb'", CheckBox.class);
        // invitationCodeLl is stored as a plain View, so no cast check is made.
        target.invitationCodeLl = Utils.findRequiredView(source, R.id.invitationCodeLl, "field 'invitationCodeLl'");
        target.invitationCodeTv = Utils.findRequiredViewAsType(source, R.id.invitationCodeTv, "field 'invitationCodeTv'", TextView.class);
        // This row and the four after it get no activity field; the lookup message names only the
        // method, and the view is kept here just to remove its listener later.
        view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'click'");
        viewRlAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close_account, "method 'click'");
        viewLlCloseAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_forget, "method 'click'");
        viewLlForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_turn_off_login, "method 'click'");
        viewTvTurnOffLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy_setting, "method 'click'");
        viewLlPrivacySetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first, which is why the listener removal below relies on the private
        // view references rather than the activity's fields.
        target.tvForgetText = null;
        target.llCache = null;
        target.txtCache = null;
        target.rlUninstall = null;
        target.rl_account_bind = null;
        target.txtVersion = null;
        target.rlUpdata = null;
        target.pushCb = null;
        target.invitationCodeLl = null;
        target.invitationCodeTv = null;

        // Every clicked view loses its listener and its reference, so no listener keeps the
        // activity reachable after unbinding.
        viewLlCache.setOnClickListener(null);
        viewLlCache = null;
        viewRlUninstall.setOnClickListener(null);
        viewRlUninstall = null;
        viewRlAccountBind.setOnClickListener(null);
        viewRlAccountBind = null;
        viewRlUpdata.setOnClickListener(null);
        viewRlUpdata = null;
        viewRlAboutUs.setOnClickListener(null);
        viewRlAboutUs = null;
        viewLlCloseAccount.setOnClickListener(null);
        viewLlCloseAccount = null;
        viewLlForget.setOnClickListener(null);
        viewLlForget = null;
        viewTvTurnOffLogin.setOnClickListener(null);
        viewTvTurnOffLogin = null;
        viewLlPrivacySetting.setOnClickListener(null);
        viewLlPrivacySetting = null;
    }
}
