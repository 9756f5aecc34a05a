/*
 * Adapter for limited-time free courses. Each row reuses the parent's binding, hides the VIP
 * discount price and runs a countdown to the item's millisecond deadline. When a countdown ends,
 * the item is removed from the shared list and the whole list is redrawn. Countdowns restart when
 * a row attaches and stop when it detaches.
 */
package com.fenvonor.bolezhicai.ui.courselist.adapter;

import android.content.Context;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 限时免费课程列表适配器
 *
 */

public class FreeCourseListAdapter extends CourseListAdapter {

    public FreeCourseListAdapter(List<CourseBean> datas) {
        super(datas);
    }

    @Override
    protected void bindVIPrice(BaseViewHolder holder, CourseBean bean) {
        //限时免费隐藏VIP信息
        holder.getView(R.id.id_vip_disc_price_tv).setVisibility(View.GONE);
    }

    @Override
    protected void convertCourse(Context context, final BaseViewHolder helper, CourseBean item) {
        super.convertCourse(context, helper, item);

        refreshTime(helper, item);
    }

    public void refreshTime(final BaseViewHolder helper, final CourseBean item) {
        final CountdownView mCvCountdownView = (CountdownView) helper.findView(R.id.id_countDownView);

        // Remaining time is the deadline minus now. For example, a deadline 60000 ms after now
        // gives 60000, and the countdown starts and is shown. At or past the deadline, the view is
        // zeroed and hidden.
        long time = item.getMillisecond() - System.currentTimeMillis();
        if (time > 0) {
            mCvCountdownView.start(time); // 开始倒计时
            mCvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    //倒计时结束后，把自己移除adapter
                    datas.remove(item);
                    // The whole list is redrawn because the removed item's position may have
                    // shifted since it was bound.
                    FreeCourseListAdapter.this.notifyDataSetChanged();
                }
            });
            mCvCountdownView.setVisibility(View.VISIBLE);
            // Posting the call defers the layout request to a later pass of the message loop,
            // after the visibility change.
            mCvCountdownView.post(new Runnable() {
                @Override
                public void run() {
                    mCvCountdownView.requestLayout();
                }
            });
        } else {
            mCvCountdownView.stop();
            mCvCountdownView.allShowZero();
            mCvCountdownView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        try {
            // getAdapterPosition can be -1 for a holder that is not bound. datas.get then throws,
            // and the catch only logs it.
            final int position = holder.getAdapterPosition();
            refreshTime(holder, datas.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Stopping here keeps off-screen or recycled rows from ticking. Attach restarts the
        // countdown from the current time.
        try {
            ((CountdownView) holder.getView(R.id.id_countDownView)).stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
