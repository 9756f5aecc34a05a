/*
 * Binds the fragment's recycler and refresh layout by view id, and clears both on unbind.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotCourseTabChildFragment_ViewBinding implements Unbinder {
    private HotCourseTabChildFragment target;

    /**
     * Takes the fragment's inflated root view as source, because a fragment has no window to
     * search.
     */
    public HotCourseTabChildFragment_ViewBinding(HotCourseTabChildFragment target, View source) {
        this.target = target;

        target.postRecycler = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'postRecycler'", RecyclerView.class);
        target.postRefresh = Utils.findRequiredViewAsType(source, R.id.id_search_sr, "field 'postRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HotCourseTabChildFragment target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postRecycler = null;
        target.postRefresh = null;
    }
}
