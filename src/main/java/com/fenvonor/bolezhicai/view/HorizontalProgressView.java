/*
 * Draws a horizontal bar with rounded corners. The background fills the whole view, and a
 * foreground bar covers the share given by progress/max. Colours, max and progress are read from
 * XML attributes once at construction. setProgress changes the values later and asks for a redraw.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.utils.DpUtil;

public class HorizontalProgressView extends View {

    /**
     * 进度条背景色
     */
    private int backgroundColor;

    /**
     * 进度条颜色
     */
    private int foregroundColor;


    /**
     * 画笔对象
     */
    private Paint mBackgroundPaint = null;


    private Paint mForegroundPaint = null;

    /**
     * 最大进度
     */
    private int max = 100;

    /**
     * 当前进度
     */
    private int progress = 0;

    /**
     * 进度条高度
     */
    private int progressHeight;



    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView);
        // Attributes are read by index, so indices 0 to 4 must match the order in which the
        // HorizontalProgressView styleable declares them.
        max = ta.getInteger(2, 100);
        progress = ta.getInteger(3, 0);
        backgroundColor = ta.getColor(0, context.getResources().getColor(R.color.color_f4));
        foregroundColor = ta.getColor(1, context.getResources().getColor(R.color.common_color_blue));
        progressHeight = ta.getInteger(4, DpUtil.dp2px(context, 10));
        // A TypedArray must be recycled once read, so no attribute may be read after this line.
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cast to double stops integer division from truncating. With progress 30 and max 100
        // the fraction is 0.3, not 0.
        drawProgressBar(canvas, new Point(0, 0), new Point(getWidth(), getHeight()), progress / (double)max);
    }


    /**
     * Both values are stored before invalidate(), which schedules onDraw so the next frame uses
     * the new fraction.
     */
    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }


    private void drawProgressBar(Canvas canvas, Point topLeftPos, Point bottomRightPos, double percent) {
        mBackgroundPaint.setColor(backgroundColor);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setStrokeWidth(1);
        RectF rectF = new RectF(topLeftPos.x, topLeftPos.y,
                bottomRightPos.x, bottomRightPos.y);
        // The corner radius is 30 px on both axes, for the background here and for the foreground
        // below.
        canvas.drawRoundRect(rectF, 30,30, mBackgroundPaint);
        // 绘制圆角矩形框：设置基础配置
        mForegroundPaint.setColor(foregroundColor);
        mForegroundPaint.setStyle(Paint.Style.FILL);
        mForegroundPaint.setStrokeWidth(1);
        // At zero progress only the background track is drawn.
        if (percent <= 0) {
            return;
        }
        // The foreground's right edge is the full width times the fraction. For example, a width
        // of 300 and a fraction of 0.3 give 90. The bar is then inset by 1 px on every side, so it
        // spans x from 1 to 89.
        int limitX = (int) (bottomRightPos.x * percent);
        RectF process = new RectF(topLeftPos.x + 1, topLeftPos.y + 1,
                limitX - 1, bottomRightPos.y - 1);
        canvas.drawRoundRect(process, 30, 30, mForegroundPaint);


    }
}
