/*
 * Shows a list of BibleHotBean items, each as a round image and a job name, and opens
 * InterviewBookListActivity for the tapped item. BaseQuickAdapter inflates the layout id passed in
 * and calls convert for each item it binds.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.interview.InterviewBookListActivity;
import com.fenvonor.bolezhicai.ui.interview.bean.BibleHotBean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InterviewBookHotAdapter extends BaseQuickAdapter<BibleHotBean, BaseViewHolder> {


    public InterviewBookHotAdapter(int layoutResId, @Nullable List<BibleHotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BibleHotBean item) {
        CircleImageView headCircle = helper.getView(R.id.headCircle);
        TextView txtName = helper.getView(R.id.txtName);
        final RelativeLayout rlRoot = helper.getView(R.id.rlRoot);

        GlideUtil.setImage(headCircle.getContext(),item.getImg(),headCircle);
        txtName.setText(item.getJob_name());

        // The listener captures this row's bean, so a tap passes its job id as JUMP_JOB_ID. The
        // row's own context starts the activity, so the adapter stores no Context.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(rlRoot.getContext(), InterviewBookListActivity.class);
                intent.putExtra("JUMP_JOB_ID",item.getJob_id());
                rlRoot.getContext().startActivity(intent);

            }
        });



    }
}
