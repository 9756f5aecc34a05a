/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here). What
 * the axes share: shown or not, label text, step between labels and label formatter.
 */
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f * Resources.getSystem().getDisplayMetrics().density;
    /**
     * Labels are dark gray by default here; MPAndroidChart defaults to black.
     */
    protected int mTextColor = Color.DKGRAY;
    protected float mGranularity = 1f;
    protected ValueFormatter mAxisValueFormatter = new ValueFormatter();

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity > 0 ? granularity : 1f;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }
}
