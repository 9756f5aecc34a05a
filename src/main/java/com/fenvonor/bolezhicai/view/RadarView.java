/*
 * Draws a radar chart from two arrays set through setTitles and setPercents, and each setter
 * redraws the view. onDraw makes one axis per title and draws four grey ring polygons and the axis
 * lines, then the data polygon filled and outlined in the blue colour resource, then the titles.
 * polygon() writes into the one shared path, which each draw uses before the next call overwrites
 * it. pointX and pointY turn an angle, measured clockwise from straight up, into screen
 * coordinates.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenvonor.bolezhicai.R;

/**
 * Radar chart: one axis per title, spread evenly from the top clockwise, a web of rings, and the
 * area of the percents (0 to 1, one per title) filled over it. The titles are written at the axis
 * ends.
 */
public class RadarView extends View {
    /**
     * The number of web rings; ring k sits at k/4 of the radius.
     */
    private static final int RINGS = 4;
    private String[] titles = new String[0];
    /**
     * May be shorter than titles; percentAt counts missing entries as 0.
     */
    private Double[] percents = new Double[0];
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = getResources().getColor(R.color.common_color_blue);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        webPaint.setStrokeWidth(1f);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(color);
        // Set after setColor, which would otherwise replace the alpha; 90 of 255 lets the web show
        // through the fill.
        areaPaint.setAlpha(90);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                getResources().getDisplayMetrics()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setTitles(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
        invalidate();
    }

    public void setPercents(Double[] percents) {
        this.percents = percents == null ? new Double[0] : percents;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The number of axes comes from titles alone.
        int count = titles.length;
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float textSize = textPaint.getTextSize();
        // Leaves room for the titles: three text sizes at each side and one and a half above and
        // below. Example: a 400 × 300 px view with 36 px text gives min(200 − 108, 150 − 54) = 92
        // px.
        float radius = Math.min(cx - textSize * 3, cy - textSize * 1.5f);
        if (radius <= 0) {
            return;
        }
        // The angle between axes, in radians; five titles give 72° steps, with axis 0 pointing
        // straight up.
        double step = 2 * Math.PI / count;

        // web: rings and axes
        for (int ring = 1; ring <= RINGS; ring++) {
            polygon(cx, cy, radius * ring / RINGS, step, count, false);
            canvas.drawPath(path, webPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, pointX(cx, radius, step * i), pointY(cy, radius, step * i), webPaint);
        }

        // data area
        polygon(cx, cy, radius, step, count, true);
        canvas.drawPath(path, areaPaint);
        canvas.drawPath(path, linePaint);

        // titles just outside the axis ends
        for (int i = 0; i < count; i++) {
            if (titles[i] == null) {
                continue;
            }
            float r = radius + textSize;
            float x = pointX(cx, r, step * i);
            // Text is drawn from its baseline, so adding a third of the text size moves it down to
            // sit roughly centred on the axis end.
            float y = pointY(cy, r, step * i) + textSize / 3;
            canvas.drawText(titles[i], x, y, textPaint);
        }
    }

    /** Sets path to the polygon at radius, or with data at each axis' percent of it. */
    private void polygon(float cx, float cy, float radius, double step, int count, boolean data) {
        path.reset();
        for (int i = 0; i < count; i++) {
            // In the data shape each vertex sits at its clamped percent of the radius, so 0.5 puts
            // it on the second of the four rings.
            float r = data ? radius * percentAt(i) : radius;
            float x = pointX(cx, r, step * i);
            float y = pointY(cy, r, step * i);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Closing joins the last vertex back to the first, which completes both the ring outline
        // and the filled data area.
        path.close();
    }

    /** The percent of axis i, kept within 0 to 1; a missing value counts as 0. */
    private float percentAt(int i) {
        if (i >= percents.length || percents[i] == null || percents[i].isNaN()) {
            return 0f;
        }
        // Clamped to the chart: 1.3 is drawn as 1 and −0.2 as 0.
        return (float) Math.max(0d, Math.min(1d, percents[i]));
    }

    private static float pointX(float cx, float r, double angle) {
        // Sine for x: angle 0 gives cx, and growing angles move right first, so the axes run
        // clockwise.
        return (float) (cx + r * Math.sin(angle));
    }

    private static float pointY(float cy, float r, double angle) {
        // Minus cosine because screen y grows downward: angle 0 gives cy − r, the top of the
        // chart.
        return (float) (cy - r * Math.cos(angle));
    }
}
