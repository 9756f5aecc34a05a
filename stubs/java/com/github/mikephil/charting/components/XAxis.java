/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here). The
 * horizontal axis, labelled at the bottom or the top of the chart.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {TOP, BOTTOM}

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
