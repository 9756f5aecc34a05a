/*
 * Binds the search fragment's list and refresh-layout fields to views found by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType throws if a view is missing or
 * of the wrong type.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonSearchMicroFragment_ViewBinding implements Unbinder {
    private CommonSearchMicroFragment target;

    public CommonSearchMicroFragment_ViewBinding(CommonSearchMicroFragment target, View source) {
        this.target = target;

        target.id_common_rl = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'id_common_rl'", RecyclerView.class);
        target.id_common_sr = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'id_common_sr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommonSearchMicroFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws rather than
        // clearing them twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_common_rl = null;
        target.id_common_sr = null;
    }
}
