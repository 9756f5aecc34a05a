/*
 * Binds a list of CourseBean items to two row layouts chosen by each item's type: type 1 is a
 * course row filled by convertCourse, and type 2 is a live row filled by
 * LiveCoureHandler.convertLive. Course rows show the cover, name, learner count, and either a free
 * label or a discounted price with an optional VIP price. Tapping a course row opens the course
 * through CommonJump.
 */
package com.fenvonor.bolezhicai.ui.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommonLiveAndCourseAdapter extends BaseMultiItemQuickAdapter<CourseBean, BaseViewHolder> {


    public CommonLiveAndCourseAdapter(List<CourseBean> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from each item's getItemType, so items must
        // report 1 or 2 to get one of these layouts.
        addItemType(1, R.layout.common_item_course_list);
        addItemType(2, R.layout.item_live_list_v5);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        if (helper.getItemViewType() == 1){
            convertCourse(getContext(),helper,item);
        }else if (helper.getItemViewType() == 2){
            LiveCoureHandler.convertLive(getContext(),helper,item);
        }
    }


    protected void convertCourse(Context context, BaseViewHolder helper, CourseBean item){
        ImageView imageView = helper.getView(R.id.id_home_pc_gv_iv);
        GlideUtils.loadImage(getContext(), imageView, item.getCover());
        TextView name_tv = helper.getView(R.id.id_public_name_tv);
        name_tv.setText(item.getCourse_name());
        TextView ts_tv = helper.getView(R.id.id_public_ts_tv);
        ts_tv.setText(item.getOrders() + "人已学");
        TextView price_tv = helper.getView(R.id.id_public_dprice_tv);
        // Free courses (free == 1) show the limited-time label when getMillisecond() is positive
        // and the plain free label otherwise.
        if(item.getFree() == 1){
            if(item.getMillisecond() > 0){
                price_tv.setText("限时免费");
            }else{
                price_tv.setText("免费");
            }

            // Rows are recycled, so each branch sets the visibility of id_public_dprice_start and
            // the VIP price explicitly; otherwise views shown for a paid row would stay visible on
            // a free row.
            helper.getView(R.id.id_public_dprice_start).setVisibility(View.GONE);
            helper.getView(R.id.id_vip_disc_price_tv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.id_public_dprice_start).setVisibility(View.VISIBLE);
            price_tv.setText(item.getDisc_price());
            bindVIPrice(helper,item);
        }
        helper.getView(R.id.id_course_parent_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonJump.commonCoureJump(context,item);
            }
        });
        // Course rows in this adapter never show the countdown view.
        helper.getView(R.id.id_countDownView).setVisibility(View.GONE);
    }

    /**
     * Shows "VIP价 ¥" plus the VIP price, so "19.9" gives "VIP价 ¥19.9", and hides the view when the
     * price is null or empty.
     */
    protected void bindVIPrice(BaseViewHolder helper, CourseBean courseListBean){
        TextView price_tv = helper.getView(R.id.id_vip_disc_price_tv);
        String vip_disc_price = courseListBean.getVip_disc_price();
        if(!TextUtils.isEmpty(vip_disc_price)){
            price_tv.setText("VIP价 ¥" + vip_disc_price);
            price_tv.setVisibility(View.VISIBLE);
        }else{
            price_tv.setVisibility(View.GONE);
        }

    }


}
