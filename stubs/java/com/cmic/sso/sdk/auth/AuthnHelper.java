/*
 * Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk, vendor, not served here): the
 * operator's sign-in service cannot be had here. Every request answers, on the main thread, with
 * RESULT_UNAVAILABLE and no token, so callers fall back to their other login.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    public static final String RESULT_UNAVAILABLE = "-1";
    private static AuthnHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) instance = new AuthnHelper();
        return instance;
    }

    /** No auth page is shown here: the look and the page listener are not kept. */
    public void setAuthThemeConfig(AuthThemeConfig config) {
    }

    public void setPageInListener(LoginPageInListener listener) {
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener, int requestCode) {
        answerUnavailable(listener, requestCode);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        answerUnavailable(listener, requestCode);
    }

    /** Closes the auth page; none is open here. */
    public void quitAuthActivity() {
    }

    private void answerUnavailable(final TokenListener listener, final int requestCode) {
        if (listener == null) return;
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_UNAVAILABLE);
            result.put("resultDesc", "本机号码一键登录不可用");
        } catch (JSONException ignored) {
            // constant keys
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(requestCode, result);
            }
        });
    }
}
