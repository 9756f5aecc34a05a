/*
 * Saves and reads one string of merged user info under a single fixed key through P, so each
 * cacheMeInfo call replaces the previous value.
 */
package com.fenvonor.bolezhicai.ui.me.util;

import android.content.Context;

import com.fenvonor.bolezhicai.utils.P;

public class CacheMe {
    public static final String CACHE_ME_THIRD_INFO = "CACHE_ME_THIRD_INFO";
    /**
     * 缓存用户融合后的基本信息
     */
    public static void cacheMeInfo(Context context,String meInfo) {
        P.putString(context, CACHE_ME_THIRD_INFO, meInfo);
    }

    /**
     * 获取用户融合后的基本信息
     */
    public static String getMeInfoJson(Context context) {
        return P.getString(context,CACHE_ME_THIRD_INFO);
    }
}
