/*
 * List adapter that binds each LiveCourseBeanv5 to an item_live_list_v5 row. A row shows title,
 * cover, start time, sign-up count, lesson count and a status badge. Status 3 hides the sign-up
 * button; otherwise the button shows whether the user has signed up. Tapping the row opens the
 * live course screen for that course id.
 */
package com.fenvonor.bolezhicai.ui.courselist.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBeanv5;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class OpenClassListAdapterV5 extends CommonAdapter<LiveCourseBeanv5> {
    public OpenClassListAdapterV5(Context context, List<LiveCourseBeanv5> datas) {
        super(context, R.layout.item_live_list_v5, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final LiveCourseBeanv5 item, int position) {
        TextView txtTime = holder.getView(R.id.txtTime);
        TextView tv_order_num = holder.getView(R.id.tv_order_num);
        YLCircleImageView itemIcon = holder.getView(R.id.id_home_pc_gv_iv);
        TextView txtTitle = holder.getView(R.id.txtTitle);
        TextView  tv_status = holder.getView(R.id.tv_status);
        TextView  tv_lessons = holder.getView(R.id.tv_lessons);
        TextView  txtOrder = holder.getView(R.id.txtOrder);
        txtTitle.setText(item.getCourse_name());
        GlideUtils.loadImage(itemIcon.getContext(), itemIcon, item.getCover());

        txtTime.setText(item.getStart_time()+"开播");
        tv_order_num.setText(item.getOrders() + " 已报名");

        tv_lessons.setText("共 "+item.getLessons() + " 课时");

        // Status 3 shows a gray "ended" badge and hides the sign-up button.
        if(item.getStatus() ==3){
            txtOrder.setVisibility(View.GONE);
            tv_status.setBackgroundResource(R.drawable.shape_leaf_gray_r4);
            tv_status.setText("已结束");
        }else{
         // Statuses 0, 1 and 2 get blue, red and yellow badges. Any other status leaves the badge
         // text and background as the previous binding of this reused row set them.
         if(item.getStatus() == 0){
             tv_status.setBackgroundResource(R.drawable.shape_leaf_blue_r4);
             tv_status.setText("未开始");

         }else if(item.getStatus() == 1){
             tv_status.setBackgroundResource(R.drawable.shape_leaf_red_r4);
             tv_status.setText("直播中");
         }else if(item.getStatus() == 2 ){
             tv_status.setBackgroundResource(R.drawable.shape_leaf_yellow_r4);
             tv_status.setText("已开始");
         }
            // The button is made visible again because a reused row may have been hidden by status
            // 3.
            txtOrder.setVisibility(View.VISIBLE);
         //1 已报名，其他未报名
            if(item.getSigned() == 1){
                txtOrder.setText("已报名");
            }else{
                txtOrder.setText("报名");
            }
        }

        // The listener is set again on every bind so that it captures the item now shown in the
        // reused row.
        holder.getView(R.id.id_live_root_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCurriculumActivity.jumpLiveCurriculumActivity(mContext, "" + item.getCourse_id());
            }
        });
    }
}
