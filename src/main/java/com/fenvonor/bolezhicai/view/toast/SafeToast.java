package com.fenvonor.bolezhicai.view.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * A Toast that can't crash the app. On Android 7.1 the system shows a toast through a handler
 * that throws WindowManager.BadTokenException when the window token is already gone (the app was
 * blocked while the toast waited); here that handler is wrapped so the exception is dropped.
 */
public class SafeToast extends Toast {

    public SafeToast(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            wrapHandler();
        }
    }

    private void wrapHandler() {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(this);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            handlerField.set(tn, new SafeHandler((Handler) handlerField.get(tn)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class SafeHandler extends Handler {
        private final Handler impl;

        SafeHandler(Handler impl) {
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                impl.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
