/*
 * Adapter that binds only each item's image into the round cover view; the caller supplies the row
 * layout, which must contain imageCover.
 */
package com.fenvonor.bolezhicai.ui.evaluating.adapter;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvaluatingBean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EvalulatingAdapter extends BaseQuickAdapter<EvaluatingBean, BaseViewHolder> {

    public EvalulatingAdapter(int layoutResId, List<EvaluatingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatingBean item) {

        YLCircleImageView imgCover=helper.getView(R.id.imageCover);
        // Loads through GlideUtil.setImageByZycp with the view's own context, so the adapter keeps
        // no context of its own.
        GlideUtil.setImageByZycp(imgCover.getContext(),item.getImg(),imgCover);
    }
}
