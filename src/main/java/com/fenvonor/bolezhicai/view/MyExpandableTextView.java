package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text shown folded to its first lines with an ellipsis. Tapping it asks the
 * {@link OnMClickLisnener} to show the whole text.
 */
public class MyExpandableTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;
    private OnMClickLisnener onMClickLisnener;

    public interface OnMClickLisnener {
        void onClick();
    }

    public MyExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout may give its own line count.
        if (getMaxLines() <= 0 || getMaxLines() == Integer.MAX_VALUE) {
            setMaxLines(FOLDED_LINES);
        }
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMClickLisnener != null) {
                    onMClickLisnener.onClick();
                }
            }
        });
    }

    public void setOnMClickLisnener(OnMClickLisnener onMClickLisnener) {
        this.onMClickLisnener = onMClickLisnener;
    }
}
