/*
 * Feeds a string array into the horizontal strip, one Button per entry with that entry as its
 * text. The item count is the array length and onBindViewHolder indexes the array directly, so the
 * two stay in step.
 */
package com.fenvonor.bolezhicai.ui.skills;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;

public class PersonalSkillsHorizonAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private String[] list;

    public PersonalSkillsHorizonAdapter(Context mContext, String[] list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_skills_horizontal, null);
        GridItemViewHolder holder = new GridItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) holder;
        gridItemViewHolder.button.setText(list[position]);
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    /**
     * Returns 3 for every position, equal to the span count of the horizontal grid manager, so
     * each button takes a whole column of spans and all buttons line up in one row.
     */
    public int getSpanSize(int position) {
        return 3;
    }

    static class GridItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bt_industry_choose)
        Button button;

        GridItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
