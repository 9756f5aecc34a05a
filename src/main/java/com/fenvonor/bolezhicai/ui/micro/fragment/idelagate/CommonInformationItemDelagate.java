/*
 * Binds the information-article item of the micro feed list. It claims items whose code is "5" and
 * hands the row's views to a helper that applies the side margins and fills the title, watch
 * count, time, image and detail link.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment.idelagate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.helper.CommonInformationItemDelagateHelper;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CommonInformationItemDelagate implements ItemViewDelegate<CommonMicreAdapterBean> {

    private CommonMicroAdapter adapter;
    public CommonInformationItemDelagate(CommonMicroAdapter adapter) {
        this.adapter = adapter;

    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_information_item_delagate;
    }

    @Override
    public boolean isForViewType(CommonMicreAdapterBean item, int position) {
        // The stype decides when it is present; only when it is null does the type decide, so an
        // item with stype "5" matches whatever its type is.
        if(item.getStype()==null){
            return item.getType().equals("5");
        }else{
            return item.getStype().equals("5");

        }
    }

    @Override
    public void convert(ViewHolder holder, CommonMicreAdapterBean commonMicreAdapterBean, int position) {
        CommonInformationItemDelagateHelper.setContentMarginLR(holder.getConvertView().getContext(), holder.getView(R.id.ll_root_ll)); //左右边距
        TextView tv_main_title = holder.getView(R.id.tv_main_title);
        TextView tv_watch = holder.getView(R.id.tv_watch);
        TextView tv_time = holder.getView(R.id.tv_time);
        ImageView iv_content_img = holder.getView(R.id.iv_content_img);
        LinearLayout ll_jump_detail = holder.getView(R.id.ll_jump_detail);
        // The views are looked up here and passed in, so the helper works with this layout's ids
        // without needing the holder; the position is passed along as well.
        CommonInformationItemDelagateHelper.setViewData(holder.getConvertView().getContext(),
                commonMicreAdapterBean,
                position,
                tv_main_title,
                tv_watch,
                tv_time,
                iv_content_img,
                ll_jump_detail
        ); //布局内容
    }

}
