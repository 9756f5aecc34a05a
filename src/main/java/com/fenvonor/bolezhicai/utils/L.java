/*
 * Wraps android.util.Log so that output goes through one debug switch and messages longer than the
 * per-call limit are split into several calls. Each level (i, d, e, v) has one form using the
 * fixed TAG and one taking the caller's tag, and all eight use the same chunking loop. Nothing is
 * logged while isDebug is false, and the class keeps no other state.
 */
package com.fenvonor.bolezhicai.utils;

import android.util.Log;

public class L {
    private final static String TAG = "jobsite";
    /**
     * Most characters sent per Log call. A message is split only when it is strictly longer than
     * this, so a message of exactly 4000 characters goes out in one call under the plain tag.
     */
    private static final int LIMIT_MAX_LENGTH = 4000;
    /**
     * Public and mutable, so any caller can turn all output of this class on or off at runtime. It
     * is read on every call, not cached.
     */
    public static boolean isDebug = true;

    /**
     * Does nothing; output is controlled by {@link #isDebug}.
     */
    public static void setIsShowLog(boolean isShowLog) {

    }

    /**
     * Throws so that no instance can be created even through reflection; the class is used only
     * through its static methods.
     */
    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg) {
        if (isDebug) {
            // msg must not be null when isDebug is true, because length() is called on it. With
            // isDebug false the message is never touched.
            if (msg.length() > LIMIT_MAX_LENGTH) {
                // Walks the message in 4000-character steps and appends the start offset to the
                // tag so the pieces can be put back in order. Example: a 9000-character message
                // logs three pieces tagged jobsite0, jobsite4000 and jobsite8000, and the last
                // piece holds 1000 characters.
                for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                    // Takes a full chunk while at least one character follows it, otherwise the
                    // remainder to the end, which keeps substring inside bounds.
                    if (i + LIMIT_MAX_LENGTH < msg.length())
                        Log.i(TAG + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                    else
                        Log.i(TAG + i, msg.substring(i, msg.length()));
                }
            } else {
                Log.i(TAG, msg);
            }
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            if (msg.length() > LIMIT_MAX_LENGTH) {
                for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                    if (i + LIMIT_MAX_LENGTH < msg.length())
                        Log.d(TAG + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                    else
                        Log.d(TAG + i, msg.substring(i, msg.length()));
                }
            } else {
                Log.d(TAG, msg);
            }
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            if (msg.length() > LIMIT_MAX_LENGTH) {
                for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                    if (i + LIMIT_MAX_LENGTH < msg.length())
                        Log.e(TAG + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                    else
                        Log.e(TAG + i, msg.substring(i, msg.length()));
                }
            } else {
                Log.e(TAG, msg);
            }
        }
    }

    public static void v(String msg) {
        if (isDebug) {
            if (isDebug) {
                if (msg.length() > LIMIT_MAX_LENGTH) {
                    for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                        if (i + LIMIT_MAX_LENGTH < msg.length())
                            Log.v(TAG + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                        else
                            Log.v(TAG + i, msg.substring(i, msg.length()));
                    }
                } else {
                    Log.v(TAG, msg);
                }
            }
        }
    }

    /**
     * Splits the same way as the fixed-tag form, but the offset is appended to the caller's tag,
     * so tag Foo gives Foo0, Foo4000 and so on.
     */
    public static void i(String tag, String msg) {
        if (isDebug) {
            if (msg.length() > LIMIT_MAX_LENGTH) {
                for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                    if (i + LIMIT_MAX_LENGTH < msg.length())
                        Log.i(tag + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                    else
                        Log.i(tag + i, msg.substring(i, msg.length()));
                }
            } else {
                Log.i(tag, msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            if (msg.length() > LIMIT_MAX_LENGTH) {
                for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                    if (i + LIMIT_MAX_LENGTH < msg.length())
                        Log.d(tag + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                    else
                        Log.d(tag + i, msg.substring(i, msg.length()));
                }
            } else {
                Log.d(tag, msg);
            }
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            if (msg.length() > LIMIT_MAX_LENGTH) {
                for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                    if (i + LIMIT_MAX_LENGTH < msg.length())
                        Log.e(tag + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                    else
                        Log.e(tag + i, msg.substring(i, msg.length()));
                }
            } else {
                Log.e(tag, msg);
            }
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            if (msg.length() > LIMIT_MAX_LENGTH) {
                for (int i = 0; i < msg.length(); i += LIMIT_MAX_LENGTH) {
                    if (i + LIMIT_MAX_LENGTH < msg.length())
                        Log.v(tag + i, msg.substring(i, i + LIMIT_MAX_LENGTH));
                    else
                        Log.v(tag + i, msg.substring(i, msg.length()));
                }
            } else {
                Log.v(tag, msg);
            }
        }
    }
}
