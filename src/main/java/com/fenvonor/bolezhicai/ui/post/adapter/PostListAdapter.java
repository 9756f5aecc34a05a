/*
 * Shows each company item as a row with its image, name and exam count, and wires the row's
 * practice button to open InterviewExamActivity. The clicked item's id and name go with the
 * launch, along with the type given at construction, which is the same for every row.
 */
package com.fenvonor.bolezhicai.ui.post.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.interview.InterviewExamActivity;
import com.fenvonor.bolezhicai.ui.interview.bean.InterviewCompanyBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PostListAdapter extends BaseQuickAdapter<InterviewCompanyBean, BaseViewHolder> {
    /**
     * Holds the same list reference that was handed to the base adapter.
     */
    List<InterviewCompanyBean> list;
    private int type;

    public PostListAdapter(int layoutResId, List<InterviewCompanyBean> data, int type) {
        super(layoutResId, data);
        list = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewCompanyBean item) {
        TextView txtExamName = helper.getView(R.id.txtExamName);
        TextView txtNum = helper.getView(R.id.txtNum);
        TextView txtExercise = helper.getView(R.id.txtExercise);
        ImageView imgHead = helper.getView(R.id.imgHead);

        GlideUtils.loadImage(imgHead.getContext(), imgHead, item.getImg());
        txtExamName.setText(item.getName());
        // Appends the 套 unit to the count, so an item with 12 exams shows 12套.
        txtNum.setText(item.getExams() + "套");

        // A fresh listener is set on every bind. This replaces the one from the row's earlier
        // item, so a recycled row always launches for the item now shown.
        txtExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(txtExercise.getContext(), InterviewExamActivity.class);
                // Extras are keyed by these exact strings, spelled as they stand, so a receiver
                // must look them up by the same spelling.
                intent.putExtra("JUMP_COMPANT_ID", item.getId());
                intent.putExtra("JUMP_TYPE", type);
                intent.putExtra("JUMP_TITLE", item.getName());
                txtExercise.getContext().startActivity(intent);
            }
        });
    }
}
