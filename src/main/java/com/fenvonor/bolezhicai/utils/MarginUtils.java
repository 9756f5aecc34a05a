package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Changes a view's margins in dp; views whose layout params carry no margins are left alone.
 */
public class MarginUtils {

    public static void setViewBottomMargin(Context context, View view, int dp) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.bottomMargin = DpUtil.dp2px(context, dp);
            view.setLayoutParams(lp);
        }
    }

    /** Sets both the bottom and the top margin. */
    public static void setViewBottomTop(Context context, View view, int dp) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.bottomMargin = DpUtil.dp2px(context, dp);
            lp.topMargin = lp.bottomMargin;
            view.setLayoutParams(lp);
        }
    }
}
