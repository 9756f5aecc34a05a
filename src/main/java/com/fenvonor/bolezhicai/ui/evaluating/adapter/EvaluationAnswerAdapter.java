/*
 * Adapter for one question's answer options that draws each option highlighted or plain by its
 * select flag and reports taps to a listener. With mode 0, a tap makes that option the only
 * selected one and reports it, unless it comes within a second of the previous tap. Any other mode
 * toggles the tapped option and reports the whole list. Selection state lives on the Solution
 * objects, so the caller sees it in the same list.
 */
package com.fenvonor.bolezhicai.ui.evaluating.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.Solution;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EvaluationAnswerAdapter extends BaseQuickAdapter<Solution, BaseViewHolder> {
    /**
     * The list given to the constructor; selection flags are changed on its items.
     */
    private List<Solution> mList;
    private int mode;
    private OnFinishCurrentSubjectListener listener;

    /**
     * Times of the last two taps, shared by all rows; both start at 0, so the first tap always
     * passes the one-second check.
     */
    private Long endTime=0L,startTime=0L;
    public EvaluationAnswerAdapter(int layoutResId, List<Solution> data,int mode, OnFinishCurrentSubjectListener listener) {
        super(layoutResId, data);
        this.mList = data;
        this.mode =mode;
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Solution item) {
        LinearLayout llAnswerRoot=helper.getView(R.id.llAnswerRoot);
        TextView txtSelectNum=helper.getView(R.id.txtSelectNum);
        TextView txtAnswer=helper.getView(R.id.txtAnswer);
        ImageView imAnswer=helper.getView(R.id.imageAnswer);
        txtSelectNum.setText(item.getTag());
        txtAnswer.setText(item.getContent());
        if(item.isSelect()){
            txtSelectNum.setBackgroundResource(R.drawable.shape_common_blue_24dp);
            txtSelectNum.setTextColor(txtSelectNum.getResources().getColor(R.color.white));
            txtAnswer.setTextColor(txtSelectNum.getResources().getColor(R.color.common_color_blue));
        }else {
            txtSelectNum.setBackgroundResource(R.drawable.shape_white_24dp);
            txtSelectNum.setTextColor(txtSelectNum.getResources().getColor(R.color.black));
            txtAnswer.setTextColor(txtSelectNum.getResources().getColor(R.color.color_333));
        }

        // An option with an image shows only the image and hides its text.
        if(!TextUtils.isEmpty(item.getImg())){
            imAnswer.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(imAnswer.getContext(),imAnswer,item.getImg());
            txtAnswer.setVisibility(View.GONE);
        }else {
            imAnswer.setVisibility(View.GONE);
            txtAnswer.setVisibility(View.VISIBLE);
        }

        llAnswerRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mode==0){
                    endTime=System.currentTimeMillis();
                    // startTime is set on every tap, even ignored ones, so taps keep being dropped
                    // while they come less than a second apart. For example, taps at 5000, 5600
                    // and 6500 ms accept only the first, since 600 and 900 are not over 1000.
                    if(endTime-startTime>1000){
                        // Clears every option before selecting this one, so at most one stays
                        // selected.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelect(false);
                        }
                        item.setSelect(true);
                        notifyDataSetChanged();
                        if(listener!=null){
                            listener.onFinish(item);
                        }

                    }

                    startTime=endTime;

                }else {
                    if(item.isSelect()){
                        item.setSelect(false);
                    }else {
                        item.setSelect(true);
                    }
                    if(listener!=null){
                        // The full list goes out after each toggle so the listener can read every
                        // current selection.
                        listener.onFinishMore(mList);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public interface OnFinishCurrentSubjectListener{
        public void onFinish(Solution item);
        public void onFinishMore(List<Solution> mList);
    }
}
