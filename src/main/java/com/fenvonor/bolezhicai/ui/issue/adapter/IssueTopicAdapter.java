/*
 * Binds topic tags into swipeable rows, each showing the tag name and its visit count. The first
 * three positions get a hot icon, type decides whether a row can be swiped open to reveal its
 * delete button, and when hasJump is set a tap opens the hot-tag screen for that tag.
 */
package com.fenvonor.bolezhicai.ui.issue.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;
import com.fenvonor.bolezhicai.ui.micro.MicroHotTagActivity;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import java.util.List;

public class IssueTopicAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    /**
     * Kept so the delete handler can remove an item from the list given to the constructor before
     * redrawing.
     */
    private List<TagBean> mList;
    /**
     * A value of 1 locks swiping so the delete button stays hidden; any other value unlocks it.
     */
    private int type;
    private boolean hasJump;

    public IssueTopicAdapter(int layoutResId, @Nullable List data, int type, boolean hasJump) {
        super(layoutResId, data);
        this.mList = data;
        this.type = type;
        this.hasJump = hasJump;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TagBean item) {
        SwipeRevealLayout mTopicSwipeRevealLayout = helper.getView(R.id.mTopicSwipeRevealLayout);
        TextView txtTopicTitle = helper.getView(R.id.txtTopicTitle);
        TextView txtTopicContent = helper.getView(R.id.txtTopicContent);
        LinearLayout llHotTopic = helper.getView(R.id.llHotTopic);
        ImageView id_htgc_hot_iv = helper.getView(R.id.id_htgc_hot_iv);

        //前3名需要显示热门标识
        if (getItemPosition(item) < 3) {
            id_htgc_hot_iv.setVisibility(View.VISIBLE);
        } else {
            id_htgc_hot_iv.setVisibility(View.GONE);
        }


        // Unlocked rows are closed without animation on each bind, so a recycled holder left
        // swiped open does not show another topic already open.
        if (type == 1) {
            mTopicSwipeRevealLayout.setLockDrag(true);
        } else {
            mTopicSwipeRevealLayout.setLockDrag(false);
            mTopicSwipeRevealLayout.close(false);
        }

        txtTopicTitle.setText(item.getTag());
        txtTopicContent.setText(item.getVisits() + "浏览");

        FrameLayout deleteLayout = helper.getView(R.id.delete_layout);
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the captured item rather than a position, then rebinds every row so the
                // top-three icons are recomputed.
                mList.remove(item);
                notifyDataSetChanged();
                T.show("删除该条话题");
            }
        });

        llHotTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With hasJump false the tap does nothing; the numeric id is passed as a string.
                if (hasJump) {
                    MicroHotTagActivity.JumpCommonMicroHotTagActivity(getContext(), item.getTag(), item.getId() + "");
                }
            }
        });

    }
}
