/*
 * Connects the activity's two RecyclerView fields to their views and clears them again. The
 * one-argument constructor searches the window's decor view, so the content layout must already be
 * set. A missing view or one of another type makes findRequiredViewAsType throw. unbind nulls both
 * fields, and a second call throws IllegalStateException.
 */
package com.fenvonor.bolezhicai.ui.skills;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PersonalSkillsActivity_ViewBinding implements Unbinder {
    private PersonalSkillsActivity target;

    public PersonalSkillsActivity_ViewBinding(PersonalSkillsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalSkillsActivity_ViewBinding(PersonalSkillsActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_skills, "field 'mRecyclerView'", RecyclerView.class);
        target.mHorizonRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_skills_horizontal, "field 'mHorizonRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalSkillsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mHorizonRecyclerView = null;
    }
}
