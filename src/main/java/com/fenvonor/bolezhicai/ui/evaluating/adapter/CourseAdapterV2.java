/*
 * List adapter that fills each course card with its cover, name, lesson and signup counts and
 * price, and opens the course when the card is tapped. Courses whose supplier is "3" open in
 * XeSdkActivity with their URL; all others open CurriculumActivity by course id.
 */
package com.fenvonor.bolezhicai.ui.evaluating.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.XeSdkActivity;
import com.fenvonor.bolezhicai.home.bean.Courses;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class CourseAdapterV2 extends CommonAdapter<Courses> {
    /**
     * The list is untyped, but each element is bound as a Courses item.
     */
    public CourseAdapterV2(Context context,List  data) {
        super(context, R.layout.item_evluation_final_course, data);
    }

    @Override
    protected void convert(ViewHolder holder, final Courses item, int position) {
        ImageView mBannerIv = holder.getView(R.id.id_title_iv);
        GlideUtils.loadImageByRadius_LT_RT(mContext,mBannerIv,item.getCover());
        holder.setText(R.id.id_name_tv,item.getCourse_name());
        // For 12 videos and 300 orders this reads "共 12 节 300人最近报名".
        holder.setText(R.id.id_total_tv,"共 "+item.getVideos() + " 节 " + item.getOrders() + "人最近报名");
        // Only a free value of exactly "1" shows "免费"; anything else, including null, shows the
        // discount price text.
        if(!TextUtils.isEmpty(item.getFree()) && item.getFree().equals("1")){
            holder.setText(R.id.id_price_tv,"免费");
        }else {
            holder.setText(R.id.id_price_tv,item.getDisc_price());
        }
        holder.getView(R.id.id_open_class_root_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(item.getSupplier()) && item.getSupplier().equals("3")){
                    // The course id is turned into text for this screen, while CurriculumActivity
                    // takes it as is.
                    XeSdkActivity.startXeSdkActivity(mContext,item.getCourse_id()+"",item.getCourse_url());
                }else {
                    //跳转到课程
                    CurriculumActivity.jumpCurriculumActivity(mContext,item.getCourse_id());
                }

            }
        });

    }

}
