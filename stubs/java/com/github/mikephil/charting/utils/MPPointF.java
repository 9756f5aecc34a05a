/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here). A
 * point; used as a label's anchor (0..1 of its width and height).
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
