/*
 * Renders the answer options of one question and turns taps into selection changes reported to a
 * listener. Selection state lives on each Solution's select flag inside the shared list. Every tap
 * that changes a flag ends in notifyDataSetChanged, so convert repaints all rows from those flags.
 * Mode 0 allows one final pick per question; any other mode toggles options freely and reports the
 * whole list after each tap.
 */
package com.fenvonor.bolezhicai.ui.simulation.adapter;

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

public class SimulationAnswerAdapter extends BaseQuickAdapter<Solution,
        BaseViewHolder> {
    private OnFinishCurrentSubjectListener listener;
    /**
     * 0 means single choice; any other value means multiple choice.
     */
    private int mode;
    /**
     * Same list instance the base adapter displays, so flags changed through it are what convert
     * reads back on the next bind.
     */
    private List<Solution> mList;

    public SimulationAnswerAdapter(int layoutResId, List<Solution>
            data, int mode, OnFinishCurrentSubjectListener listener) {
        super(layoutResId, data);
        this.mList = data;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Solution item) {
        final LinearLayout llAnswerRoot = helper.getView(R.id.llAnswerRoot);
        final TextView txtSelectNum = helper.getView(R.id.txtSelectNum);
        final TextView txtAnswer = helper.getView(R.id.txtAnswer);
        final ImageView imgAnswer = helper.getView(R.id.imageAnswer);
        txtSelectNum.setText(item.getTag());
        txtAnswer.setText(item.getContent());
        // Both branches set the badge background and both text colors, so a reused row never keeps
        // another option's highlight.
        if (item.isSelect()) {
            txtSelectNum.setBackgroundResource(R.drawable.shape_common_blue_24dp);
            txtSelectNum.setTextColor((txtSelectNum.getResources().getColor(R.color.white)));
            txtAnswer.setTextColor((txtSelectNum.getResources().getColor(R.color.common_color_blue)));
        } else {
            txtSelectNum.setBackgroundResource(R.drawable.shape_white_24dp);
            txtSelectNum.setTextColor((txtSelectNum.getResources().getColor(R.color.black)));
            txtAnswer.setTextColor((txtSelectNum.getResources().getColor(R.color.color_333)));
        }
        // An option with an image shows only the image and hides its text; the text view comes
        // back only for an option with no image.
        if (!TextUtils.isEmpty(item.getImg())) {
            imgAnswer.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(imgAnswer.getContext(), imgAnswer, item.getImg());
            txtAnswer.setVisibility(View.GONE);
        } else {
            imgAnswer.setVisibility(View.GONE);
            txtAnswer.setVisibility(View.VISIBLE);
        }
        llAnswerRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice, first pick is final. With options A to D and nothing selected,
                // tapping B marks B and calls onFinish(B); a later tap on C finds B already
                // selected and does nothing.
                if (mode == 0) {
                    boolean isShow = false;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect()) {
                            isShow = true;
                            break;
                        }
                    }
                    if (!isShow) {
                        // Removing this row's listener lasts only until the next bind, since
                        // convert sets a new listener each time; the scan above is what blocks
                        // later picks.
                        llAnswerRoot.setOnClickListener(null);
                        item.setSelect(true);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onFinish(item);
                        }
                    }
                } else {
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    // The listener gets the full list right after the flip and before the views
                    // repaint, and must read the select flags itself to learn the current choices.
                    if (listener != null) {
                        listener.onFinishMore(mList);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Callbacks for the two modes: onFinish receives the single chosen option in mode 0,
     * onFinishMore receives the entire option list in other modes.
     */
    public interface OnFinishCurrentSubjectListener {
        void onFinish(Solution mSolution);

        void onFinishMore(List<Solution> mSolutions);
    }
}
