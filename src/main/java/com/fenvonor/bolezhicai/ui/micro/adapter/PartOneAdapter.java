/*
 * Lists HotListBean entries as ranked rows in a RecyclerView, with a placeholder row when the data
 * list starts empty. The constructor keeps the caller's list itself and, if it is empty, adds one
 * blank bean to it so the adapter has an item to draw. getItemViewType picks an empty type (8 or
 * 22202) or the ranked row type (1101) from the list size and the empty text. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either fills the empty holder or sets the
 * rank badge, title, read count and a click that opens the detail screen.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.ui.micro.PartCartEmptyViewHolder;
import com.fenvonor.bolezhicai.ui.micro.bean.HotListBean;

import java.util.ArrayList;
import java.util.List;

public class PartOneAdapter extends RecyclerView.Adapter {

    private List<HotListBean> list;
    /**
     * Starts with one blank bean from setListEmpty and ends up empty only when list was empty at
     * construction, so getItemViewType reads its size as a flag for that case.
     */
    private List<HotListBean> listEmpty = new ArrayList<>();

    private Context context;

    /**
     * Text for the empty view; "" selects the default empty display in onBindViewHolder, and it
     * must not be null because equals is called on it.
     */
    private String empty;

    public PartOneAdapter(Context context, List<HotListBean> list, String empty) {
        this.context = context;
        this.list = list;
        // setListEmpty reads only list and listEmpty, so running it before empty is assigned is
        // fine; list must be non-null.
        setListEmpty();
        this.empty = empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    // Adds a placeholder item when the list is empty so an empty view can be shown
    private void setListEmpty() {
        listEmpty.add(new HotListBean());
        // Example: with an empty list, list becomes [blank bean] and listEmpty becomes []; with
        // three beans, list keeps its three and listEmpty keeps the blank bean.
        if (list.size() == 0) {
            list.addAll(listEmpty);
            listEmpty.clear();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Type 8 needs three things: the list started empty, it is empty now, and there is
        // non-empty text. Type 22202 is chosen for any one-item list while the text is "", which
        // covers the placeholder bean from an empty start.
        if (listEmpty.size() == 0 && list.size() <= 0 && !empty.equals("")) {
            return 8;
        } else if (list.size() == 1 && empty.equals("")) {
            return 22202;
        }
        return 1101;
    }

    /**
     * Every row spans one grid column.
     */
    public int getSpanSize(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both empty types use the same layout and holder; onBindViewHolder decides the look from
        // empty, not from the type.
        if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, null);
            return new PartCartEmptyViewHolder(view, context);
        } else if (viewType == 22202) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, null);
            return new PartCartEmptyViewHolder(view, context);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_workplace_partone_item, null);
            GridItemViewHolder holder = new GridItemViewHolder(view);
            return holder;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For the empty holder, "" shows the default empty state and any other text is passed to
        // setAssembly.
        if (holder instanceof PartCartEmptyViewHolder) {
            if (empty.equals("")) {
                PartCartEmptyViewHolder.setShowEmpty(holder);
            } else {
                PartCartEmptyViewHolder.setAssembly(holder, empty);
            }
        } else {


            GridItemViewHolder gridHolder = (GridItemViewHolder) holder;
            // Both badge views are reset first because a recycled holder may still show the state
            // of a row at another position.
            gridHolder.ivStartIcon.setVisibility(View.VISIBLE);
            gridHolder.tvStartNum.setVisibility(View.GONE);
            // Positions 0 to 2 get image badges; from position 3 on, the number text shows
            // instead, so position 3 shows "4".
            if (position == 0) {
                gridHolder.ivStartIcon.setImageResource(R.mipmap.ic_part_one);
            } else if (position == 1) {
                gridHolder.ivStartIcon.setImageResource(R.mipmap.ic_part_two);
            } else if (position == 2) {
                gridHolder.ivStartIcon.setImageResource(R.mipmap.ic_part_three);
            } else {
                gridHolder.ivStartIcon.setVisibility(View.GONE);
                gridHolder.tvStartNum.setVisibility(View.VISIBLE);
                gridHolder.tvStartNum.setText(String.valueOf(position + 1));
            }
            System.out.println(position + 1);

            gridHolder.ivEndIcon.setImageResource(R.mipmap.ic_hot);
            gridHolder.tvTitleContent.setText(list.get(position).getTitle());
            String visits = list.get(position).getVisits();
            // String concatenation turns a null visits value into the text "null 阅读".
            gridHolder.tvReadCount.setText(visits + " 阅读");


            gridHolder.llGoDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the position from this bind; subject_id is turned into
                    // a String by concatenating it with "" before it is passed to the detail
                    // screen.
                    AskDetailActivity.JumpAskDetailActivity(context, list.get(position).getSubject_id() + "");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the blank bean when the list started empty.
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class and are null
     * again after that binding's unbind.
     */
    static class GridItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_start_icon)
        ImageView ivStartIcon;
        @BindView(R.id.iv_end_icon)
        ImageView ivEndIcon;
        @BindView(R.id.tv_title_content)
        TextView tvTitleContent;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_start_num)
        TextView tvStartNum;
        @BindView(R.id.ll_go_detail)
        LinearLayout llGoDetail;
        GridItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
