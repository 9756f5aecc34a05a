/*
 * List adapter that binds each LiveCourseBean to an item_live_list row. A row shows title, cover,
 * teacher, start time and sign-up count, plus either a free label or a discounted price next to a
 * struck-through full price. Tapping the row opens the live course screen for that course id.
 */
package com.fenvonor.bolezhicai.ui.courselist.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class OpenClassListAdapter extends CommonAdapter<LiveCourseBean> {
    public OpenClassListAdapter(Context context, List<LiveCourseBean> datas) {
        super(context, R.layout.item_live_list, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final LiveCourseBean item, int position) {
        TextView tv_username = holder.getView(R.id.tv_username);
        TextView txtTime = holder.getView(R.id.txtTime);
        TextView tv_order_num = holder.getView(R.id.tv_order_num);
        LinearLayout llMoney = holder.getView(R.id.llMoney);
        TextView txtFree = holder.getView(R.id.txtFree);
        YLCircleImageView itemIcon = holder.getView(R.id.id_home_pc_gv_iv);
        TextView txtTitle = holder.getView(R.id.txtTitle);
        TextView txtMoney = holder.getView(R.id.txtMoney);
        TextView txtMoneyTotal  = holder.getView(R.id.txtMoneyTotal);
        txtTitle.setText(item.getCourse_name());
        GlideUtils.loadImage(itemIcon.getContext(), itemIcon, item.getCover());
        // The teacher line is shown only when both the teacher and the name are present. INVISIBLE
        // rather than GONE keeps the row's layout space. A missing title becomes an empty string,
        // so name A with a null title shows "A ".
        if (item.getTearcher() != null && item.getTearcher().getName() != null) {
            tv_username.setVisibility(View.VISIBLE);
            tv_username.setText(item.getTearcher().getName() + " " + (item.getTearcher().getTitle() != null ? item.getTearcher().getTitle() : ""));
        } else {
            tv_username.setVisibility(View.INVISIBLE);
        }
        txtTime.setText("时间：" + item.getStart_time());
        tv_order_num.setText(item.getOrders() + " 已报名");

        // Only free == 1 counts as free; any other value shows the price block.
        if(item.getFree() == 1){
            llMoney.setVisibility(View.GONE);
            txtFree.setVisibility(View.VISIBLE);
        } else {
            llMoney.setVisibility(View.VISIBLE);
            txtFree.setVisibility(View.GONE);
            txtMoney.setText("\u00A5 "+item.getDisc_price());
            txtMoneyTotal.setText("\u00A5 "+item.getPrice());
            // The strike-through flag is ORed into the paint's existing flags, so the other flags
            // are kept.
            txtMoneyTotal.getPaint().setFlags(txtMoneyTotal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.getView(R.id.id_live_root_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric course id is turned into a string by concatenation before it is
                // passed on.
                LiveCurriculumActivity.jumpLiveCurriculumActivity(mContext, "" + item.getCourse_id());
            }
        });
    }
}
