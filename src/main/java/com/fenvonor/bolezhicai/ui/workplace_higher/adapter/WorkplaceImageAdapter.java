/*
 * Binds each InterviewListBean to an item_workplace_image row by loading only its cover URL into
 * the rounded image view; this adapter sets no other fields and no click handling.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.adapter;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewListBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WorkplaceImageAdapter extends BaseQuickAdapter<InterviewListBean, BaseViewHolder> {

    public WorkplaceImageAdapter(List<InterviewListBean> data) {
        super(R.layout.item_workplace_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewListBean item) {
        YLCircleImageView imageCover = helper.getView(R.id.imageCover);
        // Image loading is left to GlideUtils, called with the image view's own context.
        GlideUtils.loadImageBiglNormalBg(imageCover.getContext(), imageCover, item.getCover());

    }
}
