/*
 * Adapter for a horizontal list of plain strings; each string becomes the title text of one
 * item_horizontal_conpany row.
 */
package com.fenvonor.bolezhicai.ui.companyprofile.adapter;

import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 公司简介水平列表adapter
 */
public class HorizontalCompanyProfileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public HorizontalCompanyProfileAdapter(List<String> data) {
        super(R.layout.item_horizontal_conpany, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView txtTitle=baseViewHolder.getView(R.id.txtTitle);
        txtTitle.setText(s);

    }


}
