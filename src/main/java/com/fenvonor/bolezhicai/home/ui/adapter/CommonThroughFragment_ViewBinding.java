/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to their views under the
 * ButterKnife Unbinder contract: the constructor fills both and unbind clears both. Unbind works
 * once only, because it drops the fragment reference first and a second call finds null and
 * throws.
 */
package com.fenvonor.bolezhicai.home.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonThroughFragment_ViewBinding implements Unbinder {
    private CommonThroughFragment target;

    public CommonThroughFragment_ViewBinding(CommonThroughFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, so
        // layout mismatches surface at bind time.
        target.id_common_rl = Utils.findRequiredViewAsType(source, R.id.id_common_rl, "field 'id_common_rl'", RecyclerView.class);
        target.id_common_sr = Utils.findRequiredViewAsType(source, R.id.id_common_sr, "field 'id_common_sr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommonThroughFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_common_rl = null;
        target.id_common_sr = null;
    }
}
