package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PhoneHelper {

    /**
     * The device's ANDROID_ID, sent as "uuid" and used as the guest login's id.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
