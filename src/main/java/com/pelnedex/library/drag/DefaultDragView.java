/*
 * An ImageView that serves as the drag button when no custom view is given. It takes its starting
 * image from the side its direction names, and it swaps images during a drag and after each snap.
 */
package com.pelnedex.library.drag;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * 默认实现拖拽的按钮
 */
public class DefaultDragView extends ImageView implements AbsDragView {

    private DragViewInfo dragViewInfo;

    public DefaultDragView(Context context, DragViewInfo dragViewInfo) {
        super(context);
        this.dragViewInfo = dragViewInfo;
        initView();
    }

    private void initView() {
        setImageResource(getShowDefaultResId());
    }

    /**
     * Left-side directions start with resIdLeft, and right-side directions start with resIdRight.
     * Both ids are 0 unless the Builder or a side setter assigned them.
     */
    private int getShowDefaultResId() {
        int resourceId = 0;
        switch (dragViewInfo.direction) {
            case LEFT_TOP:
            case LEFT_MIDDLE:
            case LEFT_BOTTOM:
                resourceId = dragViewInfo.resIdLeft;
                break;
            case RIGHT_TOP:
            case RIGHT_MIDDLE:
            case RIGHT_BOTTOM:
            default:
                resourceId = dragViewInfo.resIdRight;
                break;
        }
        return resourceId;
    }

    @Override
    public void actionMove(View moveView, DragViewInfo dragViewInfo) {
        // Shows resId while dragging; only the two-argument Builder constructor sets resId,
        // so when it is unset the current image is kept.
        if (dragViewInfo.resId != 0) {
            setImageResource(dragViewInfo.resId);
        }
    }

    /**
     * The touch control calls this when the snap animation ends. showLeftResId is true when the
     * button settled on the left edge.
     */
    @Override
    public void resetDragView(boolean showLeftResId, View moveView, DragViewInfo dragViewInfo) {
        if(showLeftResId){
            setImageResource(dragViewInfo.resIdLeft);
        }else{
            setImageResource(dragViewInfo.resIdRight);
        }
    }

    @Override
    public View getDragView() {
        // Returns itself, so the touch control attaches its listener to this image view.
        return this;
    }

}
