/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack, not served here). A
 * view that draws its line data: horizontal grid lines with the left axis values, one polyline
 * with point circles per data set, and the X axis labels through its XAxisRenderer. Nothing is
 * drawn without data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {

    private static final int Y_LABELS = 5;
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Values are plotted against the left axis only. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        // The argument is ignored and the left transformer always comes back; MPAndroidChart keeps
        // a separate transformer for the right axis.
        return mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null or empty data nothing at all is drawn here, unlike MPAndroidChart, which shows
        // its no-data text when no data is set.
        if (mData == null || mData.getEntryCount() == 0) return;
        float[] r = mData.getRange();
        float yMin = Math.min(0, r[2]), yMax = r[3] == yMin ? yMin + 1 : r[3];
        float xPad = (r[1] - r[0]) == 0 ? 0.5f : 0f;
        float text = mXAxis.getTextSize();
        float side = text * 4;
        float labelSpace = mXAxis.isEnabled() ? text * 3 : text;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // Here the right axis only reserves margin and its value labels are never drawn, whereas
        // MPAndroidChart draws them while the axis is enabled.
        mViewPortHandler.restrainViewPort(mAxisLeft.isEnabled() ? side : text, bottom ? text : labelSpace,
                mAxisRight.isEnabled() ? side : text, bottom ? labelSpace : text);
        mLeftAxisTransformer.prepareMatrixValuePx(r[0] - xPad, r[1] - r[0] + 2 * xPad, yMax - yMin, yMin);

        // grid lines and left axis values
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(mAxisLeft.getTextSize());
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < Y_LABELS; i++) {
            float value = yMin + (yMax - yMin) * i / (Y_LABELS - 1);
            float[] pts = {r[0], value};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], paint);
            if (mAxisLeft.isEnabled()) {
                paint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(value, mAxisLeft),
                        mViewPortHandler.contentLeft() - text / 2, pts[1] + text / 3, paint);
            }
        }

        // lines and points
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            float[] pts = new float[2];
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                pts[0] = e.getX();
                pts[1] = e.getY();
                mLeftAxisTransformer.pointValuesToPixel(pts);
                if (i == 0) path.moveTo(pts[0], pts[1]);
                else path.lineTo(pts[0], pts[1]);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : set.getEntries()) {
                pts[0] = e.getX();
                pts[1] = e.getY();
                mLeftAxisTransformer.pointValuesToPixel(pts);
                canvas.drawCircle(pts[0], pts[1], 3 * density, paint);
            }
        }
        mXAxisRenderer.renderAxisLabels(canvas, r[0], r[1]);
    }
}
