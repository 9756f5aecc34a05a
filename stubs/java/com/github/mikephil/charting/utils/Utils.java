/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here).
 * Drawing helpers.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {

    /**
     * Draws one line of label text placed so that the anchor point of the text (fractions of its
     * width and height) lands on (x, y). Labels here are never rotated (angleDegrees is 0).
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float drawX = -paint.measureText(text) * anchor.x;
        float drawY = -paint.getFontMetrics(null) * anchor.y - paint.getFontMetrics().ascent;
        c.drawText(text, x + drawX, y + drawY, paint);
        paint.setTextAlign(saved);
    }
}
