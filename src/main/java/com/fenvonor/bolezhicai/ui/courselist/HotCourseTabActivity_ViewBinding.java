/*
 * Binds the tab strip and view pager of the tab activity by view id, and clears both on unbind.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HotCourseTabActivity_ViewBinding implements Unbinder {
    private HotCourseTabActivity target;

    public HotCourseTabActivity_ViewBinding(HotCourseTabActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HotCourseTabActivity_ViewBinding(HotCourseTabActivity target, View source) {
        this.target = target;

        target.idTabStl = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'idTabStl'", SlidingTabLayout.class);
        target.idTabVp = Utils.findRequiredViewAsType(source, R.id.id_tab_vp, "field 'idTabVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HotCourseTabActivity target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idTabStl = null;
        target.idTabVp = null;
    }
}
