/*
 * Binds each simulation into an item_interview_exam row with its name, question count and
 * completion count; for example, 12 questions show as "12道题".
 */
package com.fenvonor.bolezhicai.ui.study.adapter;

import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.study.bean.StudySimulationItemBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Workplace simulations of the study plan, drawn like the exam rows. A tap opens the simulation
 * in workplace mode (not the real-exam mode).
 */
public class StudySimulationListAdapter extends BaseQuickAdapter<StudySimulationItemBean, BaseViewHolder> {

    public StudySimulationListAdapter(List<StudySimulationItemBean> data) {
        super(R.layout.item_interview_exam, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudySimulationItemBean item) {
        holder.setText(R.id.txtExamName, item.getExam_name());
        holder.setText(R.id.txtNum, item.getQuestions() + "道题");
        holder.setText(R.id.txtAllFinish, item.getVisits() + "人完成练习");
        // The listener is set again on each bind because rows are recycled; it captures this
        // bind's item, so a tap opens the exam the row now shows.
        holder.getView(R.id.id_interview_exam_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false picks the workplace mode, and the exam id selects the simulation.
                InterviewSimulationActivity.startInterviewSimulationActivity(v.getContext(), false, item.getExam_id());
            }
        });
    }
}
