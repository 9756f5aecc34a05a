package com.pelnedex.library.drag;

import android.view.View;

/**
 * 所有的拖拽按钮控件，必须实现该接口
 */
public interface AbsDragView {

    /**
     * 返回拖拽的控件
     *
     * @return View
     */
    View getDragView();

    /**
     * 当滑动的时候
     *
     * @param moveView     拖拽的按钮
     * @param dragViewInfo 包含了所有的信息
     */
    default void actionMove(View moveView, DragViewInfo dragViewInfo){}

    /**
     * 当手指抬起的时候
     *
     * @param showLeftResId 判断该显示靠左边的还是靠右边的
     * @param moveView      拖拽的按钮
     * @param dragViewInfo  包含了所有的信息
     */
    default void resetDragView(boolean showLeftResId, View moveView, DragViewInfo dragViewInfo){}
}
