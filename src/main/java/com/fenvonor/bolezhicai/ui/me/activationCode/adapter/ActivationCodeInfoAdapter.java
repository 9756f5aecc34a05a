/*
 * Fills one history row per record, showing the code with a "激活码：" label prefix and the used time
 * as given. The row also holds a nested vertical list of the record's children, drawn by
 * ActivationCodeInfoItemAdapter.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.activationCode.bean.ActivationCodeInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ActivationCodeInfoAdapter extends BaseQuickAdapter<ActivationCodeInfoBean, BaseViewHolder> {
    public ActivationCodeInfoAdapter(@Nullable List<ActivationCodeInfoBean> data) {
        super(R.layout.item_activation_code_info, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ActivationCodeInfoBean info) {
        TextView tvCode = holder.getView(R.id.tvCode);
        TextView tvTime = holder.getView(R.id.tvTime);
        RecyclerView mItemRecyler = holder.getView(R.id.mItemRecyler);

        tvCode.setText("激活码：" + info.getCode());
        tvTime.setText(info.getUsed_time());

        // A new layout manager and item adapter are built on every bind, because rows are recycled
        // and a reused row must show the new record's children, not the previous one's.
        mItemRecyler.setLayoutManager(new LinearLayoutManager(mItemRecyler.getContext()));
        // The children list may be null, which the item adapter's @Nullable constructor accepts.
        ActivationCodeInfoItemAdapter activationCodeInfoItemAdapter = new ActivationCodeInfoItemAdapter(info.getChildren());
        mItemRecyler.setAdapter(activationCodeInfoItemAdapter);
    }
}
