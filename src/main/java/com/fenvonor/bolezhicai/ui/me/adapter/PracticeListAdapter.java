/*
 * Lists practice sessions for one mode, chosen by the constructor's type: 0 is the test mode and
 * any other value the simulation mode. Each row shows a name, a mode-specific time label, an
 * optional cover, and either a score or a progress count with a matching action label. A tap
 * reopens an unfinished session in InterviewSimulationActivity, or opens ResultParseActivity for a
 * finished one.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.bean.PracticeItemBean;
import com.fenvonor.bolezhicai.ui.simulation.ResultParseActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PracticeListAdapter extends BaseQuickAdapter<PracticeItemBean, BaseViewHolder> {

    private List<PracticeItemBean> mList;
    /**
     * Fixed for the adapter's lifetime and applies to every row. It drives both the labels and the
     * flags passed to the next screens.
     */
    private int type = 0;//0 测试 1模拟

    public PracticeListAdapter(int type, List data) {
        super(R.layout.item_practice_list, data);
        this.type = type;
        mList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PracticeItemBean item){

        helper.setText(R.id.tv_name,item.getExam_name());

        String practiseTime = "";
        if (type ==0){
            practiseTime = "测试时间：";
        }else {
            practiseTime = "模拟时间：";
        }
        String score = "";
        String scoreText = "";
        // Example: type 0, finished 0, progress 3 of 10 questions shows the test progress text
        // "3/10" with the continue-practice label. Type 1 with finished 1 shows the simulation
        // result with the score and the view-report label.
        if (item.getFinished() > 0){
            score = "模拟结果："+item.getScore();
            scoreText = "查看报告";
            if (type == 0)
            {
                score = "测试结果："+item.getScore();

            }
        }else {
            score = "模拟进度："+item.getProgress()+"/"+item.getQuestions();
            scoreText = "继续模拟";
            if (type == 0)
            {
                score = "测试进度："+item.getProgress()+"/"+item.getQuestions();
                scoreText = "继续练习";
            }

        }


        helper.setText(R.id.tv_score,score);
        helper.setText(R.id.tv_jump_text,scoreText);

        helper.setText(R.id.tv_time,practiseTime+item.getPractise_time());

        // A null or empty cover hides the image view, so a recycled row cannot keep a previous
        // cover.
        if (item.getCover()!=null&&!item.getCover().equals("")){
            ImageView ivCover = helper.getView(R.id.iv_cover);
            ivCover.setVisibility(View.VISIBLE);
            GlideUtils.loadImageSmallNormalBg(ivCover.getContext(), ivCover,item.getCover());
        }else {
            helper.getView(R.id.iv_cover).setVisibility(View.GONE);
        }

        helper.getView(R.id.llViewRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click checks finished == 0 while the labels check finished > 0, so a
                // negative value shows progress labels but opens the result screen.
                if (item.getFinished()==0){
                    // The boolean passed on is true only in test mode (type 0).
                    InterviewSimulationActivity.startInterviewSimulationActivity(helper.getView(R.id.llViewRoot).getContext(),type==0,item.getExam_id());
                }else {
                    Intent intent = new Intent(helper.getView(R.id.llViewRoot).getContext(), ResultParseActivity.class);
                    intent.putExtra("JUMP_TYPE_EXAM_ID",item.getExam_id());
                    intent.putExtra("JUMP_TYPE_PRACTISE_ID",item.getPractise_id());
                    // The mode is encoded as 1 for test and 2 for simulation, not as the adapter's
                    // own 0 and other values.
                    intent.putExtra("JUMP_TYPE_isRealClass",type==0?1:2);
                    helper.getView(R.id.llViewRoot).getContext().startActivity(intent);
                }
            }
        });

    }




}
