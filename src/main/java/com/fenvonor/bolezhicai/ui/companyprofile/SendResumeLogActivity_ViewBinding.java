/*
 * Fills SendResumeLogActivity's two view fields by looking up their ids under a root view, and
 * clears them again in unbind.
 */
package com.fenvonor.bolezhicai.ui.companyprofile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SendResumeLogActivity_ViewBinding implements Unbinder {
    private SendResumeLogActivity target;

    public SendResumeLogActivity_ViewBinding(SendResumeLogActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SendResumeLogActivity_ViewBinding(SendResumeLogActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws when the id is missing or has another type; the
        // string names the field in that error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SendResumeLogActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
