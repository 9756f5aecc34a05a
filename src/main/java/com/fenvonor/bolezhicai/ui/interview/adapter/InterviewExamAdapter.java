/*
 * Binds each InterviewListBean to a row showing the exam name, the question count with 道题
 * appended, and the completion count with 人完成练习 appended. Tapping the row opens the interview
 * simulation screen for that exam's id, passing the flag true.
 */
package com.fenvonor.bolezhicai.ui.interview.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class InterviewExamAdapter extends BaseQuickAdapter<InterviewListBean, BaseViewHolder> {

    ArrayList<InterviewListBean> list;
    public InterviewExamAdapter(int layoutResId, ArrayList<InterviewListBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewListBean item) {
        TextView mTxtNum = (TextView) helper.getView(R.id.txtNum);
        TextView mTxtAllFinish = (TextView) helper.getView(R.id.txtAllFinish);
        TextView mTxtExercise = (TextView) helper.getView(R.id.txtExercise);
        TextView mTextExamName = (TextView) helper.getView(R.id.txtExamName);

        mTextExamName.setText(item.getExam_name());
        // Example: 12 questions shows as 12道题. Concatenating with a String turns the number into
        // text, so setText receives a CharSequence and not an int resource id.
        mTxtNum.setText(item.getQuestions()+"道题");
        mTxtAllFinish.setText(item.getVisits()+"人完成练习");
        helper.getView(R.id.id_interview_exam_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exam id is read at click time from the item bound to this holder.
                int examId = item.getExam_id();
                InterviewSimulationActivity.startInterviewSimulationActivity(v.getContext(),true, examId);
            }
        });
    }
}
