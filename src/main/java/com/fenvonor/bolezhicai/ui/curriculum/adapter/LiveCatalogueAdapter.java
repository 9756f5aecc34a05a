/*
 * Binds each live lesson to one catalogue row, showing its title, its scheduled start and a status
 * badge with an action button chosen by live_state. The constructor fixes the signup and course
 * ids that every row uses. Click handlers read the replay callback only at tap time, so
 * setOnPlayVideo can be called before or after rows are bound. Ended lessons offer replay, live
 * lessons open the live room when signup_id is positive, and any other state leaves the button
 * inert.
 */
package com.fenvonor.bolezhicai.ui.curriculum.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.helper.LiveHelper;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveLessonBean;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LiveCatalogueAdapter extends BaseQuickAdapter<LiveLessonBean, BaseViewHolder> {
    /**
     * A value above zero counts as signed up; zero or a negative value greys out the live button
     * and blocks entry.
     */
    private int signup_id;
    private int course_id;
    /**
     * Null until setOnPlayVideo runs, and a replay tap made while it is null does nothing.
     */
    private OnPlayVideo onPlayVideo;

    public LiveCatalogueAdapter(List<LiveLessonBean> data,int signup_id,int course_id) {
        super(R.layout.item_live_catalogue_recycler, data);
        this.signup_id=signup_id;
        this.course_id=course_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLessonBean item) {
        View viewLine = helper.getView(R.id.viewLine);
        TextView txtStatus = helper.getView(R.id.txtStatus);
        TextView txtBack = helper.getView(R.id.txtBack);
        TextView txtTitle = helper.getView(R.id.txtTitle);
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        txtTitle.setText(item.getLesson_name());
        tvStartTime.setText("课程安排："+item.getStart_time());
        // Only the first row shows the divider. The else branch must reset it, because a recycled
        // row view keeps the visibility from its previous binding.
        if (helper.getPosition() == 0) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        if(item.getLive_state()==2){
            txtStatus.setText("已结束");
            txtStatus.setBackgroundResource(R.drawable.shape_05a1a3_4dp);
            txtBack.setText("回放");
            // A null or empty replay address gives a grey button whose tap shows a waiting notice
            // instead of invoking the callback.
            if(!TextUtils.isEmpty(item.getPlayback_url())){
                txtBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onPlayVideo!=null){
                            onPlayVideo.playVideo(item);
                        }
                    }
                });
                txtBack.setBackgroundResource(R.drawable.shape_05a1a3_4dp);
            }else{
                txtBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        T.show("回放内容整理中");
                    }
                });
                txtBack.setBackgroundResource(R.drawable.shape_999_4dp);
            }
        }else if(item.getLive_state()==1){
            txtStatus.setText("直播中");
            txtStatus.setBackgroundResource(R.drawable.shape_f45757_4dp);
            txtBack.setText("学习");
            txtBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(signup_id>0){
                        // Both ids are passed to jumpLive as strings, so a course_id of 15 becomes
                        // "15".
                        new LiveHelper().jumpLive(v.getContext(),item.getLesson_id()+"",course_id+"");
                    }else{
                        T.show("你还未报名该课程");
                    }

                }
            });
            txtBack.setBackgroundResource(signup_id>0?R.drawable.shape_05a1a3_4dp:R.drawable.shape_999_4dp);
        }else{
            txtStatus.setText("未开始");
            txtStatus.setBackgroundResource(R.drawable.shape_05a1a3_4dp);
            txtBack.setText("学习");
            // Clearing the listener drops one left from an earlier binding of this recycled row,
            // so a not-started lesson never opens replay or the live room.
            txtBack.setOnClickListener(null);
            txtBack.setBackgroundResource(R.drawable.shape_999_4dp);
        }
    }

    public void setOnPlayVideo(OnPlayVideo onPlayVideo) {
        this.onPlayVideo = onPlayVideo;
    }

    public interface OnPlayVideo {
        void playVideo(LiveLessonBean liveLessonBean);
    }
}
