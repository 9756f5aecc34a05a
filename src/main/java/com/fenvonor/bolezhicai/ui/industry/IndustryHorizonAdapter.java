/*
 * Shows chosen industries as a row of buttons, each labelled with its trade name and each with a
 * clear area. A tap on a clear area reports the row's position to one OnItemClickListener. The
 * host owns the list, and this adapter only reads it by position and never changes it.
 */
package com.fenvonor.bolezhicai.ui.industry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.industry.bean.IndustryBean;

import java.util.List;

public class IndustryHorizonAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<IndustryBean> list;

    public IndustryHorizonAdapter(Context mContext, List<IndustryBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_industry_horizontal, null);
        return new IndustryHorizonAdapter.GridItemViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IndustryHorizonAdapter.GridItemViewHolder holder1 = (IndustryHorizonAdapter.GridItemViewHolder) holder;
        holder1.button.setText(list.get(position).getTrade_name());
        // The listener is called with no null check, so setOnItemClickListener must be called
        // before any clear tap. The position is the one given at bind time, so tapping the clear
        // box of the third button reports 2.
        holder1.llClear.setOnClickListener(view->{
            mOnItemClickListener.onItemClick(view, position);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GridItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bt_industry_choose)
        Button button;
        @BindView(R.id.ll_clear)
        LinearLayout llClear;


        GridItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives taps on a clear box, with the clicked view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(IndustryHorizonAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Gives three spans to every position, against one in IndustryAdapter.
     */
    public int getSpanSize(int pos) {
        return 3;
    }
}
