/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here). Turns
 * an axis value into its label; by default the number itself.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public class ValueFormatter {

    private static final DecimalFormat FORMAT = new DecimalFormat("#.#");

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return FORMAT.format(value);
    }
}
