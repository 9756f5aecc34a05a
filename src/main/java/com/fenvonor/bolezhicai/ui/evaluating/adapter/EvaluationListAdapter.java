/*
 * Grid of evaluations showing each cover, name and participant count, optionally with a finished
 * or unfinished badge.
 */
package com.fenvonor.bolezhicai.ui.evaluating.adapter;

import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalQueryBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EvaluationListAdapter extends BaseQuickAdapter<EvalQueryBean, BaseViewHolder> {
    /**
     * Stays false with the one-argument constructor, so the badge view keeps whatever visibility
     * the layout gives it.
     */
    boolean isShowFinished=false;

    public EvaluationListAdapter(List<EvalQueryBean> data) {
        super(R.layout.item_evaluation_list, data);

    }

    public EvaluationListAdapter(List<EvalQueryBean> data, boolean isShowFinished) {
        super(R.layout.item_evaluation_list, data);
        this.isShowFinished=isShowFinished;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvalQueryBean item) {
        TextView txtPerson=helper.getView(R.id.txtPerson);
        TextView txtName=helper.getView(R.id.txtName);
        YLCircleImageView ylImage=helper.getView(R.id.ylImage);
        // For 42 visits this shows "参与人数 42人".
        txtPerson.setText("参与人数 " + item.getVisits() + "人");
        // Concatenation turns the name into text, so a null name shows as "null".
        txtName.setText(""+item.getEval_name());
        GlideUtils.loadImage(ylImage.getContext(),ylImage,item.getCover());

        if(isShowFinished){
            helper.setVisible(R.id.iv_finish,true);
            // Only finished equal to 1 shows the finished badge; any other value shows the
            // unfinished one.
            if(item.getFinished()==1){
                helper.setImageResource(R.id.iv_finish, R.mipmap.evaluation_finished);
            }else {
                helper.setImageResource(R.id.iv_finish, R.mipmap.evaluation_unfinished);
            }

        }
    }
}
