/*
 * Fills one live-course row from a CourseBean with the title, cover, start time, sign-up count,
 * lesson count, a status badge whose color and text follow getStatus(), and a sign-up label.
 * Tapping the row opens LiveCurriculumActivity for the course id. The method is static so
 * CommonLiveAndCourseAdapter can call it for its type-2 rows.
 */
package com.fenvonor.bolezhicai.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveCoureHandler {

    public static void convertLive(Context context, BaseViewHolder helper,CourseBean item) {
        TextView txtTime = helper.getView(R.id.txtTime);
        TextView orderNumTv = helper.getView(R.id.tv_order_num);
        YLCircleImageView imageView = helper.getView(R.id.id_home_pc_gv_iv);
        TextView txtTitle = helper.getView(R.id.txtTitle);
        TextView txtStatus = helper.getView(R.id.tv_status);
        TextView txtLesson = helper.getView(R.id.tv_lessons);
        TextView txtOrder = helper.getView(R.id.txtOrder);
        txtTitle.setText(item.getCourse_name());
        GlideUtils.loadImage(imageView.getContext(), imageView, item.getCover());
        txtTime.setText(item.getStart_time() + "开播");
        orderNumTv.setText(item.getOrders() + " 已报名");
        // The lesson count is wrapped in text, so 12 gives "共 12 课时".
        txtLesson.setText("共 " + item.getLessons() + " 课时");

        // Status 3 is the ended state: it gets a gray badge and hides the sign-up label.
        if (item.getStatus() == 3) {
            txtOrder.setVisibility(View.GONE);
            txtStatus.setBackgroundResource(R.drawable.shape_leaf_gray_r4);
            txtStatus.setText("已结束");
        } else {
            // Statuses 0, 1 and 2 each set their own color and text; any other value leaves the
            // badge as a recycled row last drew it.
            if (item.getStatus() == 0) {
                txtStatus.setBackgroundResource(R.drawable.shape_leaf_blue_r4);
                txtStatus.setText("未开始");
            } else if (item.getStatus() == 1) {
                txtStatus.setBackgroundResource(R.drawable.shape_leaf_red_r4);
                txtStatus.setText("直播中");
            } else if (item.getStatus() == 2) {
                txtStatus.setBackgroundResource(R.drawable.shape_leaf_yellow_r4);
                txtStatus.setText("已开始");
            }
            // Shown explicitly because a recycled row may have hidden it for an ended course;
            // signed == 1 picks the signed-up text.
            txtOrder.setVisibility(View.VISIBLE);
            if (item.getSigned() == 1) {
                txtOrder.setText("已报名");
            } else {
                txtOrder.setText("报名");
            }
        }

        helper.getView(R.id.id_live_root_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as a string, so 58 becomes "58".
                LiveCurriculumActivity.jumpLiveCurriculumActivity(context, item.getCourse_id() + "");
            }
        });
    }

}
