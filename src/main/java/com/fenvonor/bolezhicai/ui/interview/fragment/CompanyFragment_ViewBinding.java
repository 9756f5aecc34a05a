/*
 * Looks up the two views of CompanyFragment by id in the inflated layout and assigns them to its
 * fields, then sets them to null on unbind. findRequiredViewAsType fails, naming the quoted field,
 * if an id is absent or its view has another type. A second unbind call throws because target is
 * cleared on the first.
 */
package com.fenvonor.bolezhicai.ui.interview.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyFragment_ViewBinding implements Unbinder {
    private CompanyFragment target;

    public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.postRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        CompanyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
