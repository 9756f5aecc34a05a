/*
 * Assigns the history activity's RecyclerView and SmartRefreshLayout fields from its layout by id
 * and nulls them on unbind. Because the fields are cleared, any request callback that touches them
 * after unbind would meet null views. Unbinding is allowed once.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivationCodeInfoActivity_ViewBinding implements Unbinder {
    private ActivationCodeInfoActivity target;

    @UiThread
    public ActivationCodeInfoActivity_ViewBinding(ActivationCodeInfoActivity target) {
        // With no explicit root, the views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationCodeInfoActivity_ViewBinding(ActivationCodeInfoActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationCodeInfoActivity target = this.target;
        // Calling unbind a second time throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
