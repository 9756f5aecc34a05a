/*
 * A ViewPager subclass that only forwards the two standard constructors; the one taking
 * AttributeSet lets it be inflated from XML.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerForScrollView extends ViewPager {

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
