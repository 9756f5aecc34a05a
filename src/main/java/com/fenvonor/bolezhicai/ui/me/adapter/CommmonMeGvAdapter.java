/*
 * Binds each Ad to an item_me_gv grid cell, filling it with the Ad's local image resource and
 * name, and sends a tap on the cell's root view to MeJump.handlerMeJump along with that Ad.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.jump.MeJump;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class CommmonMeGvAdapter extends CommonAdapter<Ad> {
    public CommmonMeGvAdapter(Context context, List<Ad> datas) {
        super(context, R.layout.item_me_gv, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final Ad item, int position) {
        ImageView imgIv = holder.getView(R.id.imgIv);
        // The image comes from a resource id held in the Ad, not a URL, so nothing is loaded over
        // the network here.
        imgIv.setImageResource(item.getAd_res_id());
        holder.setText(R.id.titleTv, item.getAd_name());
        holder.setOnClickListener(R.id.rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context or a tap throws ClassCastException.
                MeJump.handlerMeJump((Activity) mContext, item);
            }
        });
    }
}
