package com.fenvonor.bolezhicai.view.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Base of the app's custom toasts (ImageToast).
 */
public class SafeToast extends Toast {

    public SafeToast(Context context) {
        super(context);
    }
}
