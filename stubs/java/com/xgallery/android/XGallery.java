/*
 * Stand-in for XGallery (a ViewPager gallery widget of unknown origin, not served here): a
 * ViewPager whose neighbouring pages peek in at the sides.
 */
package com.xgallery.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inset 48 dp on each side with clipping off, so neighbouring pages show in the
 * margins, with up to three pages each way kept built.
 */
public class XGallery extends FrameLayout {

    private final ViewPager mViewPager;

    public XGallery(Context context) {
        this(context, null);
    }

    public XGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setClipChildren(false);
        mViewPager.setOffscreenPageLimit(3);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int side = (int) (48 * context.getResources().getDisplayMetrics().density);
        lp.leftMargin = side;
        lp.rightMargin = side;
        addView(mViewPager, lp);
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    public void setSelection(int position, boolean smoothScroll) {
        mViewPager.setCurrentItem(position, smoothScroll);
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }
}
