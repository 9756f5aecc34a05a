/*
 * Callback run when a touch on the drag button counts as a tap.
 */
package com.pelnedex.library.drag;

public interface OnDragViewClick {
    /**
     * 点击事件
     */
    void onDrawViewClick();
}
