/*
 * Adapter for a RecyclerView list of plain strings built on BaseQuickAdapter; the caller picks the
 * row layout, and each bind looks up the txtGive text view in it, so that layout is expected to
 * contain txtGive.
 */
package com.fenvonor.bolezhicai.ui.message.adapter;

import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MessageFensAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    ArrayList<String> list;

    public MessageFensAdapter(int layoutResId, ArrayList<String> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.txtGive);
    }
}
