package com.fenvonor.bolezhicai.custom.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height grid of one banner page (the industry pages of the job tab).
 */
public class RealHeightGridView2 extends RealHeightGridView {

    public RealHeightGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
