/*
 * A ProgressBar fixed to the platform's horizontal style.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal, determinate progress bar from 0 to 100.
 */
public class BGAProgressBar extends ProgressBar {

    public BGAProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style attribute is passed as defStyleAttr, so the bar drawable is
        // horizontal; determinate mode then shows the progress value.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
