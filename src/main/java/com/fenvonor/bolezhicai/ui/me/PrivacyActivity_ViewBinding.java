/*
 * Binds PrivacyActivity's five check boxes and its llBlackRoot row to the activity's fields and
 * sends a click on any of those six views to the activity's single onClick method. The constructor
 * looks up each view by id under a root view, checks its type, stores it in the activity field,
 * keeps its own reference and attaches a debouncing click listener. unbind reverses this by
 * clearing the fields, then the listeners. It may run only once per instance.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    /**
     * Stays set while the bindings are live; unbind sets it to null, and that null is what makes a
     * second unbind throw.
     */
    private PrivacyActivity target;
    /**
     * Private references to each clicked view, kept because unbind nulls the activity's fields
     * before it detaches the listeners.
     */
    private View viewCheckLookMeAll;
    private View viewCheckLookMeTutor;
    private View viewCheckLookMeMaster;
    private View viewCheckChatMeAll;
    private View viewCheckChatMeAttention;
    private View viewLlBlackRoot;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set, or the required-view lookups below fail.
     */
    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing id reports
        // which binding failed; castView then rejects a view that is not a CheckBox.
        view = Utils.findRequiredView(source, R.id.checkLookMeAll, "field 'checkLookMeAll' and method 'onClick'");
        target.checkLookMeAll = Utils.castView(view, R.id.checkLookMeAll, "field 'checkLookMeAll'", CheckBox.class);
        viewCheckLookMeAll = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same target.onClick, which has to tell the views
                // apart by v's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkLookMeTutor, "field 'checkLookMeTutor' and method 'onClick'");
        target.checkLookMeTutor = Utils.castView(view, R.id.checkLookMeTutor, "field 'checkLookMeTutor'", CheckBox.class);
        viewCheckLookMeTutor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkLookMeMaster, "field 'checkLookMeMaster' and method 'onClick'");
        target.checkLookMeMaster = Utils.castView(view, R.id.checkLookMeMaster, "field 'checkLookMeMaster'", CheckBox.class);
        viewCheckLookMeMaster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkChatMeAll, "field 'checkChatMeAll' and method 'onClick'");
        target.checkChatMeAll = Utils.castView(view, R.id.checkChatMeAll, "field 'checkChatMeAll'", CheckBox.class);
        viewCheckChatMeAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkChatMeAttention, "field 'checkChatMeAttention' and method 'onClick'");
        target.checkChatMeAttention = Utils.castView(view, R.id.checkChatMeAttention, "field 'checkChatMeAttention'", CheckBox.class);
        viewCheckChatMeAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Unlike the five rows above, this view is cast to LinearLayout, not CheckBox, yet its
        // clicks still go through the shared handler.
        view = Utils.findRequiredView(source, R.id.llBlackRoot, "field 'llBlackRoot' and method 'onClick'");
        target.llBlackRoot = Utils.castView(view, R.id.llBlackRoot, "field 'llBlackRoot'", LinearLayout.class);
        viewLlBlackRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local and clears the field before doing any work, so a repeated
        // call fails at the null check instead of clearing the views twice.
        PrivacyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkLookMeAll = null;
        target.checkLookMeTutor = null;
        target.checkLookMeMaster = null;
        target.checkChatMeAll = null;
        target.checkChatMeAttention = null;
        target.llBlackRoot = null;

        // Detaching each listener drops the anonymous listener objects that hold a reference to
        // the activity.
        viewCheckLookMeAll.setOnClickListener(null);
        viewCheckLookMeAll = null;
        viewCheckLookMeTutor.setOnClickListener(null);
        viewCheckLookMeTutor = null;
        viewCheckLookMeMaster.setOnClickListener(null);
        viewCheckLookMeMaster = null;
        viewCheckChatMeAll.setOnClickListener(null);
        viewCheckChatMeAll = null;
        viewCheckChatMeAttention.setOnClickListener(null);
        viewCheckChatMeAttention = null;
        viewLlBlackRoot.setOnClickListener(null);
        viewLlBlackRoot = null;
    }
}
