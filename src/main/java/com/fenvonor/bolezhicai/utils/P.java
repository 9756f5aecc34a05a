/*
 * Reads and writes key-value settings in the single SharedPreferences file named by
 * PREFERENCESNAME. Most methods reach the file through the static context stored by setAppContext
 * and leave their context argument unused, so setAppContext must run before they are called or
 * they throw a NullPointerException. Only remove, putString and savePublicString use the
 * argument's application context, and they catch and print any exception. The public variants open
 * the same file with MODE_MULTI_PROCESS and the others with MODE_PRIVATE. Each write uses commit,
 * which writes to disk before it returns.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
* 属性存储工具
*/
public class P {

    public static final String PREFERENCESNAME = "bolo_sp";
    /**
     * PREFERENCESMODE_PUBLIC maps to MODE_MULTI_PROCESS, which the public getters and setters also
     * pass directly.
     */
    public final static int PREFERENCESMODE_PRIVATE = Context.MODE_PRIVATE;
    public final static int PREFERENCESMODE_PUBLIC = Context.MODE_MULTI_PROCESS;
    /**
     * The static context shared by most methods; it is null until setAppContext is called.
     */
    private static Context mContext;

    public static void setAppContext(Context context) {
        P.mContext = context;
    }

    /**
     * The application context given to setAppContext (BaseActivity sets it), for helpers that take
     * no context.
     */
    public static Context getAppContext() {
        return mContext;
    }

    /**
     * Removes key through the argument's application context; any exception, a null context
     * included, is printed and swallowed, so a failure is silent.
     */
    public static void remove(Context context, String key) {
        try {
            SharedPreferences preferences = context
                    .getApplicationContext().getSharedPreferences(
                            PREFERENCESNAME, Context.MODE_PRIVATE);
            preferences.edit().remove(key).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens strName through the static context, not the context argument. nMode reaches the call
     * unchanged, since the check only maps MODE_PRIVATE to itself; for example, MODE_MULTI_PROCESS
     * is passed on as is.
     */
    public static SharedPreferences getSharedPreferences(Context context, String strName, int nMode) {
        int nModeTmp = nMode;
        if (PREFERENCESMODE_PRIVATE == nModeTmp)
            nModeTmp = Context.MODE_PRIVATE;

        return mContext.getSharedPreferences(strName, nModeTmp);
    }

    /**
     * Writes through the argument's application context; errors, including a null context, are
     * printed and swallowed.
     */
    public static void putString(Context context, String key, String value) {
        try {
            SharedPreferences preferences = context
                    .getApplicationContext().getSharedPreferences(
                            PREFERENCESNAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();// 提交修改
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when key is absent; it throws ClassCastException if key holds a value of
     * another type.
     */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    /**
     * Reads the same file in multi-process mode and returns null when key is absent.
     */
    public static String getPublicString(Context context, String key) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_MULTI_PROCESS);
        return preferences.getString(key, null);
    }

    public static void savePublicString(Context context, String key,
                                        String value) {
        try {
            SharedPreferences preferences = context
                    .getApplicationContext().getSharedPreferences(
                            PREFERENCESNAME, Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();// 提交修改
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike putString there is no try/catch, so a null static context throws to the caller.
     */
    public static void saveInt(Context context, String key, int value) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();// 提交修改
    }

    public static int getInt(Context context, String key) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_PRIVATE);
        // Returns 0 for a missing key, so a stored 0 and no value look the same.
        return preferences.getInt(key, 0);
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();// 提交修改
    }

    public static long getLong(Context context, String key) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_PRIVATE);
        // Returns 0 when key is absent.
        return preferences.getLong(key, 0);
    }

    public static void saveFloat(Context context, String key, float value) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();// 提交修改
    }

    public static float getFloat(Context context, String key) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_PRIVATE);
        // Returns 0f when key is absent.
        return preferences.getFloat(key, 0f);
    }

    /**
     * getPublicBool reads this back from the same file, and it returns false when key is absent.
     */
    public static void savePublicBool(Context context, String key,
                                      boolean value) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();// 提交修改
    }

    public static boolean getPublicBool(Context context, String key) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME,
                        Context.MODE_MULTI_PROCESS);
        return preferences.getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();// 提交修改
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME, Context.MODE_PRIVATE);
        // Returns false when key is absent; the three-argument overload lets the caller choose the
        // default.
        return preferences.getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defaultValue) {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCESNAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    public static void saveList(Context context, String key, Set<String> stringSet) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                PREFERENCESNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, stringSet);
        editor.commit();// 提交修改
    }

    public static Set<String> getList(Context context, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                PREFERENCESNAME, Context.MODE_PRIVATE);
        // Returns null when key is absent; the set from getStringSet should not be changed by the
        // caller.
        return preferences.getStringSet(key, null);
    }

}
