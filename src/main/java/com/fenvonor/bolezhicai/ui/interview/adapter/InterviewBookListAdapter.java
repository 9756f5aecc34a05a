/*
 * Shows a numbered list of InterviewBookListBean entries, each of which can expand in place to
 * show its children. convert builds a nested RecyclerView with InterviewBookListInfoAdapter over
 * the item's children. It also wires a header tap that shows or hides that list and swaps the
 * arrow icon.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.interview.bean.InterviewBookListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class InterviewBookListAdapter extends BaseQuickAdapter<InterviewBookListBean, BaseViewHolder> {


    public InterviewBookListAdapter(int layoutResId, @Nullable ArrayList<InterviewBookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InterviewBookListBean item) {
        RelativeLayout rlItemRoot =helper.getView(R.id.rlItemRoot);
        View viewFirst =helper.getView(R.id.viewFirst);
        TextView txtNum =helper.getView(R.id.txtNum);
        TextView txtTitle =helper.getView(R.id.txtTitle);
        final ImageView imaRightArrow =helper.getView(R.id.imaRightArrow);
        final RecyclerView bookItemRecycler =helper.getView(R.id.bookItemRecycler);
        // Each bind resets the row to collapsed, so a reused row does not show an earlier item's
        // expanded state. A new child adapter is also set on every bind.
        bookItemRecycler.setVisibility(View.GONE);
        imaRightArrow.setBackgroundResource(R.mipmap.ic_book_arrow_down);
        bookItemRecycler.setLayoutManager(new LinearLayoutManager(bookItemRecycler.getContext()));
        bookItemRecycler.setAdapter(new InterviewBookListInfoAdapter(R.layout.item_interview_book_list_info,item.getChildren()));


        // Numbering starts at 1: position 0 shows 1 and position 4 shows 5.
        txtNum.setText(""+(helper.getPosition()+1));
        txtTitle.setText(item.getBible_name());


        rlItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the current visibility: visible becomes gone with the down arrow,
                // and any other state becomes visible with the up arrow.
                if (bookItemRecycler.getVisibility()==View.VISIBLE) {
                    bookItemRecycler.setVisibility(View.GONE);
                    imaRightArrow.setBackgroundResource(R.mipmap.ic_book_arrow_down);
                } else {

                    bookItemRecycler.setVisibility(View.VISIBLE);
                    imaRightArrow.setBackgroundResource(R.mipmap.ic_book_arrow_up);
                }
            }
        });

        // Only the first row shows viewFirst, and every other row hides it.
        if (helper.getAdapterPosition()==0) {
            viewFirst.setVisibility(View.VISIBLE);
        } else {
            viewFirst.setVisibility(View.GONE);

        }
    }
}
