/*
 * Static helpers for an information list item: one gives a row's root view the shared left and
 * right content margin, the other fills title, visit count, publish time and cover image from a
 * CommonMicreAdapterBean and makes tapping the row open the information screen for that item's id.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;

/**
 * 辅助类
 */
public class CommonInformationItemDelagateHelper {
    public static void setContentMarginLR(Context context, View root_view) {

        int lr = (int) context.getResources().getDimension(R.dimen.common_content_lr);
        // The cast assumes root_view's parent is a LinearLayout, since the parent decides the
        // params type; otherwise a ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root_view.getLayoutParams();
        layoutParams.leftMargin = lr;
        layoutParams.rightMargin = lr;
        root_view.setLayoutParams(layoutParams);
    }

    /**
     * 设置资讯控件内容
     */
    public static void setViewData(final Context context, final CommonMicreAdapterBean item, int current_item,
                                   TextView informationTitle, TextView informationLooks,
                                   TextView informationTime, ImageView informationImg, LinearLayout root_view) {

        informationTitle.setText(item.getTitle());
        //浏览人数
        informationLooks.setText(item.getVisits() + "");
        //发布时间
        informationTime.setText(item.getPublish_time());

        //加载图片
        GlideUtils.loadImage(context, informationImg, item.getCover());

        // The listener captures context and item, hence their final modifier; the numeric id is
        // turned into a String.
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationActivity.JumpToInformation(context, item.getInfo_id() + "", "资讯");
            }
        });

    }
}
