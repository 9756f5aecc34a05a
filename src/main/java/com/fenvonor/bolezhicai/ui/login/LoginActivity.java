/*
 * Runs every account screen of the app in one activity, choosing the mode from the "status" intent
 * extra: "0" is the launch screen with one-tap carrier login, WeChat, QQ, Weibo and guest login;
 * "2" is password login; "3" is SMS-code login; "1" binds a phone to a social account; "4" is
 * sign-up; "5" recovers a password; "6" changes a password; "7" sets one. onCreate picks one of
 * three included form layouts, looks up its fields and switches sections on or off, and the click
 * handlers then branch on the same status to call LoginUtils or post to the account endpoints
 * through HttpRequestTask. Every login result goes through getOnLoginResult, which sends the user
 * to the bind screen, WelComeActivity or HomeActivity. Moving between modes starts a new
 * LoginActivity with another status, so the agreement tick belongs to each instance, and the
 * social identity crosses screens only as extras.
 */
package com.fenvonor.bolezhicai.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.factroy.NoCancleFactroy;
import com.beldara.basedialoglib.permission.PermissionUtils;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.LoginBean;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.login.bean.LoginRequestBean;
import com.fenvonor.bolezhicai.ui.login.bean.OneKeyLoginAccount;
import com.fenvonor.bolezhicai.ui.message.HxHelper;
import com.fenvonor.bolezhicai.ui.welcome.WelComeActivity;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.CMCCUtils;
import com.fenvonor.bolezhicai.utils.CommonUtils;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.OtherLogin;
import com.fenvonor.bolezhicai.utils.PhoneHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the views inside the included form layout, which onCreate
 * wires by hand. The Butter Knife method click handles the views bound from the main layout, and
 * the two handlers share no view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Intent extra key. When the extra holds non-empty text, onCreate shows it in a
     * non-cancellable dialog from NoCancleFactroy, whatever the status.
     */
    public static String DIALOG_MSG = "DIALOG_MSG";
    private LinearLayout llPhoneEditBox;
    private EditText etPhoneEditText;
    private LinearLayout llVeriCodeEditBox;
    private EditText etVerificationCodeEditText;
    private LinearLayout invitationCodeLl;
    private EditText invitationCodeEd;
    private TextView tvGetVerificationCode;
    private LinearLayout llPassEditBox;
    private EditText etPassWordEditText;
    private LinearLayout llNewPassEditBox;
    private EditText etNewPasswordEditText; //新密码
    private ImageView ivEyesCloseOpen;
    private TextView tvConfirmBtn; //确认
    /**
     * Agreement checkbox state, false in every new instance, so each screen opened with a new
     * status needs its own tick. Social, one-tap, password and code login and sign-up refuse with
     * a toast while it is false. Guest login, phone binding and the password screens do not check
     * it.
     */
    private Boolean isChecked = false;
    /**
     * Shared by click and the login callback for screen jumps, and overwritten on each use.
     */
    private Intent intent;
    /**
     * Mode string from the "status" extra, set to "0" when the extra is absent. onCreate, the text
     * watchers, getVerificationCode and onClick all compare it by value, so a new mode must be
     * added to each of those branches.
     */
    private String status;
    private String dialog_msg;
    /**
     * Tracks whether the eye icon currently shows the login password as plain text; onClick
     * toggles it.
     */
    private Boolean isShowPass = false;
    private EditText etConfirmPasswordEditText; //确认新密码
    /**
     * The included form layout for the current mode. It stays null for status "0" and for unknown
     * statuses, which leaves every form field below null. Form actions are only reachable through
     * listeners wired when it was found.
     */
    private View layoutInclude;
    /**
     * Social identity from the last third-party login in this instance. wxLogin, qqLogin and
     * sinaWeiboLogin set it before calling LoginUtils, so getOnLoginResult can forward it to a
     * bind screen. In status "1" the values are read from the extras instead and used by
     * bangPhoneCodeLogin.
     */
    private int bang_other_type = 0; //0 微信，1 qq，2 微博
    private String bang_other_OpenId = "";
    private String bang_other_unionid = "";
    /**
     * Views bound by Butter Knife from activity_login. onCreate reads them only after bindView has
     * set that layout.
     */
    @BindView(R.id.id_login_qq)
    View id_login_qq;
    @BindView(R.id.id_login_weibo)
    View id_login_weibo;
    @BindView(R.id.ll_wx_login)
    LinearLayout llWxLogin;
    @BindView(R.id.ll_part_o_box)
    LinearLayout llPartOBox; //登录
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.ll_part_two_box)
    LinearLayout llPartTwoBox;
    @BindView(R.id.ll_part_three_box)
    LinearLayout llPartThreeBox; //验证码登录
    @BindView(R.id.ll_part_four_box)
    LinearLayout llPartFourBox;
    @BindView(R.id.tv_part_four_top_title)
    TextView tvPartFourTopTitle;
    @BindView(R.id.tv_part_four_bottom_title)
    TextView tvPartFourBottomTitle;
    @BindView(R.id.iv_check_box)
    ImageView ivCheckBox;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.login_free)
    View login_free;
    @BindView(R.id.ll_phone_login)
    View ll_phone_login;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing status means the launch screen: bindView gets the extra true argument and
        // status becomes "0". Any given status gets the plain layout, a blank title and a visible
        // back button.
        status = getIntent().getStringExtra("status");
        if (status == null) {
            bindView(R.layout.activity_login, true);
            status = "0";
        } else {
            bindView(R.layout.activity_login);
            setTitleText("");
            id_common_back_tv.setVisibility(View.VISIBLE);
        }
        // Binding mode needs the social identity from the extras, and the try guards those reads.
        // An empty OpenId ends onCreate right after the toast, before the form fields are looked
        // up or any section is hidden.
        if (status.equals("1")) {
            try {
                bang_other_type = getIntent().getIntExtra("bang_other_type", 0);
                bang_other_OpenId = getIntent().getStringExtra("bang_other_OpenId");
                bang_other_unionid = getIntent().getStringExtra("bang_other_unionid");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(bang_other_OpenId)) {
                T.show("数据错误");
                return;
            }
        }
        try {
            // Independent of status, a non-empty DIALOG_MSG extra is shown once in a dialog that
            // cannot be cancelled. Failures here are only printed, so the screen still builds.
            dialog_msg = getIntent().getStringExtra(DIALOG_MSG);
            if(!TextUtils.isEmpty(dialog_msg)){
                NoCancleFactroy factroy = new NoCancleFactroy();
                DialogBaseBean instance = new DialogBaseBean(context, dialog_msg);
                factroy.createDailog(instance, instance.getContext()).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picks which included layout holds the form. The five form modes share il_layout_three
        // and differ only in which of its boxes are made visible later.
        switch (status) {
            case "0":
                // Launch mode has no form. It inflates the one-tap auth page layout, hands it to
                // CMCCUtils to build mAuthnHelper, then wires that page's buttons and the token
                // listener, so displayLogin can later call loginAuth.
                View cmcc_include_view = getLayoutInflater().inflate(R.layout.layout_cmcc_login, null);
                mAuthnHelper = CMCCUtils.getAuthnHelper(context, cmcc_include_view);
                initCmccTokenListener(cmcc_include_view);
                break;
            case "1"://后续绑定手机并注册
            case "4"://注册
            case "5"://找回密码
            case "6"://修改密码
            case "7"://设置密码
                layoutInclude = findViewById(R.id.il_layout_three);
                break;
            case "2"://密码登录
                layoutInclude = findViewById(R.id.il_layout_one);
                break;
            case "3"://验证码登录
                layoutInclude = findViewById(R.id.il_layout_two);
                break;
            default:
                break;
        }
        if (layoutInclude != null) {
            // All three included layouts use the same ids, so the same fields serve every form
            // mode. The three listener calls below require the code button, the confirm button and
            // the eye icon to exist in every included layout.
            llPhoneEditBox = layoutInclude.findViewById(R.id.ll_phone_edit_box);
            invitationCodeLl = layoutInclude.findViewById(R.id.invitationCodeLl);
            etPhoneEditText = layoutInclude.findViewById(R.id.et_phone_edit_text);
            invitationCodeEd = layoutInclude.findViewById(R.id.invitationCodeEd);
            llVeriCodeEditBox = layoutInclude.findViewById(R.id.ll_veri_code_edit_box);
            etVerificationCodeEditText = layoutInclude.findViewById(R.id.et_verification_coed_edit_text);
            tvGetVerificationCode = layoutInclude.findViewById(R.id.tv_get_verification_code);
            llPassEditBox = layoutInclude.findViewById(R.id.ll_pass_edit_box);
            etPassWordEditText = layoutInclude.findViewById(R.id.et_password_edit_text);
            llNewPassEditBox = layoutInclude.findViewById(R.id.ll_new_pass_edit_box);
            tvConfirmBtn = layoutInclude.findViewById(R.id.tv_confirm_btn);
            ivEyesCloseOpen = layoutInclude.findViewById(R.id.iv_eyes_close_open);
            etNewPasswordEditText = layoutInclude.findViewById(R.id.et_new_password_edit_text);
            etConfirmPasswordEditText = layoutInclude.findViewById(R.id.et_confirm_password_edit_text);
            tvGetVerificationCode.setOnClickListener(this::onClick);
            tvConfirmBtn.setOnClickListener(this::onClick);
            ivEyesCloseOpen.setOnClickListener(this::onClick);
        }

        // Every section is hidden first and the footer shown, so each later switch only turns on
        // what its mode needs.
        llPartOBox.setVisibility(View.GONE);
        llPartTwoBox.setVisibility(View.GONE);
        llPartThreeBox.setVisibility(View.GONE);
        llPartFourBox.setVisibility(View.GONE);
        llFooter.setVisibility(View.VISIBLE);
        switch (status) {
            case "1":
            case "4":
            case "5":
            case "6":
            case "7":
                // Form modes use the fourth section and drop the footer; sign-up ("4") turns the
                // footer back on in the next switch.
                llPartFourBox.setVisibility(View.VISIBLE);
                llFooter.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Sets titles, the confirm text and which input boxes show. Boxes not made visible here
        // keep the visibility they have in the layout.
        switch (status) {
            case "0":
                llPartOBox.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvPartFourTopTitle.setText("绑定手机");
                tvPartFourBottomTitle.setText("请绑定手机号，下次可以用手机号快速登录");
                llPhoneEditBox.setVisibility(View.VISIBLE);
                llVeriCodeEditBox.setVisibility(View.VISIBLE);
                tvConfirmBtn.setVisibility(View.VISIBLE);
                tvConfirmBtn.setText("确认绑定");
                break;
            case "2":
                llPartTwoBox.setVisibility(View.VISIBLE);
                llPhoneEditBox.setVisibility(View.VISIBLE);
                llPassEditBox.setVisibility(View.VISIBLE);
                tvConfirmBtn.setVisibility(View.VISIBLE);
                tvConfirmBtn.setText("确认登录");
                break;
            case "3":
                llPartThreeBox.setVisibility(View.VISIBLE);
                llPhoneEditBox.setVisibility(View.VISIBLE);
                llVeriCodeEditBox.setVisibility(View.VISIBLE);
                // Only code login shows the invitation code box, and phonePhoneCodeLogin is the
                // only method that reads it.
                invitationCodeLl.setVisibility(View.VISIBLE);
                tvConfirmBtn.setVisibility(View.VISIBLE);
                tvConfirmBtn.setText("确认登录");
                break;
            case "4":
                tvPartFourTopTitle.setText("注册云帆账号");
                tvPartFourBottomTitle.setText("输入手机号进行注册");
                llPhoneEditBox.setVisibility(View.VISIBLE);
                llVeriCodeEditBox.setVisibility(View.VISIBLE);
                llPassEditBox.setVisibility(View.VISIBLE);
                tvConfirmBtn.setVisibility(View.VISIBLE);
                tvConfirmBtn.setText("立即注册");
                llFooter.setVisibility(View.VISIBLE);
                break;
            case "5":
                tvPartFourTopTitle.setText("忘记登录密码");
                tvPartFourBottomTitle.setText("输入手机号进行找回密码");
                llPhoneEditBox.setVisibility(View.VISIBLE);
                llVeriCodeEditBox.setVisibility(View.VISIBLE);
                llNewPassEditBox.setVisibility(View.VISIBLE);
                tvConfirmBtn.setVisibility(View.VISIBLE);
                tvConfirmBtn.setText("确认修改并登录");
                break;
            case "6":
                // Change and set password only set the toolbar title and button text here; the
                // shared block after this switch opens their boxes.
                setTitleText("修改密码");
                tvConfirmBtn.setText("确认修改");
                break;
            case "7":
                setTitleText("设置密码");
                tvConfirmBtn.setText("确认");
                break;
            default:
                break;
        }

        // Change and set password hide the fourth section's own titles and show the phone, code
        // and new-password boxes with the confirm button. checkPwo then reads the confirm-password
        // field as well.
        if (status.equals("6") || status.equals("7")) {
            tvPartFourTopTitle.setText("");
            tvPartFourBottomTitle.setText("");
            tvPartFourTopTitle.setVisibility(View.GONE);
            tvPartFourBottomTitle.setVisibility(View.GONE);
            llPhoneEditBox.setVisibility(View.VISIBLE);
            llVeriCodeEditBox.setVisibility(View.VISIBLE);
            llNewPassEditBox.setVisibility(View.VISIBLE);
            tvConfirmBtn.setVisibility(View.VISIBLE);
        }
        // Watchers are added only after the fields are found. Each null check skips a field the
        // mode's layout did not provide.
        setEditListener();
        try {
            // Calls HxHelper logout with a null argument only when its SDK reports being
            // initialised, so opening any mode of this screen ends that session. Errors are
            // printed and ignored.
            if (HxHelper.getInstance().isSDKInit()) {
                HxHelper.getInstance().logout(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds four watchers that act only in status "6" or "7". Each turns the confirm button blue
     * with white text when the phone has 11 characters, the code has 6 and both password fields
     * are non-empty, and gray with dark text otherwise. For example, phone "12345678901", code
     * "123456" and both passwords filled turn it blue, and deleting one code digit turns it gray.
     * Only the colour changes; the button stays clickable, and checkPwo does the real checks.
     */
    private void setEditListener() {
        if (etPhoneEditText != null) {
            etPhoneEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The edited field's own value comes from charSequence and only needs at least
                    // 11 characters. The other fields are read back from their EditTexts with
                    // exact length checks.
                    if (status.equals("6") || status.equals("7")) {
                        if (null != charSequence && charSequence.length() > 0 && charSequence.length() >= 11) {
                            String s = etVerificationCodeEditText.getText().toString();
                            String confirmPswText = etConfirmPasswordEditText.getText().toString();
                            String newPswText = etNewPasswordEditText.getText().toString();
                            if (!TextUtils.isEmpty(s) && s.length() == 6 && !TextUtils.isEmpty(newPswText) && !TextUtils.isEmpty(confirmPswText)) {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_blue);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                            }
                        } else {
                            tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                            tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        if (etVerificationCodeEditText != null) {
            etVerificationCodeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (status.equals("6") || status.equals("7")) {
                        // In this watcher the code needs at least 6 characters, while the phone
                        // read back must be exactly 11.
                        if (null != charSequence && charSequence.length() > 0 && charSequence.length() >= 6) {
                            String s = etPhoneEditText.getText().toString();
                            String confirmPswText = etConfirmPasswordEditText.getText().toString();
                            String newPswText = etNewPasswordEditText.getText().toString();
                            if (!TextUtils.isEmpty(s) && s.length() == 11 && !TextUtils.isEmpty(newPswText) && !TextUtils.isEmpty(confirmPswText)) {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_blue);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                            }
                        } else {
                            tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                            tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        if (etNewPasswordEditText != null) {
            etNewPasswordEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (status.equals("6") || status.equals("7")) {
                        // Password fields only need to be non-empty; their lengths are never
                        // checked.
                        if (null != charSequence && charSequence.length() > 0) {
                            String s = etPhoneEditText.getText().toString();
                            String code = etVerificationCodeEditText.getText().toString();
                            String confirmPswText = etConfirmPasswordEditText.getText().toString();
                            String newPswText = etNewPasswordEditText.getText().toString();
                            if (!TextUtils.isEmpty(s) && s.length() == 11 && !TextUtils.isEmpty(code) && code.length() == 6 && !TextUtils.isEmpty(confirmPswText)) {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_blue);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                            }
                        } else {
                            tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                            tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        if (etNewPasswordEditText != null) {
            etConfirmPasswordEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (status.equals("6") || status.equals("7")) {
                        // Confirm-password counterpart: its own text must be non-empty, and the
                        // new password, phone and code are read back from their fields.
                        if (null != charSequence && charSequence.length() > 0) {
                            String s = etPhoneEditText.getText().toString();
                            String code = etVerificationCodeEditText.getText().toString();
                            String confirmPswText = etConfirmPasswordEditText.getText().toString();
                            String newPswText = etNewPasswordEditText.getText().toString();
                            if (!TextUtils.isEmpty(s) && s.length() == 11 && !TextUtils.isEmpty(code) && code.length() == 6 && !TextUtils.isEmpty(newPswText)) {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_blue);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                                tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                            }
                        } else {
                            tvConfirmBtn.setBackgroundResource(R.drawable.bg_radius_login_button_gray);
                            tvConfirmBtn.setTextColor(getResources().getColor(R.color.color_666));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /***************************************中国移动一键登录*************************************************/
    private Handler handler = new Handler();
    /**
     * Created in onCreate only for status "0". Other modes leave it null, which is why onDestroy
     * checks it.
     */
    private AuthnHelper mAuthnHelper;
    /**
     * Passed to loginAuth and matched in mListener, so only login-auth results are acted on. The
     * -1 used by PGWGetMobile falls outside that check.
     */
    private static final int CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 1111;
    /**
     * Token callback shared by loginAuth and getPhoneInfo, and cleared in onDestroy.
     */
    private TokenListener mListener;

    /**
     * Wires the one-tap auth page. The other-number button closes that page and opens code login
     * (status "3") in a new LoginActivity. The back button only closes the page, and mListener
     * turns the SDK result into a login.
     */
    private void initCmccTokenListener(View cmcc_include_view) {
        cmcc_include_view.findViewById(R.id.tv_other_phone_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAuthnHelper.quitAuthActivity();
                intent = new Intent(context, LoginActivity.class);
                intent.putExtra("status", "3");
                startActivity(intent);
            }
        });
        cmcc_include_view.findViewById(R.id.id_cmcc_back_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAuthnHelper.quitAuthActivity();
            }
        });
        mListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(int SDKRequestCode, JSONObject jObj) {
                // Re-enables the one-tap button for any result, including a null jObj, since
                // displayLogin disabled it.
                ll_phone_login.setEnabled(true);
                if (jObj != null) {
                    try {
                        Log.e(TAG, "SDKRequestCode:" + SDKRequestCode + "  " + "resultCode:" + jObj.optString("resultCode"));
                        if (SDKRequestCode == CMCC_SDK_REQUEST_LOGIN_AUTH_CODE) {
                            // There are three outcomes. Result code 200020 does nothing; 103000
                            // with a token closes the auth page and logs in; anything else opens
                            // code login and shows the SDK's resultDesc. getString throws for a
                            // missing key, and the outer catch absorbs it.
                            if (jObj.getString("resultCode") != null && jObj.getString("resultCode").equals("200020")) {
                                // 返回码 200020 时不做处理
                            } else if (jObj.getString("resultCode") != null && jObj.getString("resultCode").equals("103000") && jObj.has("token")) {//当返回码为103000且带有token时，通过token登录
                                mAuthnHelper.quitAuthActivity();
                                final String mAccessToken = jObj.optString("token");
                                // The login call is posted to handler, which was created along
                                // with the activity, so cmccLogin runs on the main thread rather
                                // than on the thread delivering the callback.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        cmccLogin(mAccessToken);
                                    }
                                });
                            } else {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        intent.putExtra("status", "3");
                                        startActivity(intent);
                                        try {
                                            // resultDesc is shown only when present and non-empty.
                                            // A missing key throws JSONException, caught here
                                            // after the code-login screen has already been
                                            // started.
                                            if (jObj.getString("resultDesc") != null && !jObj.getString("resultDesc").equals("")) {
                                                T.show(jObj.getString("resultDesc"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }
    /***************************************中国移动一键登录*************************************************/

    @OnClick({R.id.id_login_qq, R.id.id_login_weibo, R.id.tv_sign_jump, R.id.tv_forget_jump, R.id.tv_other_login, R.id.tv_privacy_agreement, R.id.tv_user_agreement, R.id.ll_phone_login, R.id.ll_wx_login, R.id.login_free, R.id.ll_check_box})
    void click(View view) {
        // Handles the Butter Knife-bound views of the main layout. A fresh intent targeting this
        // class is built on every click. The sign-up, forgot and password-login jumps add status
        // "4", "5" or "2" and start it, so this instance stays on the back stack beneath the new
        // one.
        intent = new Intent(LoginActivity.this, LoginActivity.class);
        switch (view.getId()) {
            case R.id.id_login_weibo://微博
                other_login(SinaWeibo.NAME);
                break;
            case R.id.id_login_qq://qq
                other_login(QQ.NAME);
                break;
            case R.id.ll_phone_login: //一键登录功能
                displayLogin();
                break;
            case R.id.ll_wx_login://微信
                other_login(Wechat.NAME);
                break;
            case R.id.ll_check_box://是否勾选用户协议和隐私协议
                // Flips the agreement flag and redraws the box icon. Other entry points read
                // isChecked directly.
                isChecked = !isChecked;
                setCheckBox();
                break;
            case R.id.login_free: //游客模式
                // Guest login skips the agreement check.
                freeLogin();
                break;
            case R.id.tv_sign_jump:
                intent.putExtra("status", "4");
                startActivity(intent);
                break;
            case R.id.tv_forget_jump:
                intent.putExtra("status", "5");
                startActivity(intent);
                break;
            case R.id.tv_other_login:
                intent.putExtra("status", "2");
                startActivity(intent);
                break;
            case R.id.tv_user_agreement: //用户协议
                // Both agreement links open web pages whose URLs come from Config, passing the
                // page title as the first text.
                CommonJump.jumpWebActivity(context, "用户使用协议", Config.bole_wap_agreement_url);
                break;
            case R.id.tv_privacy_agreement: //隐私协议
                CommonJump.jumpWebActivity(context, "隐私协议", Config.bole_wap_privacy_policy_url);
                break;
            default:
                break;
        }
    }

    /**
     * Starts a third-party login for platform. It refuses without the agreement tick, shows the
     * progress dialog, then lets OtherLogin authorise. On success the account's openid and unionid
     * go to the matching wxLogin, qqLogin or sinaWeiboLogin. Those either close the dialog on an
     * empty openid or hand on to LoginUtils, whose callback closes it; error and cancel close it
     * here.
     */
    private void other_login(final String platform) {
        if (!isChecked) {
            T.show("请勾选阅读协议");
            return;
        }
        showProgressDialog("登录中...");
        L.i(TAG, "OtherLogin other_login");
        OtherLogin.newInstance(context).oneKeyLogin(platform, new OtherLogin.OnActionListener() {
            @Override
            public void onComplete(OneKeyLoginAccount account) {
                L.i(TAG, "OtherLogin onComplete 成功");
                // Compares against the same NAME constants that click passed in. A platform
                // matching none of them only closes the dialog.
                if (platform == Wechat.NAME) {
                    wxLogin(account.getOpenid(), account.getUnionid());
                } else if (platform == QQ.NAME) {
                    qqLogin(account.getOpenid(), account.getUnionid());
                } else if (platform == SinaWeibo.NAME) {
                    sinaWeiboLogin(account.getOpenid());
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                L.i(TAG, "OtherLogin onError 登录错误");
                T.show("登录错误");
            }

            @Override
            public void onCancel() {
                dismissProgressDialog();
                L.i(TAG, "OtherLogin onCancel 登录取消");
            }
        });
    }

    private void setCheckBox() {
        // Shows the checked or unchecked icon to match isChecked.
        if (isChecked) {
            ivCheckBox.setImageResource(R.mipmap.ic_login_check);
        } else {
            ivCheckBox.setImageResource(R.mipmap.ic_login_uncheck);
        }
    }

    private void freeLogin() { //游客登录
        // Logs in as a guest keyed by the application's device id, passing false as the flag to
        // LoginUtils, as the social logins do.
        String device_id = PhoneHelper.getDeviceId(context.getApplicationContext());
        LoginUtils.loginFree(context, false, device_id, getOnLoginResult());
    }

    private void wxLogin(String openId, String unionId) {
        // An empty openid aborts with the dialog closed. Otherwise the identity is stored before
        // the request, so a need_phone answer in getOnLoginResult can pass it to the bind screen.
        if (TextUtils.isEmpty(openId)) {
            dismissProgressDialog();
            return;
        }
        bang_other_type = 0;
        bang_other_OpenId = openId;
        bang_other_unionid = unionId;
        LoginUtils.loginWx(context, false, openId, unionId, getOnLoginResult());
    }

    private void qqLogin(String openId, String unionId) {
        if (TextUtils.isEmpty(openId)) {
            dismissProgressDialog();
            return;
        }
        // Same flow as wxLogin, but stores type 1 so the bind screen calls loginQqPhoneCode.
        bang_other_type = 1;
        bang_other_OpenId = openId;
        bang_other_unionid = unionId;
        LoginUtils.loginQq(context, false, openId, unionId, getOnLoginResult());
    }

    private void sinaWeiboLogin(String openId) {
        // Weibo supplies no unionid here. Only type 2 and the openid are stored,
        // bang_other_unionid keeps its earlier value, and the bind screen's
        // loginSinaWeiboPhoneCode does not take it.
        if (TextUtils.isEmpty(openId)) {
            dismissProgressDialog();
            return;
        }
        bang_other_type = 2;
        bang_other_OpenId = openId;
        LoginUtils.loginSinaWeibo(context, false, openId, getOnLoginResult());
    }

    private void phonePassWordLogin() {
        // Password login. After the agreement and non-empty checks, the password is replaced by
        // its SHA-256 hash from CommonUtils, so only the hash reaches LoginUtils; the account text
        // is sent as typed, without trimming.
        if (!isChecked) {
            T.show("请勾选阅读协议");
            return;
        }
        String account = etPhoneEditText.getText().toString();
        String passWord = etPassWordEditText.getText().toString();
        if (TextUtils.isEmpty(account)) {
            T.show("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            T.show("密码不能为空");
            return;
        }
        passWord = CommonUtils.getSHA256(passWord);
        LoginUtils.loginPhonePass(context, true, account, passWord, getOnLoginResult());
    }

    private void bangPhoneCodeLogin(String bang_other_OpenId, String bang_other_unionid) {
        // Binds a phone to the social identity passed in, which onClick takes from the fields
        // loaded from the extras. There is no agreement check here. Type 0, 1 or 2 picks the
        // WeChat, QQ or Weibo call, and any other type sends nothing.
        String account = etPhoneEditText.getText().toString();
        String code = etVerificationCodeEditText.getText().toString();
        if (TextUtils.isEmpty(account)) {
            T.show("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.show("验证码不能为空");
            return;
        }
        if (bang_other_type == 0) {
            LoginUtils.loginWxPhoneCode(context, true, bang_other_OpenId, bang_other_unionid, account, code, getOnLoginResult());
        } else if (bang_other_type == 1) {
            LoginUtils.loginQqPhoneCode(context, true, bang_other_OpenId, bang_other_unionid, account, code, getOnLoginResult());
        } else if (bang_other_type == 2) {
            LoginUtils.loginSinaWeiboPhoneCode(context, true, bang_other_OpenId, account, code, getOnLoginResult());
        }
    }

    private void phonePhoneCodeLogin() {
        // Code login checks the agreement, phone and code, then passes the invitation code, which
        // may be empty, inside a LoginRequestBean.
        if (!isChecked) {
            T.show("请勾选阅读协议");
            return;
        }
        String account = etPhoneEditText.getText().toString();
        String code = etVerificationCodeEditText.getText().toString();
        if (TextUtils.isEmpty(account)) {
            T.show("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.show("验证码不能为空");
            return;
        }
        String invitationCode = invitationCodeEd.getText().toString();
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setInvitationCode(invitationCode);
        LoginUtils.loginPhoneCode(context, true, account, code, getOnLoginResult(), requestBean);
    }

    private void cmccLogin(String mAccessToken) { //中国移动一键登录
        // Exchanges the one-tap token delivered by mListener for an app login through LoginUtils.
        LoginUtils.loginCmcc(context, true, mAccessToken, getOnLoginResult());
    }

    private LoginUtils.OnLoginResult getOnLoginResult() {
        // Builds a new callback for each request. Both branches run on the UI thread through
        // runOnUiThread and close the progress dialog first. On success the checks go in order:
        // need_phone above 0 opens the bind screen and keeps this one open; need_job_identity
        // above 0 opens WelComeActivity and finishes; a non-null token opens HomeActivity and
        // finishes; anything else only shows a toast.
        return new LoginUtils.OnLoginResult() {
            @Override
            public void onSuccess(final LoginBean loginBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (loginBean.getNeed_phone() > 0) {
                            intent = new Intent(LoginActivity.this.context, LoginActivity.class);
                            // The stored identity fields go out as extras so the status "1" screen
                            // can read them in onCreate.
                            intent.putExtra("status", "1");
                            intent.putExtra("bang_other_type", bang_other_type);
                            intent.putExtra("bang_other_OpenId", bang_other_OpenId);
                            intent.putExtra("bang_other_unionid", bang_other_unionid);
                            LoginActivity.this.startActivity(intent);
                        } else if (loginBean.getNeed_job_identity() > 0) {
                            LoginActivity.this.startActivity(new Intent(LoginActivity.this.context, WelComeActivity.class));
                            LoginActivity.this.finish();
                        } else if (loginBean.getToken() != null) {
                            // Hands on the ad (Config.BOROW_JUMP) that the launch page passed to this screen.
                            LoginActivity.this.startActivity(new Intent(LoginActivity.this.context, HomeActivity.class)
                                    .putExtra(Config.BOROW_JUMP, getIntent().getSerializableExtra(Config.BOROW_JUMP)));
                            LoginActivity.this.finish();
                        } else {
                            T.show("登录异常");
                        }
                    }
                });
            }

            @Override
            public void onFailed(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        T.show(msg);
                        L.i(TAG, "OnLoginResult onFailed " + msg);
                    }
                });
            }
        };
    }

    private void getVerificationCode() {
        // Requests an SMS code for the typed phone, with no local check on it. The type field
        // follows the mode: "3" sends 2, "1" and "4" send 1, "5" sends 3, "6" sends 4, "7" sends
        // 5, and any other status sends no type. The 60-second countdown starts only on success.
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneEditText.getText().toString());
        if (status != null) {
            if (status.equals("3")) { //登录
                map.put("type", "2");
            } else if (status.equals("1")) {//绑定手机
                map.put("type", "1");
            } else if (status.equals("4")) {//注册
                map.put("type", "1");
            } else if (status.equals("5")) {//找回密码
                map.put("type", "3");
            } else if (status.equals("6")) {//修改密码
                map.put("type", "4");
            } else if (status.equals("7")) {//设置密码
                map.put("type", "5");
            }
        }
        try {
            // The task is built and sent at once. Construction or request errors are only printed,
            // so the user sees no message in that case.
            final HttpRequestTask httpRequestTask = new HttpRequestTask(this, "https://service.example/api/u/customer/veri_code.php", map, true, "加载中", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    startRunTime();
                    T.show("验证码发送成功");
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSignUp() {
        // Sign-up posts the phone, the code and the SHA-256 of the password after the agreement
        // and non-empty checks. The reply is parsed as a LoginBean with fastjson and passed to
        // LoginUtils.longinHx; on its success the new user goes to WelComeActivity and this screen
        // finishes. A parse failure shows a toast.
        if (!isChecked) {
            T.show("请勾选阅读协议");
            return;
        }
        Map<String, String> map = new HashMap<>();
        String account = etPhoneEditText.getText().toString();
        String code = etVerificationCodeEditText.getText().toString();
        String passWord = etPassWordEditText.getText().toString();
        if (TextUtils.isEmpty(account)) {
            T.show("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.show("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            T.show("密码不能为空");
            return;
        }
        map.put("phone", account);
        map.put("veri_code", code);
        map.put("password", CommonUtils.getSHA256(passWord));
        // Logs only the parameter names, not their values.
        L.i(TAG, "paramMap : " + map.keySet());
        try {
            L.i(TAG, "url : " + "https://service.example/api/u/customer/reg.php");
            final HttpRequestTask httpRequestTask = new HttpRequestTask(this, "https://service.example/api/u/customer/reg.php", map, true, "加载中", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    L.i(TAG, "suc");
                    try {
                        LoginBean loginBean = JSON.parseObject(result, LoginBean.class);
                        LoginUtils.longinHx(context, loginBean, new LoginUtils.OnLoginResult() {
                            @Override
                            public void onSuccess(LoginBean loginBean) {
                                startActivity(new Intent(context, WelComeActivity.class));
                                finish();
                            }

                            @Override
                            public void onFailed(String msg) {
                                T.show(msg);
                            }
                        });
                    } catch (Exception e) {
                        T.show("数据异常");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    L.i(TAG, "fail : " + msg);
                    T.show(msg);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private boolean checkPwo() {
        // Validates the password form in a fixed order: phone, code, new password, confirm, then
        // equality. It toasts the first failure and returns false. The comparison is exact with no
        // trimming, so "abc" and "abc " count as different. The recover, change and set password
        // actions each run it first.
        String codePhone = etPhoneEditText.getText().toString();
        String codeCode = etVerificationCodeEditText.getText().toString();
        String newPassWordA = etConfirmPasswordEditText.getText().toString();
        String newPassWordB = etNewPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(codePhone)) {
            T.show("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(codeCode)) {
            T.show("验证码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(newPassWordB)) {
            T.show("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(newPassWordA)) {
            T.show("确认密码不能为空");
            return false;
        }
        if (!newPassWordB.equals(newPassWordA)) {
            T.show("两次密码不一样，请检查输入");
            return false;
        }
        return true;
    }

    private void setForgetPass() {
        //找回密码
        if (!checkPwo()) return;
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneEditText.getText().toString());
        map.put("veri_code", etVerificationCodeEditText.getText().toString());
        map.put("password", CommonUtils.getSHA256(etNewPasswordEditText.getText().toString()));
        L.i(TAG, "url : " + map.keySet());
        try {
            L.i(TAG, "url : " + "https://service.example/api/u/customer/find_pwd.php");
            final HttpRequestTask httpRequestTask = new HttpRequestTask(this, "https://service.example/api/u/customer/find_pwd.php", map, true, "加载中", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    L.i(TAG, "suc : " + result);
                    Intent intent1 = new Intent(context, LoginActivity.class);
                    intent1.putExtra("status", "2");
                    startActivity(intent1);
                }

                @Override
                public void onFailed(String msg) {
                    L.i(TAG, "fail : " + msg);
                    T.show(msg);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void changePwo() {
        // Changes the password for the stored customer id; phone and code are trimmed, and
        // passwords are hashed untrimmed. On success it toasts the server message and starts a
        // fresh LoginActivity with no status, which is the launch screen. It then logs out through
        // LoginUtils, calls ActivityUtil.removeAllActivity with this class's canonical name, and
        // finishes.
        if (!checkPwo()) return;
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(this));
        map.put("phone", etPhoneEditText.getText().toString().trim());
        map.put("veri_code", etVerificationCodeEditText.getText().toString().trim());
        // The confirm field's value is sent hashed as the new password is, under old_password.
        map.put("old_password", CommonUtils.getSHA256(etConfirmPasswordEditText.getText().toString()));
        map.put("password", CommonUtils.getSHA256(etNewPasswordEditText.getText().toString()));
        try {
            // Uses the shorter HttpRequestTask constructor, without the text and flag arguments
            // passed by the other requests.
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "https://service.example/api/u/customer/change_pwd.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    T.show(msg);
                    startActivity(new Intent(context, LoginActivity.class));
                    LoginUtils.logout(context);
                    ActivityUtil.removeAllActivity(LoginActivity.class.getCanonicalName());
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPwo() {
        //设置密码
        if (!checkPwo()) return;
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(this));
        map.put("phone", etPhoneEditText.getText().toString().trim());
        map.put("veri_code", etVerificationCodeEditText.getText().toString().trim());
        map.put("password", CommonUtils.getSHA256(etNewPasswordEditText.getText().toString()));
        try {
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "https://service.example/api/u/customer/set_pwd.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    T.show(msg);
                    startActivity(new Intent(context, LoginActivity.class));
                    LoginUtils.logout(context);
                    ActivityUtil.removeAllActivity(LoginActivity.class.getCanonicalName());
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setToken(String token) {
        // Writes the token into the static Config.myToken, where any code reading that field sees
        // it.
        Config.myToken = token;
    }

    /**
     * Kept so that onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    private void startRunTime() {
        // Runs a 60-second countdown with 1-second ticks on the code button. While counting, the
        // button is unclickable and shows the whole seconds left; for example, 45500 ms remaining
        // gives 45 by integer division. onFinish restores the send text, colour and click. Because
        // the button cannot be clicked while counting, a new timer normally starts only after the
        // previous one has ended.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetVerificationCode.setClickable(false);
                tvGetVerificationCode.setText("重发" + " (" + millisUntilFinished / 1000 + ")");
                tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color_999));
            }

            @Override
            public void onFinish() {
                tvGetVerificationCode.setClickable(true);
                tvGetVerificationCode.setText("发送验证码");
                tvGetVerificationCode.setTextColor(getResources().getColor(R.color.common_color_blue));
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // Handles the views found in the included form; in status "0" no form views are wired to
        // it. The confirm button dispatches on status to the action for that mode.
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;
            case R.id.tv_confirm_btn:
                if ("2".equals(status)) {  //密码登录
                    phonePassWordLogin();
                } else if ("1".equals(status)) { //手机号验证码登录 后续绑定手机注册
                    bangPhoneCodeLogin(bang_other_OpenId, bang_other_unionid);
                } else if ("3".equals(status)) { //手机号验证码登录  验证码登录
                    phonePhoneCodeLogin();
                } else if ("4".equals(status)) { //注册
                    setSignUp();
                } else if ("5".equals(status)) { //找回密码
                    setForgetPass();
                } else if ("6".equals(status)) { //修改密码
                    changePwo();
                } else if ("7".equals(status)) { //设置密码
                    setPwo();
                }
                break;
            case R.id.iv_eyes_close_open:
                // The eye toggles only the login password field; the new and confirm password
                // fields keep their layout setting.
                isShowPass = !isShowPass;
                if (isShowPass) {
                    ivEyesCloseOpen.setImageResource(R.mipmap.ic_eyes_open);
                    etPassWordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivEyesCloseOpen.setImageResource(R.mipmap.ic_eyes_close);
                    etPassWordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }

    private void displayLogin() {
        // Starts one-tap login. It needs the agreement tick, then disables the button so repeated
        // taps cannot stack permission requests. With READ_PHONE_STATE granted, loginAuth opens
        // the auth page and mListener handles the result. If the permission is denied, even
        // permanently, the user is sent to code login instead, and every path re-enables the
        // button.
        if (!isChecked) {
            T.show("请勾选阅读协议");
            return;
        }
        ll_phone_login.setEnabled(false);
        PermissionUtils.newInstance().permissionRequestNoDialog(context, new PermissionUtils.OnClickForbidListener() {
            @Override
            public void onSucc() {
                ll_phone_login.setEnabled(true);
                mAuthnHelper.loginAuth(Config.CMCC_APP_ID, Config.CMCC_APP_KEY, mListener, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE);
            }

            @Override
            public void onForbid() {  //验证码登录
                ll_phone_login.setEnabled(true);
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("status", "3");
                startActivity(intent);
            }

            @Override
            public void onForbidNever() {
                ll_phone_login.setEnabled(true);
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("status", "3");
                startActivity(intent);
            }
        }, "android.permission.READ_PHONE_STATE");
    }

    private void PGWGetMobile() { //中国移动
        // Asks for READ_PHONE_STATE with an explanation, then requests phone info from the SDK.
        // Results come back with code -1, which mListener ignores. A denial shows a
        // non-cancellable dialog asking the user to check the permission.
        PermissionUtils.newInstance().permissionRequestHasListener(context, "需要获取手机信息权限", new PermissionUtils.OnClickForbidListener() {
            @Override
            public void onSucc() {
                mAuthnHelper.getPhoneInfo(Config.CMCC_APP_ID, Config.CMCC_APP_KEY, mListener, -1);
            }

            @Override
            public void onForbid() {
                NoCancleFactroy factroy = new NoCancleFactroy();
                DialogBaseBean instance = new DialogBaseBean(context, "请检查手机信息权限是否开启");
                factroy.createDailog(instance, instance.getContext()).show();
            }

            @Override
            public void onForbidNever() {
                NoCancleFactroy factroy = new NoCancleFactroy();
                DialogBaseBean instance = new DialogBaseBean(context, "请检查手机信息权限是否开启");
                factroy.createDailog(instance, instance.getContext()).show();
            }
        }, "android.permission.READ_PHONE_STATE");
    }

    @Override
    protected void onDestroy() {
        // Nulls the theme config and the page-in listener on the SDK helper and drops mListener.
        // It also cancels a running countdown so its ticks stop touching views of a destroyed
        // screen, all before super.onDestroy.
        if (mAuthnHelper != null) {
            mAuthnHelper.setAuthThemeConfig(null);
            mAuthnHelper.setPageInListener(null);
        }
        mListener = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
