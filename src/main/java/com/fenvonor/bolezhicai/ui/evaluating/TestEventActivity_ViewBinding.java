/*
 * Looks up the jump text view of TestEventActivity, stores it in the activity's field and clears
 * it on unbind.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class TestEventActivity_ViewBinding implements Unbinder {
    private TestEventActivity target;

    public TestEventActivity_ViewBinding(TestEventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestEventActivity_ViewBinding(TestEventActivity target, View source) {
        this.target = target;

        // Throws if the layout has no txtJump view or that view is not a TextView; the quoted name
        // is used in that error message.
        target.txtJump = Utils.findRequiredViewAsType(source, R.id.txtJump, "field 'txtJump'", TextView.class);
    }

    @Override
    public void unbind() {
        TestEventActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtJump = null;
    }
}
