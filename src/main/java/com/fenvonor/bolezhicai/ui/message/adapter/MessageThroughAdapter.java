/*
 * Binds rows that pair an image with job name, company name, state text and creation time, and
 * shows a push-state marker when offer_push_state is 1. The caller passes the row layout, which is
 * expected to contain the six view ids looked up in convert.
 */
package com.fenvonor.bolezhicai.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.message.bean.MessageThroughListBean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MessageThroughAdapter extends BaseQuickAdapter<MessageThroughListBean, BaseViewHolder> {
    List<MessageThroughListBean> list;

    public MessageThroughAdapter(int layoutResId, List<MessageThroughListBean> data) {
        super(layoutResId, data);
        this.list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageThroughListBean item) {

        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvJobName=helper.getView(R.id.tvJobName);
        TextView tvCompanyName=helper.getView(R.id.tvCompanyName);
        TextView tvState=helper.getView(R.id.tvState);
        TextView tvTime=helper.getView(R.id.tvTime);
        TextView tvPushState=helper.getView(R.id.tvPushState);

        // Loads the item's image into ivAvatar with Glide, tied to the row's context, using the
        // request options from GlideUtil.GlideInfoHalf.
        Glide.with(helper.itemView.getContext()).load(item.getImg()).apply(GlideUtil.GlideInfoHalf(helper.itemView.getContext())).into(ivAvatar);


        tvJobName.setText(item.getJob_name());
        tvCompanyName.setText(item.getCompany_name());
        tvState.setText(item.getState());
        tvTime.setText(item.getCreate_time());

        // offer_push_state is an Integer unboxed for this comparison, so a null value throws
        // NullPointerException. Any value other than 1 hides the marker, and it is set both ways
        // because rows are recycled.
        if(item.getOffer_push_state()==1){
            tvPushState.setVisibility(View.VISIBLE);
        }else{
            tvPushState.setVisibility(View.GONE);
        }
    }
}
