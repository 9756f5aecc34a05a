/*
 * Renders each career-tip group as a numbered card holding a nested list of its items. Groups with
 * more than five items first show five, plus a toggle that expands to all of them or collapses
 * back. The expand flag is stored on the KitBean, so the choice survives rebinding.
 */
package com.fenvonor.bolezhicai.ui.kit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.kit.bean.KitBean;
import com.fenvonor.bolezhicai.ui.kit.bean.KitInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class KitAdapter extends BaseQuickAdapter<KitBean, BaseViewHolder> {
    public KitAdapter(@Nullable List<KitBean> data) {
        super(R.layout.item_kit_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KitBean item) {
        RecyclerView itemRecyclerView = helper.getView(R.id.itemRecyclerView);
        TextView txtNumber = helper.getView(R.id.txtNumber);
        TextView txtTitle = helper.getView(R.id.txtTitle);
        final TextView txtMore = helper.getView(R.id.txtMore);

        // A new list on each bind, shared by the nested adapter and the toggle handler; the
        // handler edits it in place and then tells the nested adapter to redraw.
        final List<KitInfoBean> fiveList = new ArrayList<>();

        // The toggle appears only above five items. Five or fewer shows them all with no toggle,
        // and null items give an empty nested list.
        if ((item.getItems() != null && item.getItems().size() > 5)){
            txtMore.setVisibility(View.VISIBLE);
            if (item.isExpand()){
                fiveList.addAll(item.getItems());
                txtMore.setText("收起");
            } else {
                for (int i = 0; i < 5; i++) {
                    fiveList.add(item.getItems().get(i));
                }
                txtMore.setText("展开更多");
            }
        } else {
            if (item.getItems() != null) {
                fiveList.addAll(item.getItems());
            }
            txtMore.setVisibility(View.GONE);
        }

        // The header counts as a layout position, so subtracting it makes the first group 0; with
        // one header, layout position 3 gives 2 and the label "03".
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        String number;
        // two-digit numbering: pad with a leading zero below 10
        if (position + 1 >= 10){
            number = (position + 1) + "";
        } else  {
            number = "0" + (position + 1);
        }
        txtNumber.setText(number);
        txtTitle.setText(item.getTip_name());

        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fiveList.clear();
                if (item.isExpand()){
                    item.setExpand(false);
                    txtMore.setText("展开更多");
                    for (int i = 0; i < 5; i++) {
                        fiveList.add(item.getItems().get(i));
                    }
                } else {
                    txtMore.setText("收起");
                    item.setExpand(true);
                    fiveList.addAll(item.getItems());
                }

                // The nested adapter is read from the RecyclerView at click time, so this is the
                // one set at the end of this bind.
                KitInfoAdapter kitInfoAdapter = (KitInfoAdapter) itemRecyclerView.getAdapter();
                if (kitInfoAdapter != null){
                    kitInfoAdapter.notifyDataSetChanged();
                }
            }
        });

        KitInfoAdapter mKitInfoAdapter = new KitInfoAdapter(fiveList);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(itemRecyclerView.getContext()));
        itemRecyclerView.setAdapter(mKitInfoAdapter);
    }
}
