/*
 * Drives the drag button by touch. Each move adds the finger's movement to the button's
 * translation. On release or cancel, an animation snaps the button to a side edge and, when it
 * crossed a vertical bound, back to that bound. Translation is measured from the layout spot that
 * the direction gives the button, so every target here is relative to that spot. A short, quick
 * tap also fires the click callback. The snap target sets showLeftResId, which is passed to the
 * drag view's resetDragView when the animation ends.
 */
package com.pelnedex.library.drag;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 处理拖拽按钮的触摸、点击与复位动画
 */
public class DragViewTouchControl implements View.OnTouchListener {

    private AbsDragView absDragView;
    //moveView拖拽的控件
    private View dragView;

    private DragViewInfo dragViewInfo;
    //判断点击
    float originalX;
    /**
     * With originalX, this is the raw press point. It stays fixed through moves, so the tap test
     * measures the whole gesture's offset.
     */
    float originalY;
    long downTime;
    long upTime;

    /**
     * startX and startY hold the last raw point handled, so each move adds only the change since
     * the previous event. endX and endY hold the current event's point.
     */
    float startX;
    float startY;
    float endX;
    float endY;

    //是否有垂直方向的复位，没有则只做水平方向的动画
    private boolean hasMoveY = false;
    //复位后显示靠左边的图片还是靠右边的图片
    boolean showLeftResId = true;
    //当前正在执行的复位动画
    private AnimatorSet resetAnimatorSet;

    /**
     * Caches the drag view from getDragView. touchControl must be called before touches reach
     * onTouch.
     */
    public DragViewTouchControl(AbsDragView absDragView, DragViewInfo dragViewInfo) {
        this.absDragView = absDragView;
        this.dragView = absDragView.getDragView();
        this.dragViewInfo = dragViewInfo;
    }

    public void touchControl() {
        dragView.setOnTouchListener(this);
    }

    /**
     * Returns true for every event, so the button receives the rest of the gesture. Taps are
     * detected here in handlerClick.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //获取当前移动点的x
        endX = motionEvent.getRawX();
        //获取当前移动点的Y
        endY = motionEvent.getRawY();

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops an unfinished snap, so the drag continues from the button's
                // current position.
                if (resetAnimatorSet != null) {
                    resetAnimatorSet.cancel();
                }
                startX = motionEvent.getRawX();
                startY = motionEvent.getRawY();
                originalX = motionEvent.getRawX();//记录按下的原始坐标
                originalY = motionEvent.getRawY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                // The int cast drops fractions. For example, a move from raw x 100.7 to 103.2
                // shifts the button by 2, and the next delta starts from 103.2.
                int moveX = (int) (endX - startX);
                int moveY = (int) (endY - startY);

                //平移
                dragView.setTranslationX(dragView.getTranslationX() + moveX);
                dragView.setTranslationY(dragView.getTranslationY() + moveY);

                startX = endX;
                startY = endY;
                //回调
                absDragView.actionMove(dragView, dragViewInfo);
                break;

            // The tap check runs before the snap and compares the raw release point with the press
            // point.
            case MotionEvent.ACTION_UP:
                //判断点击事件
                handlerClick(motionEvent);
                handlerActionUp();
                break;

            // A cancelled gesture still snaps the button but never counts as a tap.
            case MotionEvent.ACTION_CANCEL:
                handlerActionUp();
                break;
        }
        return true;
    }

    /**
     * getMoveEndY must run before resetDragView because it sets hasMoveY, which is read on the
     * next line. getMoveEndX sets showLeftResId, which is read when the animation ends.
     */
    private void handlerActionUp() {
        float endX = getMoveEndX();
        float endY = getMoveEndY();
        resetDragView(endX, endY, hasMoveY);
    }

    /**
     * Snaps to the nearer side edge. With parent width 1080 and button width 120, centreBoundary
     * is 480: a move of more than 480 toward the far side sends a left-start button to 960 and a
     * right-start button to -960. Otherwise the button returns to 0. This also records which image
     * to show after the snap.
     */
    private float getMoveEndX() {
        float endX = 0;
        int parentW = dragViewInfo.attchView.getMeasuredWidth();
        int centreBoundary = (parentW / 2 - dragView.getMeasuredWidth() / 2);
        float translationX = dragView.getTranslationX();
        switch (dragViewInfo.direction) {
            case LEFT_TOP:
            case LEFT_MIDDLE:
            case LEFT_BOTTOM:
                if (translationX > centreBoundary) {
                    endX = parentW - dragView.getMeasuredWidth();
                    showLeftResId = false;
                } else {
                    endX = 0;
                    showLeftResId = true;
                }
                break;
            case RIGHT_TOP:
            case RIGHT_MIDDLE:
            case RIGHT_BOTTOM:
                // A right-side button starts at the right edge, so dragging it left gives a
                // negative translation. Negating that value lets the same centre boundary apply.
                if (-translationX > centreBoundary) {
                    endX = -(parentW - dragView.getMeasuredWidth());
                    showLeftResId = true;
                } else {
                    endX = 0;
                    showLeftResId = false;
                }
                break;
        }
        return endX;
    }

    /**
     * At most one check returns a result, because the downward check needs a positive translation
     * and the upward check a negative one. When no bound was crossed, endY stays 0 and hasMoveY
     * stays false, so the snap animates X only and the button keeps its current Y.
     */
    private float getMoveEndY() {
        float endY = 0;
        //判断y方向是向上还是向下滑动, 默认为水平方向的滑动
        hasMoveY = false;
        SlideDownByDirectionBean beanDown = isSlideDownByDirection();
        SlideUpByDirectionBean beanUp = isSlideUpByDirection();
        if (beanDown != null && beanDown.isSlideDownByDirection) {
            endY = beanDown.moveEndY;
            hasMoveY = true;
        } else if (beanUp != null && beanUp.isSlideUpByDirection) {
            endY = beanUp.moveEndY;
            hasMoveY = true;
        }
        return endY;
    }

    /**
     * 判断是否向下滑动超出边界
     *
     * @return 是否超出移动的范围及复位的y坐标，没有向下滑动则为null
     */
    private SlideDownByDirectionBean isSlideDownByDirection() {
        // Bounds are distances from the layout spot. With a parent 1920 high and a button 120
        // high, a TOP button may move down 1800, a MIDDLE one 900 and a BOTTOM one 0. Past its
        // bound, the button is pulled back to the bound.
        if (dragView.getTranslationY() > 0) {
            //向下滑动
            int parentH = dragViewInfo.attchView.getMeasuredHeight();
            switch (dragViewInfo.direction) {
                case LEFT_TOP:
                case RIGHT_TOP: {
                    boolean b;
                    int boundary = parentH - dragView.getMeasuredHeight();
                    if (dragView.getTranslationY() > boundary) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return new SlideDownByDirectionBean(b, boundary);
                }

                case LEFT_MIDDLE:
                case RIGHT_MIDDLE: {
                    int boundary = (parentH / 2 - dragView.getMeasuredHeight() / 2);
                    boolean b;
                    if (dragView.getTranslationY() > boundary) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return new SlideDownByDirectionBean(b, boundary);
                }
                case LEFT_BOTTOM:
                case RIGHT_BOTTOM: {
                    boolean b;
                    int boundary = 0;
                    if (dragView.getTranslationY() > boundary) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return new SlideDownByDirectionBean(b, boundary);
                }
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * 判断是否向上滑动超出边界
     *
     * @return 是否超出移动的范围及复位的y坐标，没有向上滑动则为null
     */
    private SlideUpByDirectionBean isSlideUpByDirection() {
        // Upward bounds mirror the downward ones. With the same 1920 and 120, a TOP button is
        // pulled back to 0 and a MIDDLE one to -900 once it passes those values. A BOTTOM button
        // is pulled back to -1800 only after rising more than 1800.
        if (dragView.getTranslationY() < 0) {//应该往上面平移
            int parentH = dragViewInfo.attchView.getMeasuredHeight();
            switch (dragViewInfo.direction) {
                case LEFT_TOP:
                case RIGHT_TOP: {
                    boolean b;
                    int boundary = 0;
                    if (Math.abs(dragView.getTranslationY()) > boundary) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return new SlideUpByDirectionBean(b, boundary);
                }

                case LEFT_MIDDLE:
                case RIGHT_MIDDLE: {
                    int boundary = (parentH / 2 - dragView.getMeasuredHeight() / 2);
                    boolean b;
                    if (Math.abs(dragView.getTranslationY()) > boundary) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return new SlideUpByDirectionBean(b, -boundary);
                }
                case LEFT_BOTTOM:
                case RIGHT_BOTTOM: {
                    boolean b;
                    int boundary = -(dragViewInfo.attchView.getMeasuredHeight() - dragView.getMeasuredHeight());
                    if (Math.abs(dragView.getTranslationY()) + dragView.getMeasuredHeight() > dragViewInfo.attchView.getMeasuredHeight()) {
                        b = true;
                    } else {
                        b = false;
                    }
                    return new SlideUpByDirectionBean(b, boundary);                }
            }
        } else {
            return null;

        }
        return null;
    }

    /**
     * 判断是点击
     *
     * @param motionEvent e
     */
    private void handlerClick(MotionEvent motionEvent) {
        // A tap needs less than 200 ms between press and release and a raw offset below touch slop
        // on both axes. The callback is skipped when none is set.
        upTime = System.currentTimeMillis();
        int touchSlop = ViewConfiguration.get(dragViewInfo.context).getScaledTouchSlop();
        if ((upTime - downTime) < 200) {//如果按下抬起，小于200ms
            if (Math.abs(motionEvent.getRawX() - originalX) < touchSlop && Math.abs(motionEvent.getRawY() - originalY) < touchSlop //判断偏移
                    && dragViewInfo.onDragViewClick != null) {
                dragViewInfo.onDragViewClick.onDrawViewClick();
            }
        }
    }

    /**
     * @param endX 移动终点的x
     * @param endY 移动终点的y
     */
    private void resetDragView(float endX, float endY, boolean hasMoveY) {
        // For example, with touch slop 24, a button at translationX 10 that snaps to 0 moves with
        // duration 0, whatever the Y distance.
        long duration = dragViewInfo.resetDuration;
        if (lightlyTouch(endX, endY))
            duration = 0;
        animatorResetDragView(endX, endY, hasMoveY, duration);
    }


    /**
     * 加载动画，当抬起的时候，帮按钮复位
     */
    private void animatorResetDragView(float endX, float endY, boolean hasMoveY, long duration) {
        // Both animators start from the current translation. The Y animator joins the set only
        // when hasMoveY is true, so otherwise translationY stays where the finger left it.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(dragView, "translationX", dragView.getTranslationX(), endX);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(dragView, "translationY", dragView.getTranslationY(), endY);
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder builder = animatorSet.play(xAnimator);
        if (hasMoveY) {
            builder.with(yAnimator);
        }
        // Duration and interpolator set on the AnimatorSet apply to its child animators.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The image swap waits for the snap to finish and uses the side chosen in
                // getMoveEndX.
                absDragView.resetDragView(showLeftResId, dragView, dragViewInfo);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Kept so that the next ACTION_DOWN can cancel this animation.
        resetAnimatorSet = animatorSet;
        animatorSet.start();
    }

    /**
     * 判断用户是否是轻微滑动
     *
     * @param endX 移动终点的x
     * @param endY 移动终点的y
     * @return 任一方向的距离小于 touchSlop 时为 true
     */
    private boolean lightlyTouch(float endX, float endY) {
        int touchSlop = ViewConfiguration.get(dragViewInfo.context).getScaledTouchSlop();
        return Math.abs(endX - dragView.getTranslationX()) < touchSlop || Math.abs(endY - dragView.getTranslationY()) < touchSlop;
    }


    /**
     * Result of the downward check: whether the button passed its bound, and the translationY to
     * snap back to.
     */
    public class SlideDownByDirectionBean {
        private boolean isSlideDownByDirection;
        private int moveEndY;

        public SlideDownByDirectionBean(boolean isSlideDownByDirection, int moveEndY) {
            this.isSlideDownByDirection = isSlideDownByDirection;
            this.moveEndY = moveEndY;
        }
    }

    /**
     * Result of the upward check: whether the button passed its bound, and the translationY to
     * snap back to.
     */
    public class SlideUpByDirectionBean {
        private boolean isSlideUpByDirection;
        private int moveEndY;

        public SlideUpByDirectionBean(boolean isSlideUpByDirection, int moveEndY) {
            this.isSlideUpByDirection = isSlideUpByDirection;
            this.moveEndY = moveEndY;
        }
    }

}
