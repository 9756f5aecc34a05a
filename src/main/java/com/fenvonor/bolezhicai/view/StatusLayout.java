package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a screen's status hint (loading, empty or error content), see StatusAction.
 */
public class StatusLayout extends FrameLayout {

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
