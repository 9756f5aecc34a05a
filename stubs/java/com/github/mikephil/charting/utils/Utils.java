/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here).
 * Drawing helpers.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Utils {

    /**
     * Draws one line of label text with its top-left corner placed so that the anchor point of
     * the text (fractions of its width and height) lands on (x, y), rotated by angleDegrees
     * around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float width = paint.measureText(text);
        float lineHeight = paint.getFontMetrics(null);
        float drawX = -width * anchor.x;
        float drawY = -lineHeight * anchor.y - paint.getFontMetrics().ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, x + drawX, y + drawY, paint);
        }
        paint.setTextAlign(saved);
    }
}
