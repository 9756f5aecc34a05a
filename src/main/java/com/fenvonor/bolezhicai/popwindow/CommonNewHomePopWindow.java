/*
 * Shows a centered popup listing the given strings in a vertical RecyclerView with alternating row
 * backgrounds, and reports the tapped row index to a listener. The constructor stores the list and
 * listener before inflating the layout and calling setViewData, which builds the adapter from
 * those fields. A tap dismisses the popup first and then forwards the position.
 */
package com.fenvonor.bolezhicai.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class CommonNewHomePopWindow extends BasePopupWindow {

    private ArrayList<String> items;
    private OnNewHomeItemClickListener listener;

    public CommonNewHomePopWindow(Context context,ArrayList<String> items, OnNewHomeItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        setPopupGravity(Gravity.CENTER);
        // The content view must be set before setViewData, because findViewById looks up listRv
        // inside this layout.
        setContentView(R.layout.layout_common_newhome_popwindow);
        setViewData();
    }

    private void setViewData() {
        RecyclerView recyclerView = findViewById(R.id.listRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows come from the items list passed to the constructor, bound through the item layout's
        // titleTv.
        CommonAdapter<String> adapter = new CommonAdapter<String>(getContext(), R.layout.item_newhome_popwindow, items) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {
                TextView titleTv = holder.getView(R.id.titleTv);
                // Even positions (0, 2, 4) get the first background and odd ones get the second,
                // so rows alternate starting with the first.
                if(position%2 == 0){
                    titleTv.setBackgroundResource(R.mipmap.ic_new_home_item1);
                }else{
                    titleTv.setBackgroundResource(R.mipmap.ic_new_home_item2);
                }
                titleTv.setText(o);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The popup is dismissed before the callback runs, and a null listener only closes
                // it.
                dismiss();
                if(listener != null){
                    listener.onClick(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they do nothing here.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public interface OnNewHomeItemClickListener {
        void onClick(int postition);
    }
}
