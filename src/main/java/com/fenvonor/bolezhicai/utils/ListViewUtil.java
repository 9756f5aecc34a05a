/*
 * Sums the natural heights of every item a ListView's adapter creates by building each item view
 * and measuring it with no size limit. The total covers item views only, not dividers or padding,
 * and is 0 when there is no adapter.
 */
package com.fenvonor.bolezhicai.utils;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtil {
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        return totalHeight;
    }
}
