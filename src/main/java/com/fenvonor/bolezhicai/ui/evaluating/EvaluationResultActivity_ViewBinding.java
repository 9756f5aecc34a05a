/*
 * Binds the image container and the detail link of EvaluationResultActivity to its fields and
 * releases them on unbind.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class EvaluationResultActivity_ViewBinding implements Unbinder {
    private EvaluationResultActivity target;

    /**
     * Searches the whole window decor view, so it must run after the activity's content view is
     * set.
     */
    public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target, View source) {
        this.target = target;

        target.mImageLinear = Utils.findRequiredViewAsType(source, R.id.mImageLinear, "field 'mImageLinear'", LinearLayout.class);
        target.tv_go_detail = Utils.findRequiredViewAsType(source, R.id.tv_go_detail, "field 'tv_go_detail'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluationResultActivity target = this.target;
        // The target is nulled before the fields, so a second unbind call is caught here and
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageLinear = null;
        target.tv_go_detail = null;
    }
}
