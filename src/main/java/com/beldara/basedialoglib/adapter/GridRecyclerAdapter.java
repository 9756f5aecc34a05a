/*
 * Shows a list of Trade_leve2 items as text cells where a tap makes that item the only selected
 * one. The selection is kept in each item's own isSelect flag, so the list passed in is shared
 * with the caller, who reads the choice back from the same objects. Binding styles each cell from
 * that flag, and a tap rewrites every flag and then rebinds the whole list.
 */
package com.beldara.basedialoglib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.basedialoglib.R;
import com.beldara.basedialoglib.bean.Trade_leve2;

import java.util.List;

public class GridRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; selection changes made on tap are written straight into these objects.
     */
    private List<Trade_leve2> mList;
    private Context context;

    public GridRecyclerAdapter(Context context, List<Trade_leve2> mList) {
        this.mList = mList;

        this.context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell is inflated from item_grid, since the adapter has a single view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, null);
        return new GridItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GridRecyclerAdapter.GridItemViewHolder itemHolder = (GridRecyclerAdapter.GridItemViewHolder) holder;
        Trade_leve2 item = mList.get(position);
        itemHolder.txtContent.setText(item.getTrade_name());
        // Both branches set color and background because a recycled holder still carries the
        // styling of the item it showed before.
        if (item.isSelect()) {
            itemHolder.txtContent.setTextColor(context.getResources().getColor(R.color.white));
            itemHolder.txtContent.setBackgroundResource(R.drawable.shape_common_blue_8);
        } else {
            itemHolder.txtContent.setTextColor(context.getResources().getColor(R.color.color3));
            itemHolder.txtContent.setBackgroundResource(R.drawable.shape_d9dde0_8);
        }
        // Single selection: clear all, then select the clicked item
        itemHolder.txtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first leaves exactly one item selected after a tap, even if
                // the caller passed several marked true. For example, with flags true,false,false,
                // tapping item 2 gives false,false,true, and notifyDataSetChanged redraws both
                // changed cells.
                for(Trade_leve2 trade_leve2:mList){
                    trade_leve2.setSelect(false);
                }
                item.setSelect(true);
                notifyDataSetChanged();
            }
        });
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class GridItemViewHolder extends RecyclerView.ViewHolder {

        public TextView txtContent;

        GridItemViewHolder(View view) {
            super(view);
            // The TextView is looked up once per holder, so binding does not search the view tree
            // again.
            txtContent = view.findViewById(R.id.txtTitle);
        }
    }
}
