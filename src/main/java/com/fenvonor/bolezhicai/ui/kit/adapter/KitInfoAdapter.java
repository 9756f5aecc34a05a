/*
 * Shows the item names of one tip group as cards. Tapping a card opens KitImageActivity with the
 * item's content as the image URL, and that screen closes at once if the content is empty.
 */
package com.fenvonor.bolezhicai.ui.kit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.kit.KitImageActivity;
import com.fenvonor.bolezhicai.ui.kit.bean.KitInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class KitInfoAdapter extends BaseQuickAdapter<KitInfoBean, BaseViewHolder>{
    public KitInfoAdapter(@Nullable List<KitInfoBean> data) {
        super(R.layout.item_kit_info_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KitInfoBean item) {
        TextView txtTitle = helper.getView(R.id.txtTitle);
        CardView cardRoot = helper.getView(R.id.cardRoot);
        txtTitle.setText(item.getItem_name());

        cardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the bound view, so the adapter needs no activity
                // reference of its own.
                KitImageActivity.startKitImageActivity(txtTitle.getContext(), item.getContent());
            }
        });
    }
}
