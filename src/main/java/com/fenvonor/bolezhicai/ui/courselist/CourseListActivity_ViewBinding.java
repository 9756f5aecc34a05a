/*
 * Binds the activity's recycler and refresh layout by view id, and clears both fields on unbind.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
    private CourseListActivity target;

    /**
     * Looks the views up under the window's decor view, so this constructor needs the content view
     * to be set already.
     */
    public CourseListActivity_ViewBinding(CourseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is absent from the layout or has another type.
        target.interviewExamRecycler = Utils.findRequiredViewAsType(source, R.id.higherUpsRecycler, "field 'interviewExamRecycler'", RecyclerView.class);
        target.interviewExamRefresh = Utils.findRequiredViewAsType(source, R.id.upsRefresh, "field 'interviewExamRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseListActivity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.interviewExamRecycler = null;
        target.interviewExamRefresh = null;
    }
}
