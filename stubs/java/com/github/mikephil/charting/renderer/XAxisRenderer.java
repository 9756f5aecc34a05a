/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here). Draws
 * the X axis labels: one per granularity step of the data's x range, each through drawLabel so
 * subclasses can change how a label is drawn.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Labels every step from xMin to xMax, below or above the content rectangle. */
    public void renderAxisLabels(Canvas c, float xMin, float xMax) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + mXAxis.getTextSize() / 2
                : mViewPortHandler.contentTop() - mXAxis.getTextSize() / 2;
        MPPointF anchor = MPPointF.getInstance(0.5f, bottom ? 0f : 1f);
        float step = mXAxis.getGranularity();
        for (float x = xMin; x <= xMax + step / 1000; x += step) {
            float[] pts = {x, 0};
            mTrans.pointValuesToPixel(pts);
            drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), pts[0], y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
