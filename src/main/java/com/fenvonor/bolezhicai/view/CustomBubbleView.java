/*
 * Places groups of labels in rings around a center label and draws two guide circles. initData
 * takes exactly five groups, inflates one sized text view per entry and keeps the views of each
 * group in viewsA to viewsE. onLayout first lets the RelativeLayout place them, then repositions
 * each group by that group's start angle, angle step and radial offset. The very first view of the
 * first group goes to the center, and groups 3 and 4 record their ring radii, which onDraw reads,
 * so the circles only appear after a layout.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.bean.CustomBubbleViewBean;
import com.fenvonor.bolezhicai.bean.CustomBubbleViewFatherBean;
import com.fenvonor.bolezhicai.utils.DpUtil;

import java.util.ArrayList;

//气泡自定义view
public class CustomBubbleView extends RelativeLayout {

    private static final String TAG = CustomBubbleView.class.getSimpleName();
    /**
     * Side of the square the layout works in, the smaller of the measured width and height; its
     * center is the shared origin for layout and drawing.
     */
    private int diameter;
    /**
     * Ring radii recorded from groups 3 and 4 during layout; both are 0 until then.
     */
    private int circleLoopRadius_1;
    private int circleLoopRadius_2;
    private ArrayList<CustomBubbleViewFatherBean> serverList;
    private ArrayList<View> viewsA;
    private ArrayList<View> viewsB;
    private ArrayList<View> viewsC;
    private ArrayList<View> viewsD;
    private ArrayList<View> viewsE;
    private boolean isFirstItem = true;

    public CustomBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Input that is not exactly five groups is ignored without clearing the current views; a group
     * with no entries throws IllegalArgumentException after the views of earlier groups have
     * already been added.
     */
    public void initData(ArrayList<CustomBubbleViewFatherBean> list) {
        if (list == null
                || list.size() != 5) {
            return;//数据有误
        }
        removeAllViews();
        this.serverList = list;
        isFirstItem = true;
        viewsA = new ArrayList<>();
        viewsB = new ArrayList<>();
        viewsC = new ArrayList<>();
        viewsD = new ArrayList<>();
        viewsE = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CustomBubbleViewFatherBean serverBean = list.get(i);
            ArrayList<CustomBubbleViewBean> beans = serverBean.getList();
            if (beans == null
                    || beans.size() <= 0) {
                throw new IllegalArgumentException("list个数错误");
            }
            for (CustomBubbleViewBean bean : beans) {
                View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_view_bubleview, this, false);
                TextView nameTv = childView.findViewById(R.id.id_name_tv);
                setTextViewData(bean, nameTv);//数据设置
                setTextViewWH(bean, nameTv);//宽高设置

                if (i == 0) {
                    viewsA.add(childView);
                } else if (i == 1) {
                    viewsB.add(childView);
                } else if (i == 2) {
                    viewsC.add(childView);
                } else if (i == 3) {
                    viewsD.add(childView);
                } else if (i == 4) {
                    viewsE.add(childView);
                }
                addView(childView);
            }
        }
    }

    private void setTextViewData(CustomBubbleViewBean bean, TextView nameTv) {
        String name = bean.getName();
        // Turns the two-character sequence backslash-n in the data into a real line break.
        if (!TextUtils.isEmpty(name)) name = name.replace("\\n" , "\n");
        nameTv.setText(name);
        // The size passed is the bean's value minus 8, in the scaled-pixel unit setTextSize uses
        // by default.
        nameTv.setTextSize(bean.getNameTextSize() - 8);
    }

    private void setTextViewWH(CustomBubbleViewBean bean, TextView nameTv) {
        ViewGroup.LayoutParams layoutParams = nameTv.getLayoutParams();
        //设置宽高为气泡直径的2/3
        int mWH = 2 * bean.getDiameter() / 3;
        layoutParams.width = layoutParams.height = DpUtil.dp2px(getContext(), mWH);
        nameTv.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.common_color_blue_light_very));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        canvas.drawCircle(diameter / 2, diameter / 2, circleLoopRadius_1, paint);
        canvas.drawCircle(diameter / 2, diameter / 2, circleLoopRadius_2, paint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Resetting the flag makes the first view of group A the center item on every pass.
        isFirstItem = true;
        layouyItem(viewsA, 0);//中间圆
        layouyItem(viewsB, 1);
        layouyItem(viewsC, 2);
        layouyItem(viewsD, 3);
        layouyItem(viewsE, 4);
    }

    private void layouyItem(ArrayList<View> viewsA, int index) {
        try {
            if (serverList == null) {
                return;
            }
            CustomBubbleViewFatherBean metaData = serverList.get(index);
            int offset = metaData.getOffset();//偏移
            offset = DpUtil.dp2px(getContext(), offset);//转化单位
            int offsetAngle = metaData.getOffsetAngle();//偏移角度
            int startAngle = metaData.getStartAngle();//起始角度
            diameter = Math.min(getMeasuredHeight(), getMeasuredWidth());//view的直径
            float angleA = startAngle;
            if (viewsA == null) {
                return;
            }
            for (View view : viewsA) {
                // isFirstItem is cleared here and reset by initData and at the start of each layout.
                if(isFirstItem){
                    isFirstItem = false;
                    layoutCenterView(view,diameter);
                }else{
                    int wrap = view.getMeasuredHeight();
                    // The offset was converted by DpUtil.dp2px, but 150 is added as raw pixels,
                    // e.g. an offset that converts to 100 px puts the views 250 px from the
                    // center.
                    int radius = offset + 150;//真实距离
                    // Each view becomes a square of its measured height centred on its ring point;
                    // at angle 60 and radius 250 it sits 125 px right of and about 216 px below
                    // the center, since y grows downward.
                    int l0 = diameter / 2 + (int) (Math.cos(Math.toRadians(angleA)) * radius) - wrap / 2;
                    int t0 = diameter / 2 + (int) (Math.sin(Math.toRadians(angleA)) * radius) - wrap / 2;
                    view.layout(l0, t0, l0 + wrap, t0 + wrap);
                    if (index == 3) {//设置圆的半径
                        circleLoopRadius_1 = radius;
                    } else if (index == 4) {
                        circleLoopRadius_2 = radius;
                    }
                    // The angle only advances for ring views, so the first ring view of a group
                    // sits exactly at its start angle.
                    angleA += offsetAngle;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same value for left and top, so the square is centred at (diameter/2, diameter/2).
     */
    private void layoutCenterView(View view,int diameter) {
        int wrap = view.getMeasuredHeight();
        int l0 = diameter / 2 - wrap/2;
        int r0 = l0 + wrap;
        view.layout(l0, l0, r0, r0);//中心部分设置为正方形
    }

}
