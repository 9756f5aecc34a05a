/*
 * List adapter that fills each card with an article's cover, title and brief, hides the price
 * line, and opens the article screen on tap.
 */
package com.fenvonor.bolezhicai.ui.evaluating.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.home.bean.Info;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class InformationAdapterV2 extends CommonAdapter<Info> {
    /**
     * The caller picks the layout, but it must contain the id_title_iv, id_name_tv, id_total_tv,
     * id_price_tv and id_open_class_root_ll views used below.
     */
    public InformationAdapterV2(Context context, int layoutId, List addssData) {
        super(context, layoutId, addssData);
    }

    @Override
    protected void convert(ViewHolder holder, final Info item, int position) {
        ImageView mBannerIv = holder.getView(R.id.id_title_iv);
        GlideUtils.loadImageByRadius_LT_RT(mContext,mBannerIv,item.getCover());
        holder.setText(R.id.id_name_tv,item.getTitle());
        holder.setText(R.id.id_total_tv,item.getBrief());
        holder.getView(R.id.id_price_tv).setVisibility(View.GONE);

        // Tapping the card opens InformationActivity with the info id as text and the title.
        holder.getView(R.id.id_open_class_root_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到资讯详情
                InformationActivity.JumpToInformation(mContext,item.getInfo_id()+"",item.getTitle());
            }
        });

    }
}
