/*
 * Binds the tab strip and view pager of EvaluationListActivity to its fields and clears them again
 * on unbind.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EvaluationListActivity_ViewBinding implements Unbinder {
    private EvaluationListActivity target;

    /**
     * With no root given, the window's decor view is searched, so the activity's content view must
     * already be set.
     */
    public EvaluationListActivity_ViewBinding(EvaluationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluationListActivity_ViewBinding(EvaluationListActivity target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when the id is missing or the
        // view has another type.
        target.idTabStl = Utils.findRequiredViewAsType(source, R.id.id_tab_stl, "field 'idTabStl'", SlidingTabLayout.class);
        target.idStudyVp = Utils.findRequiredViewAsType(source, R.id.id_study_vp, "field 'idStudyVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        EvaluationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idTabStl = null;
        target.idStudyVp = null;
    }
}
