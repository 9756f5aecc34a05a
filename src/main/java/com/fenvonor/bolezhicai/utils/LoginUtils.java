/*
 * Sends login requests for several account types, stores the returned credentials and logs in
 * through HxHelper with the IM account from the response. Each login method ends in realLogin,
 * which builds the form fields, posts them with HttpRequestTask and reads the LoginBean in the
 * reply. Depending on the bean, it reports success at once or passes the bean to longinHx, which
 * stores credentials only after that second login succeeds. onUserException and logout end a
 * session by opening LoginActivity and removing the stored values. Results reach callers only
 * through OnLoginResult, and calls to it are skipped when it is null.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.bean.LoginBean;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.ui.login.bean.LoginRequestBean;
import com.fenvonor.bolezhicai.ui.message.HxHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LoginUtils {
    private static String TAG = LoginUtils.class.getSimpleName();

    /**
     * onSuccess does not always mean logged in: it also fires for a bean with no token whose
     * need_phone is positive.
     */
    public static abstract interface OnLoginResult {
        void onFailed(String reason);

        void onSuccess(LoginBean bean);
    }

    public static void loginPhonePass(Context context, boolean showLoading, String phone, String password, OnLoginResult onLoginResult) {
        // Phone-and-password login sends an empty login_type, and its null bean means no
        // invitecode field is sent.
        login(context, showLoading, "", phone, password, null, null, onLoginResult, null);
    }

    public static void loginPhoneCode(Context context, boolean showLoading, String phone, String veriCode, OnLoginResult onLoginResult, LoginRequestBean bean) {
        login(context, showLoading, "101", phone, null, veriCode, null, onLoginResult, bean);
    }

    /**
     * Only the two Wx and two Qq methods call realLogin directly, because only they pass a
     * unionId; login always passes none.
     */
    public static void loginWx(Context context, boolean showLoading, String thirdInfo, String unionId, OnLoginResult onLoginResult) {
        realLogin(context, showLoading, "102", null, null, null, thirdInfo, unionId, onLoginResult, null);
    }

    public static void loginWxPhoneCode(Context context, boolean showLoading, String thirdInfo, String unionId, String phone, String veriCode, OnLoginResult onLoginResult) {
        realLogin(context, showLoading, "102", phone, null, veriCode, thirdInfo, unionId, onLoginResult, null);
    }

    public static void loginQq(Context context, boolean showLoading, String thirdInfo, String unionId, OnLoginResult onLoginResult) {
        realLogin(context, showLoading, "104", null, null, null, thirdInfo, unionId, onLoginResult, null);
    }

    public static void loginQqPhoneCode(Context context, boolean showLoading, String thirdInfo, String unionId, String phone, String veriCode, OnLoginResult onLoginResult) {
        realLogin(context, showLoading, "104", phone, null, veriCode, thirdInfo, unionId, onLoginResult, null);
    }

    public static void loginSinaWeibo(Context context, boolean showLoading, String thirdInfo, OnLoginResult onLoginResult) {
        login(context, showLoading, "105", null, null, null, thirdInfo, onLoginResult, null);
    }

    public static void loginSinaWeiboPhoneCode(Context context, boolean showLoading, String thirdInfo, String phone, String veriCode, OnLoginResult onLoginResult) {
        login(context, showLoading, "105", phone, null, veriCode, thirdInfo, onLoginResult, null);
    }

    public static void loginCmcc(Context context, boolean showLoading, String thirdInfo, OnLoginResult onLoginResult) {
        login(context, showLoading, "103", null, null, null, thirdInfo, onLoginResult, null);
    }

    public static void loginFree(Context context, boolean showLoading, String thirdInfo, OnLoginResult onLoginResult) {
        login(context, showLoading, "106", null, null, null, thirdInfo, onLoginResult, null);
    }

    /**
     * Shorthand for realLogin with a null unionId.
     */
    public static void login(Context context, boolean showLoading, String loginType, String phone, String password, String veriCode, String thirdInfo, OnLoginResult onLoginResult, LoginRequestBean bean) {
        realLogin(context, showLoading, loginType, phone, password, veriCode, thirdInfo, null, onLoginResult, bean);
    }

    public static void realLogin(Context context, boolean showLoading, String loginType, String phone, String password, String veriCode, String thirdInfo, String unionId, OnLoginResult onLoginResult, LoginRequestBean bean) {
        // A field is added only when its argument is non-null, so the server sees a missing key
        // rather than an empty value. login_type is always present, even when it is empty.
        Map<String, String> params = new HashMap<>(0);
        params.put("login_type", loginType);
        if (phone != null) {
            params.put("phone", phone);
        }
        if (password != null && !password.equals("")) {
            // The typed password is not sent. It is replaced by CommonUtils.getSHA256 of the phone
            // followed by the password, so the same password gives a different value for a
            // different phone.
            params.put("password", CommonUtils.getSHA256(phone + password));
        }
        if (veriCode != null) {
            params.put("veri_code", veriCode);
        }
        if (thirdInfo != null) {
            params.put("third_info", thirdInfo);
        }
        if (unionId != null) {
            params.put("unionid", unionId);
        }
        if (!TextUtils.isEmpty(P.getString(context, Config.SP_MOB_PUSH_ID))) {
            params.put("rid", P.getString(context, Config.SP_MOB_PUSH_ID));
        }
        // Among the methods here, only loginPhoneCode passes a bean, so invitecode is sent only on
        // that path and only when the bean is non-null.
        if (bean != null) {
            params.put("invitecode", bean.getInvitationCode());
        }
        String url = "https://app.jobsite.example/api/u/customer/login.php";
        L.i(TAG, "url : " + url);

        // The task takes the loading flag and text and a third argument of false. Its callback
        // below drives every outcome, and nothing is sent until request() is called.
        HttpRequestTask donateRequest = new HttpRequestTask(
                context,
                url,
                params,
                showLoading,
                "加载中",
                false,
                new HttpRequestTask.OnResult() {
                    @Override
                    public void onFailed(String result) {
                        L.i(TAG, "fail : " + result);
                        if (onLoginResult != null) {
                            onLoginResult.onFailed(result);
                        }
                    }

                    @Override
                    public void onSuccess(String url, String result) {
                        // the response carries the login token, so it is not logged
                        L.i(TAG, "suc");
                        // A non-empty token with free equal to 1 stores customer id, token and
                        // free and succeeds at once. Any other non-empty token goes to longinHx.
                        // An empty token succeeds only when need_phone is positive and fails
                        // otherwise.
                        try {
                            final LoginBean data = JSON.parseObject(result, LoginBean.class);
                            if (data.getToken() != null && !data.getToken().equals("")) {
                                if (data.getFree() == 1) {
                                    // The customer id is written only when it is positive, so a
                                    // zero id leaves any earlier value in place.
                                    if (data.getCustomer_id() > 0) {
                                        P.putString(context, Config.USER_CUSTOMER_ID, data.getCustomer_id() + "");
                                    }
                                    P.putString(context, Config.USER_TOKEN, data.getToken());
                                    P.saveInt(context, Config.USER_FREE, data.getFree());
                                    if (onLoginResult != null)
                                        onLoginResult.onSuccess(data);

                                } else {
                                    // The credentials are not stored yet on this path. longinHx
                                    // stores them only on its onSuccess or on error code 200.
                                    longinHx(context, data, onLoginResult);
                                }
                            } else {

                                if (data.getNeed_phone() > 0) {
                                    if (onLoginResult != null)
                                        onLoginResult.onSuccess(data);

                                } else {
                                    if (onLoginResult != null)
                                        onLoginResult.onFailed("登录异常");
                                }

                            }

                        } catch (Exception e) {
                            // Any exception here, including one from a malformed response, ends in
                            // onFailed with the generic login error.
                            e.printStackTrace();
                            if (onLoginResult != null)
                                onLoginResult.onFailed("登录异常");
                        }
                    }
                }
        );
        donateRequest.request();
    }

    public static void longinHx(final Context context, LoginBean finalLoginBean, OnLoginResult onLoginResult) {
        // Checks the token again because longinHx is public and can receive any bean. An empty
        // token fails with the generic login error.
        if (finalLoginBean.getToken() != null && !finalLoginBean.getToken().equals("")) {
            // Missing IM info, username or password stops here with a data error before HxHelper
            // is used.
            if (finalLoginBean.getImInfo() == null || TextUtils.isEmpty(finalLoginBean.getImInfo().getUsername()) || TextUtils.isEmpty(finalLoginBean.getImInfo().getPassword())) {
                if (onLoginResult != null)
                    onLoginResult.onFailed("登录数据错误");
                return;
            }
            final String hxUserId = finalLoginBean.getImInfo().getUsername();

            // The password from the response is passed through Base64Coder.decodeString before
            // use.
            String hxUserPass = Base64Coder.decodeString(finalLoginBean.getImInfo().getPassword());
            // The SDK is initialised on first use.
            if (!HxHelper.getInstance().isSDKInit()) {
                // Uses the application context and runs only when isSDKInit returns false.
                HxHelper.getInstance().init(context.getApplicationContext());
            }
            HxHelper.getInstance().login(hxUserId, hxUserPass, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    // Makes the same three writes as the free path in realLogin, made only once
                    // this login has succeeded.
                    if (finalLoginBean.getCustomer_id() > 0) {
                        P.putString(context, Config.USER_CUSTOMER_ID, finalLoginBean.getCustomer_id() + "");
                    }
                    P.putString(context, Config.USER_TOKEN, finalLoginBean.getToken());
                    P.saveInt(context, Config.USER_FREE, finalLoginBean.getFree());
                    if (onLoginResult != null)
                        onLoginResult.onSuccess(finalLoginBean);
                    L.i(TAG, "环信 ChatClient login onSuccess ");

                }

                @Override
                public void onProgress(int progress, String status) {
                    L.i(TAG, "环信 ChatClient login onProgress progress:" + progress + "  status:" + status);
                }

                @Override
                public void onError(int code, final String error) {
                    //环信登录错误
                    L.i(TAG, "环信 ChatClient login onError " + finalLoginBean.getCustomer_id() + " code:" + code + "  error:" + error);
                    // Code 218 is only logged, with EMClient's current user next to the new one.
                    // It then falls through to the failure branch, because 218 is not 200.
                    if (code == 218) {
                        String currentUserName = EMClient.getInstance().getCurrentUser();
                        L.i(TAG, "环信 ChatClient login onError 218 " + currentUserName + " new:" + hxUserId);
                    }
                    // Code 200 is handled exactly like onSuccess: credentials are stored and
                    // onSuccess is called. Every other code fails with the SDK error text
                    // appended.
                    if (code == 200) {
                        if (finalLoginBean.getCustomer_id() > 0) {
                            P.putString(context, Config.USER_CUSTOMER_ID, finalLoginBean.getCustomer_id() + "");
                        }
                        P.putString(context, Config.USER_TOKEN, finalLoginBean.getToken());
                        P.saveInt(context, Config.USER_FREE, finalLoginBean.getFree());
                        if (onLoginResult != null)
                            onLoginResult.onSuccess(finalLoginBean);

                    } else {
                        //登录错误
                        if (onLoginResult != null)
                            onLoginResult.onFailed("登录异常，" + error);
                    }
                }


            });
        } else {
            if (onLoginResult != null)
                onLoginResult.onFailed("登录异常");
        }
    }


    /**
     * Ends the session after a user-level error. It opens LoginActivity with exceptionType as
     * DIALOG_MSG, calls ActivityUtil.removeAllActivity with LoginActivity's canonical name, then
     * runs logout.
     */
    public static void onUserException(Context context, String exceptionType) {
        L.e(TAG, "onUserException: " + exceptionType);
        Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, which the application context used here is not.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LoginActivity.DIALOG_MSG, exceptionType);
        context.startActivity(intent);
        ActivityUtil.removeAllActivity(LoginActivity.class.getCanonicalName());
        logout(context);
    }

    /**
     * 清空登录账号信息
     */
    public static void logout(final Context context) {
        // Deleting user.xml and clearing the user preferences run on a new thread alongside the
        // removals below. Nothing waits for that thread, so the file may still exist when logout
        // returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File("/data/data/" + context.getPackageName().toString() + "/shared_prefs", "user.xml");
                if (file.exists()) {
                    file.delete();
                }
                // Clearing through the SharedPreferences API and committing also empties any copy
                // already loaded in memory, which deleting the file alone would not.
                SharedPreferences settings = context.getSharedPreferences("user", 0);
                if (null != settings) {
                    settings.edit().clear().commit();
                }
            }
        }).start();
        // These removals run on the calling thread. Auto login is then turned off and HxHelper
        // logs out with no callback.
        P.remove(context, Config.USER_TOKEN);
        P.remove(context, Config.USER_CUSTOMER_ID);
        P.remove(context, Config.USER_FREE);
        HxHelper.getInstance().setAutoLogin(context, false);
        HxHelper.getInstance().logout(null);
    }
}
