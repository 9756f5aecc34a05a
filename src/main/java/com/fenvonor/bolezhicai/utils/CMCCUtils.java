package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.view.View;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.AuthThemeConfig;

/**
 * China Mobile one-key login: the SDK's helper, with the app's own view as the auth page content.
 */
public class CMCCUtils {

    public static AuthnHelper getAuthnHelper(Context context, View contentView) {
        AuthnHelper helper = AuthnHelper.getInstance(context.getApplicationContext());
        helper.setAuthThemeConfig(new AuthThemeConfig.Builder().setAuthContentView(contentView).build());
        return helper;
    }
}
