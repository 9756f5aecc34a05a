/*
 * Configures a RecyclerView so it never scrolls on its own: its vertical LinearLayoutManager
 * refuses vertical scrolling and nested scrolling is off, while fixed size and setFocusable(false)
 * keep it from resizing itself or taking focus.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewUtils {
    public static void configNestedScrollViewRecycleView(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
    }
}
