/*
 * Stand-in for YLCircleImageView (a rounded-corner ImageView published on JitPack, not served
 * here). The app only uses it as an ImageView, so it shows its image unrounded.
 */
package com.android.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YLCircleImageView extends AppCompatImageView {

    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
