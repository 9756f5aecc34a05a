/*
 * Holds only the Builder, which fills a DragViewInfo and, on build, wraps the attached view in a
 * new DragContainerView. Both constructors set the direction to LEFT_BOTTOM. The two-argument
 * constructor also uses one image for the dragging, left and right states, and the side setters
 * can override the left and right images afterwards. attch must be called before build, because
 * the container reads the attached view's parent and layout params.
 */
package com.pelnedex.library.drag;

import android.content.Context;
import android.view.View;

public class DragViewHelper {

    private DragViewHelper() {
    }

    public static class Builder {
        DragViewInfo dragViewInfo = null;

        /**
         * @param ctx 上下文环境
         */
        public Builder(Context ctx) {
            dragViewInfo = new DragViewInfo();
            dragViewInfo.context = ctx;
            dragViewInfo.direction = DragDirection.LEFT_BOTTOM;
        }

        /**
         * @param ctx 上下文环境
         * @param id  按钮的图片资源，左右两边共用
         */
        public Builder(Context ctx, int id) {
            dragViewInfo = new DragViewInfo();
            dragViewInfo.context = ctx;
            dragViewInfo.direction = DragDirection.LEFT_BOTTOM;
            dragViewInfo.resId = id;
            dragViewInfo.resIdLeft = id;
            dragViewInfo.resIdRight = id;
        }

        /**
         * 附加视图 最重要的参数 可以为 viewGroup 或者 view
         *
         * @param attchView v
         */
        public Builder attch(View attchView) {
            dragViewInfo.attchView = attchView;
            return this;
        }

        /**
         * 拖拽按钮的初始位置
         *
         * @param direction DragDirection
         */
        public Builder setDirection(DragDirection direction) {
            // Must not be null, because the container and the touch control both switch on it. It
            // sets the starting spot and the edge rules used when snapping.
            dragViewInfo.direction = direction;
            return this;
        }

        /**
         * 当手指抬起，或者拖拽结束， 复位的时间， 系统默认平滑的
         *
         * @param duration 默认是300ms
         */
        public Builder setResetDuration(long duration) {
            // Zero makes every snap instant. Snaps shorter than touch slop are instant whatever
            // this is.
            dragViewInfo.resetDuration = duration;
            return this;
        }

        /**
         * button 点击事件
         *
         * @param onDragViewClick 回调
         */
        public Builder setOnDragViewClick(OnDragViewClick onDragViewClick) {
            dragViewInfo.onDragViewClick = onDragViewClick;
            return this;
        }

        /**
         * Image shown once the button settles on the left edge. It is also the starting image for
         * left-side directions in DefaultDragView.
         */
        public Builder setDragLeftResId(int resIdLeft) {
            dragViewInfo.resIdLeft = resIdLeft;
            return this;
        }

        public Builder setDragRightResId(int resIdRight) {
            dragViewInfo.resIdRight = resIdRight;
            return this;
        }

        /**
         * 自定义拖拽的view, 所有滑动效果的方法，都只是示例写法，可以自定义
         *
         * @param customDragView 自定义的拖拽控件
         */
        public Builder setCustomDragView(AbsDragView customDragView) {
            // When set, this view replaces DefaultDragView, and the view it returns from
            // getDragView receives the touch listener.
            dragViewInfo.customDragView = customDragView;
            return this;
        }

        /**
         * Each call creates a new container around the attached view, and any exception from attch
         * reaches the caller.
         */
        public void build() throws Exception {
            DragContainerView view = new DragContainerView(dragViewInfo.context);
            view.setDragViewInfo(dragViewInfo);
            view.attch();
        }

    }


}
