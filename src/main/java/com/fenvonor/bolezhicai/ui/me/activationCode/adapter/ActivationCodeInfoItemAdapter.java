/*
 * Renders the nested list inside a history row, placing each child's item name into a single text
 * view.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.activationCode.bean.ItemNameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ActivationCodeInfoItemAdapter extends BaseQuickAdapter<ItemNameBean, BaseViewHolder> {
    public ActivationCodeInfoItemAdapter(@Nullable List<ItemNameBean> data) {
        super(R.layout.item_activation_code_info_view, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ItemNameBean info) {
        TextView tvCourseName = holder.getView(R.id.tvCourseName);
        // The name is shown exactly as received, with no prefix or formatting.
        tvCourseName.setText(info.getItem_name());
    }
}
