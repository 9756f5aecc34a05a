/*
 * Lays out up to five labelled items around a central label and draws a coloured arrow from the
 * center toward each named item. initData parses a '|'-separated string, pads the items into five
 * fixed slots, inflates one view per slot tagged with its bean, and adds the center view last with
 * a known id. onLayout places the center view, spreads the five slots 72 degrees apart on a circle
 * and stores each slot's angle in its bean. onDraw then reads those angles, and the colours set
 * during initData, to rotate the canvas and draw each arrow, so correct drawing depends on a
 * layout having run first.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.bean.CustomArrowCircleViewBean;

import java.util.ArrayList;
import java.util.List;

public class CustomArrowCircleView extends RelativeLayout {

    private static final String TAG = CustomArrowCircleView.class.getSimpleName();
    /**
     * The circle center in pixels, together with circleCenterY, is set in onLayout and used by
     * drawLineAndArrow as both the rotation pivot and the start of each arrow.
     */
    private int circleCenterY;
    /**
     * Parsed items after the five-item cap, kept so onLayout can shift positions by how many real
     * items there are; it stays null until initData receives valid data.
     */
    private List<CustomArrowCircleViewBean> oraginBeans;
    private int circleCenterX;
    private float hypotenuse;
    private float viewHeight;
    private float viewWidth;
    private int centerItemBg;
    private int centerItemFatherBg;
    /**
     * Item width from the custom_arrow_circle_view_width dimension, read in onLayout and
     * subtracted from the arrow length so arrows stop short of the items.
     */
    float meanItemMaxWidth;

    public CustomArrowCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; clearing this flag is what lets the arrows be
        // drawn.
        setWillNotDraw(false);
        // Attribute index 0 is the center label background and index 1 the background of its
        // parent layout; both fall back to resource colours when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.fhl_arrow_circle_mean);
        centerItemBg = typedArray.getColor(0, getResources().getColor(R.color.white));
        centerItemFatherBg = typedArray.getColor(1, getResources().getColor(R.color.color_F5F5F5));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            int id = view.getId();
            // The center view is recognised by the id initData gives it; every other child is a
            // slot view whose tag holds its bean.
            if (id != R.id.custom_arrow_circle_center_mean_title_ll) {//排除中心位置
                CustomArrowCircleViewBean object = (CustomArrowCircleViewBean) view.getTag();
                // Placeholder slots have no name and never get a colour, so they are skipped
                // rather than drawn.
                if (!TextUtils.isEmpty(object.getName())) {
                    //绘制从圆心指向子项的带箭头的直线
                    drawLineAndArrow(i, canvas, object);
                }
            }
        }
    }

    private void drawLineAndArrow(int i, Canvas canvas, CustomArrowCircleViewBean bean) {
        int x1 = circleCenterX;
        int y1 = circleCenterY;
        canvas.save();
        // The angle was stored by onLayout; the arrows for slots 0 and 3 are turned 10 degrees
        // further upward than their items, e.g. slot 0 at -18 draws at -28 and slot 3 at 198 draws
        // at 208.
        float degreesAnger = bean.getDegreesAnger();
        if (i == 0) {
            degreesAnger = degreesAnger - 10;
        } else if (i == 3) {
            degreesAnger = degreesAnger + 10;
        }
        // Rotating around the center lets the line and arrowhead be drawn along the positive x
        // axis while still pointing at the item.
        canvas.rotate(degreesAnger, x1, y1);
        Paint paint = new Paint();
        paint.setStrokeWidth(getResources().getDimension(R.dimen.qb_px_2));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);// 圆角
        // The colour was written into the bean by setColorToBean during initData; Color.parseColor
        // throws on a string it cannot parse.
        int color = Color.parseColor(bean.getColor());
        paint.setColor(color);
        float lineSpace = getResources().getDimension(R.dimen.custom_arrow_circle_view_line_space);//外部空隙
        // Line length is half the width minus the item width and the gap, so a 600 px view, 150 px
        // items and a 20 px gap give a line running 130 px from the center.
        float x2 = x1 + (viewWidth / 2 - meanItemMaxWidth - lineSpace);
        float y2 = y1;
        canvas.drawLine(x1, y1, x2, y2, paint);

        //画箭头，箭头边与直线的夹角
        double B = 30;
        //箭头边长
        double C = getResources().getDimension(R.dimen.qb_px_8);
        // The arrowhead is a triangle whose tip is the line end and whose two base corners sit
        // C*cos30 back along the line and C*sin30 to either side; with C of 8 px that is about
        // 6.93 px back and 4 px to each side, and the int cast truncates the resulting
        // coordinates.
        int x3 = (int) (x2 - (C * Math.cos(Math.toRadians(B))));
        int y3 = (int) (y1 + (C * Math.sin(Math.toRadians(B))));
        int x4 = x3;
        int y4 = (int) (y1 - (C * Math.sin(Math.toRadians(B))));
        Path trianglePath = new Path();
        trianglePath.moveTo(x2, y2);
        trianglePath.lineTo(x3, y3);
        trianglePath.lineTo(x4, y4);
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);
        // Restoring undoes the rotation so the next arrow starts from an unrotated canvas.
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is positioned here without calling super; an exception is printed and ends
        // the pass, leaving any later children where they were.
        try {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();

            circleCenterX = (int) (viewWidth / 2);
            circleCenterY = (int) (viewHeight / 2);
            if (oraginBeans != null) {
                // With three or fewer items, slots 1 and 2 hold placeholders, and the center moves
                // down by an eighth of the height, e.g. a 400 px height gives a center y of 250
                // instead of 200.
                if (oraginBeans.size() <= 3) {
                    circleCenterY = (int) (viewHeight / 2 + viewHeight / 8);
                }
            }

            meanItemMaxWidth = getResources().getDimension(R.dimen.custom_arrow_circle_view_width);
            //子View的个数
            int childCount = getChildCount();
            if (childCount > 1) {
                // Slot angles start at -18 and grow by 72 for each non-center child, giving -18,
                // 54, 126, 198 and 270 degrees for slots 0 to 4; with y pointing down, 270 is
                // straight above the center.
                float angleA = -18;
                for (int i = 0; i < childCount; i++) {
                    View childView = getChildAt(i);
                    int id = childView.getId();
                    int width;
                    int height;
                    if (id == R.id.custom_arrow_circle_center_mean_title_ll) {//排除中心位置
                        width = childView.getMeasuredWidth();
                        height = childView.getMeasuredHeight();
                        int l0 = circleCenterX - width / 2;//除以2是圆心位于view的中心位置
                        int t0 = circleCenterY - height / 2;
                        childView.layout(l0, t0, l0 + width, t0 + height);
                    } else {
                        width = childView.getMeasuredWidth();
                        height = childView.getMeasuredHeight();
                        // The base radius keeps the item's center half an item width inside the
                        // edge, e.g. a 600 px view and a 200 px item give 200; for slots 1, 2 and
                        // 4 it shrinks further by half the width minus half the height, so a 60 px
                        // tall item gives 200 - 100 + 30 = 130.
                        hypotenuse = viewWidth / 2 - width / 2;//是圆的半径//宽度
                        if (i == 1 || i == 2 || i == 4) {
                            //加点微调
                            hypotenuse = hypotenuse - width / 2 + height / 2;
                        }
                        CustomArrowCircleViewBean object = (CustomArrowCircleViewBean) childView.getTag();
                        float itemAngle = angleA;
                        // With exactly four items slot 2 is a placeholder, so slot 1 moves from 54
                        // to 90 degrees, straight below the center.
                        if (oraginBeans.size() == 4) {
                            if (i == 1) {
                                itemAngle = angleA + 36;
                            }
                        }
                        // This puts the item's center on the circle; subtracting half the size
                        // turns that point into the top-left corner.
                        int l0 = (int) (circleCenterX + (cosOp(itemAngle) * hypotenuse) - width / 2);
                        int t0 = (int) (circleCenterY + (sinOp(itemAngle) * hypotenuse) - height / 2);
                        childView.layout(l0, t0,
                                l0 + width, t0 + height);
                        // onDraw aims the arrow by this saved angle.
                        object.setDegreesAnger(itemAngle);
                        angleA += 72;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private double cosOp(float b) {
        return Math.cos(Math.toRadians(b));
    }

    private double sinOp(float b) {
        return Math.sin(Math.toRadians(b));
    }

    /**
     * Rebuilds all children from a '|'-separated item string and a center label; with no center
     * text or no items it returns with the view already emptied.
     */
    public void initData(String listBeans, String centerBean) {
        removeAllViews();
        List<CustomArrowCircleViewBean> oraginBeans = buildList(listBeans);
        CustomArrowCircleViewBean centerMeanBean = null;
        if (!TextUtils.isEmpty(centerBean)) {
            centerMeanBean = new CustomArrowCircleViewBean(centerBean);
        }
        if (centerMeanBean == null
                || oraginBeans == null
                || oraginBeans.size() == 0) {
            return;//数据有误
        }
        if (oraginBeans.size() > 5) {
            //只取前5个
            oraginBeans = oraginBeans.subList(0, 5);
        }
        this.oraginBeans = oraginBeans;
        // With one to five items here, convertDatas yields exactly five slots.
        List<CustomArrowCircleViewBean> customArrowCircleViewBeanList = convertDatas(oraginBeans);
        removeAllViews();
        int size = customArrowCircleViewBeanList.size();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < size; i++) {
            CustomArrowCircleViewBean bean = customArrowCircleViewBeanList.get(i);
            View childView = layoutInflater.inflate(R.layout.arrow_circle_mean_item, this, false);
            childView.setTag(bean);
            // Only named slots get a colour and background; placeholders are INVISIBLE, so they
            // are still measured and laid out.
            if (!TextUtils.isEmpty(bean.getName())) {
                TextView tv_title = childView.findViewById(R.id.id_title_tv);
                tv_title.setText(bean.getName());
                // Colours follow the slot index after padding, not the item's original position.
                tv_title.setBackground(getItemGradientDrawable(bean, i));
                childView.setVisibility(View.VISIBLE);
            }else{
                childView.setVisibility(View.INVISIBLE);
            }
            addView(childView);
        }
        //最后添加中心位置控件
        View centerView = layoutInflater.inflate(R.layout.arrow_circle_mean_center_item, this, false);
        centerView.setTag(centerMeanBean);
        centerView.setId(R.id.custom_arrow_circle_center_mean_title_ll);
        TextView tv_title = centerView.findViewById(R.id.id_center_title_tv);
        tv_title.setText(centerMeanBean.getName());
        tv_title.setBackground(getCenterItemGradientDrawable(centerItemBg));
        LinearLayout id_center_title_ll = centerView.findViewById(R.id.id_center_title_ll);
        id_center_title_ll.setBackgroundColor(centerItemFatherBg);
        addView(centerView);
    }

    /**
     * Splits on '|' (escaped because split takes a regex) and drops empty pieces, so a||b| gives
     * two beans; text without '|' becomes one bean, and null or empty text gives an empty list.
     */
    private ArrayList<CustomArrowCircleViewBean> buildList(String text) {

        ArrayList<CustomArrowCircleViewBean> customArrowCircleViewBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("|")) {
                String[] split = text.split("\\|");
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) customArrowCircleViewBeans.add(new CustomArrowCircleViewBean(s));
                }
            } else {
                if (!TextUtils.isEmpty(text))
                    customArrowCircleViewBeans.add(new CustomArrowCircleViewBean(text));
            }
        }
        return customArrowCircleViewBeans;

    }

    /**
     * Maps the items onto the five slots at -18, 54, 126, 198 and 270 degrees and fills the rest
     * with nameless placeholders: one item goes to slot 4 at the top, two to slots 0 and 3, three
     * to 0, 3 and 4, and four to 0, 1, 3 and 4; any other size, including five, returns the input
     * list itself.
     */
    private List<CustomArrowCircleViewBean> convertDatas(List<CustomArrowCircleViewBean> oraginBeans) {
        List<CustomArrowCircleViewBean> returnBean = new ArrayList<>();
        if (oraginBeans.size() == 1) {
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(oraginBeans.get(0));
        } else if (oraginBeans.size() == 2) {
            returnBean.add(oraginBeans.get(0));
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(oraginBeans.get(1));
            returnBean.add(new CustomArrowCircleViewBean());
        } else if (oraginBeans.size() == 3) {
            returnBean.add(oraginBeans.get(0));
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(oraginBeans.get(1));
            returnBean.add(oraginBeans.get(2));
        } else if (oraginBeans.size() == 4) {
            returnBean.add(oraginBeans.get(0));
            returnBean.add(oraginBeans.get(1));
            returnBean.add(new CustomArrowCircleViewBean());
            returnBean.add(oraginBeans.get(2));
            returnBean.add(oraginBeans.get(3));
        } else {
            return oraginBeans;
        }
        return returnBean;
    }

    /**
     * Rounded rectangle filled with the given colour, using the common button radius.
     */
    private GradientDrawable getCenterItemGradientDrawable(int itemColor) {
        float frame_line_radius = getResources().getDimension(R.dimen.common_button_radius);
        GradientDrawable gradientDrawable = new GradientDrawable();
        int color = itemColor;
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(frame_line_radius);
        return gradientDrawable;
    }

    /**
     * Writes the slot colour into the bean before building the background, so onDraw later uses
     * the same colour for that slot's arrow.
     */
    private GradientDrawable getItemGradientDrawable(CustomArrowCircleViewBean bean, int i) {
        float frame_line_radius = getResources().getDimension(R.dimen.common_button_radius);
        setColorToBean(bean, i);
        int color = Color.parseColor(bean.getColor());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(frame_line_radius);
        return gradientDrawable;
    }

    /**
     * Fixed colour per slot 0 to 4; any other index leaves the bean's colour as it was.
     */
    private void setColorToBean(CustomArrowCircleViewBean bean, int i) {
        if (i == 0) {
            bean.setColor("#E3A888");
        } else if (i == 1) {
            bean.setColor("#FF9E8B");
        } else if (i == 2) {
            bean.setColor("#E7BA42");
        } else if (i == 3) {
            bean.setColor("#83C8DD");
        } else if (i == 4) {
            bean.setColor("#6D93C8");
        }
    }


}
