/*
 * Settings handed from the Builder to the container, the touch control and the drag views.
 * resetDuration starts at 300 ms, and the image ids start at 0.
 */
package com.pelnedex.library.drag;

import android.content.Context;
import android.view.View;

public class DragViewInfo {
    //上下文环境
    Context context;
    //拖拽按钮的初始位置
    DragDirection direction;
    //复位动画时长，默认300ms
    long resetDuration = 300;
    //点击事件
    OnDragViewClick onDragViewClick;
    //附加视图
    View attchView;
    //icon
    int resId;
    int resIdLeft;
    int resIdRight;

    //自定义拖拽view
    AbsDragView customDragView;

}
