package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Small string store and activity starts for callers that hold no context; both use the
 * application context from P.
 */
public class FileUtils {
    /** Name of the SharedPreferences file the Sp* methods use; set by setStrName. */
    private static String strName = "FileUtils";

    public static void setStrName(String name) {
        strName = name;
    }

    /**
     * The value stored under key, or null.
     */
    public static String SpGetStr(String key) {
        return P.getAppContext().getSharedPreferences(strName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void SpSaveToStr(String key, String value) {
        P.getAppContext().getSharedPreferences(strName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void SpClear(String key) {
        P.getAppContext().getSharedPreferences(strName, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    public static void JumpTo(Class<?> cls) {
        JumpToIn(new Intent(P.getAppContext(), cls));
    }

    /**
     * Starts the intent from the application context, so it runs in a new task if none exists.
     */
    public static void JumpToIn(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        P.getAppContext().startActivity(intent);
    }
}
