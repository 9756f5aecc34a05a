package com.fenvonor.bolezhicai.utils;

import android.text.TextUtils;

public class StringHelper {

    /**
     * null becomes "".
     */
    public static String filterNUll(String str) {
        return str == null ? "" : str;
    }

    /**
     * True for null and "".
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * True for null, "" and blank text.
     */
    public static boolean isStringNull(String str) {
        return str == null || str.trim().isEmpty();
    }
}
