/*
 * Wraps the attached view in a RelativeLayout that takes the attached view's place in its original
 * parent, so a drag button can float over it. attch moves the attached view into this container at
 * full size, adds the drag button placed by direction, and puts the container back at the old
 * index with the old layout params. setDragViewInfo must be called before attch, or attch throws
 * IllegalArgumentException. The attached view must already sit in a ViewGroup parent.
 */
package com.pelnedex.library.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class DragContainerView extends RelativeLayout {
    private DragViewInfo dragViewInfo;

    public DragContainerView(Context context) {
        this(context, null);
    }

    public DragContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DragContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setDragViewInfo(DragViewInfo dragViewInfo) {
        this.dragViewInfo = dragViewInfo;
    }

    public void attch() throws Exception {
        if (dragViewInfo == null) throw new IllegalArgumentException("dragViewInfo 未初始化");
        View attchView = dragViewInfo.attchView;
        // The container reuses the attached view's own layout params, so it fills the same slot
        // and size in the parent.
        ViewGroup.LayoutParams layoutParams = attchView.getLayoutParams();
        ViewGroup parent = (ViewGroup) attchView.getParent();
        //找到父视图中的位置
        int indexOfChild = parent.indexOfChild(attchView);
        //移除老的视图
        parent.removeView(attchView);
        //设置容器的高宽
        this.setLayoutParams(layoutParams);
        //添加之前附加的子view
        this.addView(attchView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //添加用户自定义的拖拽view,或者使用默认的浮动按钮
        this.addView(createDragView());
        //将该容器的添加到老的父视图中
        parent.addView(this, indexOfChild);
    }

    /**
     * Uses the custom view if one is set, otherwise a new DefaultDragView. In both cases a touch
     * control is wired to the view before it is positioned.
     */
    private View createDragView() {
        AbsDragView absDragView = null;
        if (dragViewInfo.customDragView != null) {
            absDragView = dragViewInfo.customDragView;
        } else {
            absDragView = new DefaultDragView(dragViewInfo.context, dragViewInfo);
        }
        View dragView = absDragView.getDragView();
        //消费拖拽事件
        new DragViewTouchControl(absDragView, dragViewInfo).touchControl();

        // WRAP_CONTENT with no rule places the button at the top-left, as LEFT_TOP keeps it. The
        // rules below move it to the right edge, the vertical centre or the bottom. Every
        // translation made while dragging is measured from this spot.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //运用规则摆放位置
        switch (dragViewInfo.direction) {
            case LEFT_TOP://左上
                break;
            case LEFT_MIDDLE://左中
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case LEFT_BOTTOM://左下
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case RIGHT_TOP://右上
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case RIGHT_MIDDLE://右中
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case RIGHT_BOTTOM://右下
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }
        dragView.setLayoutParams(layoutParams);
        return dragView;
    }

}
