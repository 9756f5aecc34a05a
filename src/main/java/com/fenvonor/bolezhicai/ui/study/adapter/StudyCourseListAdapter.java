/*
 * Binds study course rows: cover, name, progress text and a start or restart label, each row
 * getting a click listener that opens the course. The label depends on an exact string match of
 * progress, and the target screen on lx first, then supplier, with the course detail as the
 * fallback.
 */
package com.fenvonor.bolezhicai.ui.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.XeSdkActivity;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCourseItemBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Course rows of a study subject, drawn like the study center rows. A tap opens the course the
 * same way: live course (lx "2"), XiaoE course (supplier "3") or the course detail.
 */
public class StudyCourseListAdapter extends BaseQuickAdapter<StudyCourseItemBean, BaseViewHolder> {

    public StudyCourseListAdapter(List<StudyCourseItemBean> data) {
        // Uses the study center row layout, so the view ids below must exist there.
        super(R.layout.item_study_center, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyCourseItemBean item) {
        GlideUtils.loadImageNoRadis(getContext(), (ImageView) holder.getView(R.id.iv_cover), item.getCover());
        holder.setText(R.id.id_name_tv, item.getCourse_name());
        String progress = item.getProgress();
        holder.setText(R.id.id_progress2_tv, progress);
        // Only these three exact strings count as finished: "100%" shows the restart label, while
        // "99.9%", "100.000%" or null show the start label.
        boolean finished = "100%".equals(progress) || "100.0%".equals(progress) || "100.00%".equals(progress);
        holder.setText(R.id.id_study_tv, finished ? "再次学习" : "开始学习");
        // A new listener is set on every bind and captures this item, so a recycled row always
        // opens the course it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lx is checked first, so a live course whose supplier is "3" still opens the live
                // screen.
                if ("2".equals(item.getLx())) {
                    LiveCurriculumActivity.jumpLiveCurriculumActivity(getContext(), item.getCourse_id());
                } else if (!TextUtils.isEmpty(item.getSupplier()) && item.getSupplier().equals("3")) {
                    // Only this branch passes course_url as well as the course id.
                    XeSdkActivity.startXeSdkActivity(getContext(), item.getCourse_id(), item.getCourse_url());
                } else {
                    // Every course that is neither live nor supplier "3", including one with no
                    // supplier, opens the course detail.
                    CurriculumActivity.jumpCurriculumActivity(getContext(), item.getCourse_id());
                }
            }
        });
    }
}
