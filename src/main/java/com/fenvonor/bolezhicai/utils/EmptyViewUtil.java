package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Builds the "no data" view that lists show when they are empty.
 */
public class EmptyViewUtil {

    public static View setEmptyView(Context context, String text) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = DpUtil.dp2px(context, 40);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(14);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText(text);
        return view;
    }
}
