/*
 * Makes the ViewPager exactly as tall as the page currently shown by HomePageAdapter, so it can
 * sit inside a scroll view without collapsing or filling its parent.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fenvonor.bolezhicai.home.adapter.HomePageAdapter;
import com.fenvonor.bolezhicai.utils.L;

public class HomeViewPagerForScrollView extends ViewPagerForScrollView{
    public HomeViewPagerForScrollView(Context context) {
        super(context);
    }

    public HomeViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentItem = getCurrentItem();
        View childrenView = null;
        // Any failure, such as another adapter type, no current fragment or a fragment with no
        // view yet, is printed and leaves height at 0.
        try {
            childrenView = ((HomePageAdapter)getAdapter()).getCurrentFragment().getView();
        }catch (Exception e){
            e.printStackTrace();
        }
        int height = 0;
        if(childrenView != null){
            // An UNSPECIFIED height lets the page report its full content height; for example, ten
            // 120 px rows measure 1200 px.
            childrenView.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = childrenView.getMeasuredHeight();
        }
        //选用EXACTLY这个mode，则不能通过measure/layout方法来获得子view占用的控件大小，
        //widthMeasureSpec和heightMeasureSpec这2个方法中的数值都信是真实占用了这么大的控件面积，
        //如果把它传下去的话那么所有的子view都会跟着它的父view的大小而改变
        int mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        L.i("HomeViewPagerForScrollView","heightMeasureSpec:"+mHeightMeasureSpec);
        // The pager is then measured with that exact height, EXACTLY 1200 in the example.
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec);
    }
}
