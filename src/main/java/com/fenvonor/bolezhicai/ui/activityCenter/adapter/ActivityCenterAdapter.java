/*
 * Fills each row of an activity list from an ActivityCenterBean: a Glide-loaded image, the name,
 * one time line and a row of tags. convert builds the tag strings from the bean's type and state,
 * then gives the row's TagFlowLayout a new TagAdapter that inflates one TextView per string.
 */
package com.fenvonor.bolezhicai.ui.activityCenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.activityCenter.bean.ActivityCenterBean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActivityCenterAdapter extends BaseQuickAdapter<ActivityCenterBean, BaseViewHolder> {

    public ActivityCenterAdapter(int layoutResId, @Nullable List<ActivityCenterBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivityCenterBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);

        YLCircleImageView circleImage = helper.getView(R.id.yImage);
        TextView txtcenterName = helper.getView(R.id.txtcenterName);
        TextView txtcenterTime = helper.getView(R.id.txtcenterTime);
        // The type tag always comes first, and a state tag follows only for states 0 to 3, so any
        // other state gives a single tag. Example: type 0 with state 2 yields "线上", "进行中".
        ArrayList<String> flowStrList = new ArrayList<>();
        if (item.getType() == 0) {
            flowStrList.add("线上");
        } else {
            flowStrList.add("线下");
        }

        if (item.getState() == 0) {
            flowStrList.add("即将启动");
        } else if (item.getState() == 1) {
            flowStrList.add("报名中");
        } else if (item.getState() == 2) {
            flowStrList.add("进行中");
        } else if (item.getState() == 3) {
            flowStrList.add("已结束");
        }


        GlideUtil.setImage(circleImage.getContext(), item.getImg(),
                circleImage);
        txtcenterName.setText(item.getActivity_name());
        // Ended activities (state 3) show the end time; every other state shows the start time.
        if (item.getState() == 3) {
            txtcenterTime.setText("结束时间:" + item.getEnd_time());
        }else {
            txtcenterTime.setText("开始时间:" + item.getStart_time());
        }
        // A fresh adapter is set on every bind, because a recycled row would otherwise keep the
        // previous item's tags.
        tagFlowLayout.setAdapter(new TagAdapter<String>(flowStrList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // The cast requires item_activity_center_flow to have a TextView as its root view.
                TextView tv = (TextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.item_activity_center_flow, tagFlowLayout, false);
                tv.setText(t);
                return tv;
            }
        });

    }


}
