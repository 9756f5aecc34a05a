/*
 * Draws the x-axis labels of an MPAndroidChart chart over several lines by splitting each label on
 * line breaks.
 */
package com.fenvonor.bolezhicai.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        //给X轴设置多行显示
        String[] xValues = formattedLabel.split("\n");
        for (int i = 0; i < xValues.length; i++) {
            // Each line is shifted down by one text size per line index, so with 30 px text the
            // label A\nB draws A at y and B at y + 30.
            float offset = i * mAxisLabelPaint.getTextSize();
            Utils.drawXAxisValue(c, xValues[i], x, y + offset, mAxisLabelPaint, anchor, angleDegrees);
        }
    }

}
