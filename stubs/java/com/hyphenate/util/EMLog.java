/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. The SDK's log,
 * written to logcat.
 */
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
