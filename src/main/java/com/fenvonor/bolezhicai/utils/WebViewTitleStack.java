/*
 * Keeps one app-wide, static map from page URL to title. add stores or overwrites the title for a
 * URL, getTitle looks it up by exact string match and returns null for an empty or unknown URL,
 * and clean empties the map.
 */
package com.fenvonor.bolezhicai.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class WebViewTitleStack {
    private static final String TAG = WebViewTitleStack.class.getSimpleName();
    public static HashMap<String, String> stacks = new HashMap<>();

    public static void add(String url, String title) {
        stacks.put(url, title);
        L.d(TAG, "--->>>add url:" + url + ",title:" + title);
    }

    public static String getTitle(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (String key : stacks.keySet()) {
            if (url.equals(key)) {
                L.i(TAG, "--->>>getTitle:" + stacks.get(key));
                return stacks.get(key);
            }
        }
        return null;
    }

    public static void clean() {
        stacks.clear();
    }
}
