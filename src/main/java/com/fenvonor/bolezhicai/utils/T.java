package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts through the application context, posted to the main thread so callbacks on any thread
 * may call them. Empty messages are not shown.
 */
public class T {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        show(P.getAppContext(), msg, -1);
    }

    public static void show(Context context, String msg) {
        show(context, msg, -1);
    }

    /**
     * gravity is a Gravity value, e.g. Gravity.CENTER.
     */
    public static void show(String msg, int gravity) {
        show(P.getAppContext(), msg, gravity);
    }

    public static void showCenter(String msg) {
        show(P.getAppContext(), msg, Gravity.CENTER);
    }

    private static void show(Context context, final String msg, final int gravity) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast t = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
                if (gravity != -1) {
                    t.setGravity(gravity, 0, 0);
                }
                t.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            HANDLER.post(toast);
        }
    }
}
