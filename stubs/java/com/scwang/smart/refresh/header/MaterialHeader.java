/*
 * Stand-in for SmartRefreshLayout's MaterialHeader (refresh-header-material): that module is not
 * served for the androidx 3.0.0-alpha kernel used here. A header that shows a spinning progress
 * bar while the layout is pulled or refreshing.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar progressBar;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int pad = size / 4;
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressBar, lp);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        progressBar.setVisibility(newState == RefreshState.None ? View.INVISIBLE : View.VISIBLE);
    }
}
