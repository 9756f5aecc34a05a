/*
 * Assigns the activity's code input and redeem text from its layout by id and clears both fields
 * again on unbind. A binding can be unbound only once.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class ActivationCodeActivity_ViewBinding implements Unbinder {
    private ActivationCodeActivity target;

    @UiThread
    public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target) {
        // With no explicit root, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target, View source) {
        this.target = target;

        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.tvDh = Utils.findRequiredViewAsType(source, R.id.tvDh, "field 'tvDh'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationCodeActivity target = this.target;
        // A second unbind throws, because the target reference was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.tvDh = null;
    }
}
