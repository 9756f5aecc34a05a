/*
 * Measures and places children in rows. onMeasure and onLayout apply the same wrapping rule to
 * visible children, counting each one as its measured size plus its margins. A row breaks when the
 * next child would overflow the width inside the padding, unless the row is still empty, so a
 * too-wide child takes a row to itself. onMeasure adds up the row heights and keeps the widest row
 * to size the layout. onLayout reuses those measured child sizes, and the LayoutParams overrides
 * give each child MarginLayoutParams, which both passes cast to.
 */
package com.fenvonor.bolezhicai.view.zhy.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row whenever the next child would not fit
 * in the remaining width. Child margins are honoured.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With an unspecified width nothing wraps, and all children share one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int maxRowWidth = 0;
        int totalHeight = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measured against the parent's own specs, with the padding and margins taken off by
            // measureChildWithMargins. The used sizes are 0 because the rows are not known yet.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: with 300 px available and children 120, 120 and 100 px wide including
            // margins, the third gives 340 > 300 and starts a second row.
            if (rowWidth > 0 && rowWidth + cw > available) {
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                totalHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += cw;
            rowHeight = Math.max(rowHeight, ch);
        }
        // The last row is never closed inside the loop, so it is added here.
        maxRowWidth = Math.max(maxRowWidth, rowWidth);
        totalHeight += rowHeight;

        // EXACTLY keeps the given size, AT_MOST takes the content size capped at the limit, and
        // UNSPECIFIED takes the content size as is.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxRowWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are recomputed from the final width, which can differ from the width measured
        // against, rather than stored during measuring.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowWidth > 0 && rowWidth + cw > available) {
                top += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            // Each child is placed after its own left and top margins, inside the slot it was
            // counted with.
            int cl = left + rowWidth + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            rowWidth += cw;
            rowHeight = Math.max(rowHeight, ch);
        }
    }

    /**
     * Lets the layout_margin attributes in XML be read for each child.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Other params are rejected and converted through generateLayoutParams(LayoutParams), so
        // the casts in both passes hold.
        return p instanceof MarginLayoutParams;
    }
}
