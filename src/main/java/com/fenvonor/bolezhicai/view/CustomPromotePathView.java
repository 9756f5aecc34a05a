/*
 * Shows up to five steps of a '|'-separated path string in one inflated layout with five fixed
 * text slots. initData parses and caps the list, inflates the layout, hides all five text views
 * and then fills the first ones in order, each with a rounded background in a fixed per-position
 * colour. The arrow image is sized by a posted task, after the name row can have a height.
 */
package com.fenvonor.bolezhicai.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.bean.CustomPromotePathViewBean;

import java.util.ArrayList;
import java.util.List;

//晋升路径自定义view
public class CustomPromotePathView extends RelativeLayout {

    private static final String TAG = CustomPromotePathView.class.getSimpleName();
    /**
     * Parsed items after the cap; setTextData reads them by the same index as the text views.
     */
    private List<CustomPromotePathViewBean> beans;
    /**
     * The five text views in layout order, rebuilt on each initData.
     */
    private ArrayList<TextView> textViews;

    public CustomPromotePathView(Context context) {
        super(context);
    }

    public CustomPromotePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPromotePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomPromotePathView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initData(String longStrResult) {
        // Old content is removed first, so empty or null input leaves the view blank.
        removeAllViews();
        List<CustomPromotePathViewBean> resultBeans = buildList(longStrResult);
        if (resultBeans == null
                || resultBeans.size() == 0) {
            return;//数据有误
        }
        if (resultBeans.size() > 5) {
            //只取前5个
            resultBeans = resultBeans.subList(0, 5);
        }
        beans = resultBeans;
        textViews = new ArrayList<>();
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_promote_path_view, this, false);
        addView(childView);
        setArrowImageViewHeight(childView);//设置箭头高度
        setViewData(childView, resultBeans);
    }

    /**
     * Splits on '|' (escaped because split takes a regex) and skips empty pieces, so A|B||C gives
     * three beans; text without '|' gives one bean, and null or empty text gives an empty list.
     */
    private ArrayList<CustomPromotePathViewBean> buildList(String text) {

        ArrayList<CustomPromotePathViewBean> customPromotePathViewBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("|")) {
                String[] split = text.split("\\|");
                for (String s : split) {
                    if (!TextUtils.isEmpty(s))
                        customPromotePathViewBeans.add(new CustomPromotePathViewBean(s));
                }
            } else {
                if (!TextUtils.isEmpty(text))
                    customPromotePathViewBeans.add(new CustomPromotePathViewBean(text));
            }
        }
        return customPromotePathViewBeans;

    }

    private void setArrowImageViewHeight(final View view) {
        final LinearLayout id_name_ll = view.findViewById(R.id.id_name_ll);
        // The posted task runs later on the UI thread, by which time a layout pass can have given
        // the name row a height; read directly here, a freshly inflated view would still report 0.
        id_name_ll.post(new Runnable() {
            @Override
            public void run() {
                //获取名称布局的高度
                int height = id_name_ll.getHeight();
                ImageView arrowIv = view.findViewById(R.id.id_name_iv);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowIv.getLayoutParams();
                // The arrow is 20 px shorter than the name row, e.g. a 300 px row gives 280 px,
                // and it is only made visible here.
                layoutParams.height = height - 20;
                arrowIv.setLayoutParams(layoutParams);
                arrowIv.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setViewData(View childView, List<CustomPromotePathViewBean> datas) {
        TextView textView1 = childView.findViewById(R.id.id_name_tv1);
        TextView textView2 = childView.findViewById(R.id.id_name_tv2);
        TextView textView3 = childView.findViewById(R.id.id_name_tv3);
        TextView textView4 = childView.findViewById(R.id.id_name_tv4);
        TextView textView5 = childView.findViewById(R.id.id_name_tv5);
        textViews.add(textView1);
        textViews.add(textView2);
        textViews.add(textView3);
        textViews.add(textView4);
        textViews.add(textView5);
        // Hiding all five first leaves unused slots INVISIBLE, so with three items the fourth and
        // fifth keep their space but show nothing.
        hideAllTextView();
        for (int i = 0; i < datas.size(); i++) {
            setTextData(i);
        }
    }

    private void setTextData(int i) {
        TextView textView = textViews.get(i);
        CustomPromotePathViewBean currentBean = beans.get(i);
        textView.setVisibility(VISIBLE);
        textView.setText(currentBean.getName());
        textView.setBackground(getItemGradientDrawable(currentBean, i));
    }


    /**
     * Stores the position colour in the bean and builds a rounded background of that colour.
     */
    private GradientDrawable getItemGradientDrawable(CustomPromotePathViewBean bean, int i) {
        float frame_line_radius = getResources().getDimension(R.dimen.common_button_radius);
        setColorToBean(bean, i);
        int color = Color.parseColor(bean.getColor());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(frame_line_radius);
        return gradientDrawable;
    }

    /**
     * Five fixed colours for positions 0 to 4.
     */
    private void setColorToBean(CustomPromotePathViewBean bean, int i) {
        if (i == 0) {
            bean.setColor("#FF8FCECF");
        } else if (i == 1) {
            bean.setColor("#FF77C6C7");
        } else if (i == 2) {
            bean.setColor("#FF4CBABB");
        } else if (i == 3) {
            bean.setColor("#FF33B1B2");
        } else if (i == 4) {
            bean.setColor("#FF05A1A3");
        }
    }

    private void hideAllTextView() {
        //进行隐藏
        for (TextView textView : textViews) {
            textView.setVisibility(INVISIBLE);
        }
    }
}
