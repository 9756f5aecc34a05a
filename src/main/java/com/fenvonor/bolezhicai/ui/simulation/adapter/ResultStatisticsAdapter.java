/*
 * Binds each QuestionBean of a practice result to one list row: a status icon showing whether the
 * user's answer matched the correct one, a numbered title, and an optional image block.
 * BaseQuickAdapter calls convert for each row it shows and reuses rows, so every branch here sets
 * both the icon and the visibility state.
 */
package com.fenvonor.bolezhicai.ui.simulation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.simulation.bean.QuestionBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ResultStatisticsAdapter extends BaseQuickAdapter<QuestionBean,
        BaseViewHolder> {

    public ResultStatisticsAdapter(int layoutResId, List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        TextView txtTitle = helper.getView(R.id.txtTitle);
        ImageView txtStatus = helper.getView(R.id.txtStatus);
        LinearLayout ll_title_img = helper.getView(R.id.llTitleImg);
        ImageView img_title = helper.getView(R.id.imgeTitle);
        // Exact, case-sensitive String equality against the correct answer; a null user answer
        // compares unequal and shows the fail icon.
        if (item.getAnswer().equals(item.getU_customer_answer())) {
            txtStatus.setImageResource(R.mipmap.ic_resule_succ);
        } else {
            txtStatus.setImageResource(R.mipmap.ic_result_fail);
        }
        // With number 3 and name "X" the title reads "3. X".
        txtTitle.setText(item.getNo() + ". " + item.getQuestion_name());
        // Without an image the whole image block is hidden, not just the ImageView, so no empty
        // space is left under the title.
        if (!TextUtils.isEmpty(item.getImg())) {
            ll_title_img.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(img_title.getContext(), img_title,item.getImg());
        } else {
            ll_title_img.setVisibility(View.GONE);
        }

    }
}
