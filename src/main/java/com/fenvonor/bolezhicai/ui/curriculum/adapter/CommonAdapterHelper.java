/*
 * Binds one lesson row of a course catalogue and handles taps on it. setCommonAdapterViewData
 * colours the row by the item's select flag and picks its icon by whether the item has a sim_id.
 * It then uses the course's order_id and free values to make the row playable, a trial or locked.
 * A tap goes through handlerSelect, which moves the single selection held in lastItem and asks the
 * listener to refresh the list. It then opens ExercisesActivity for a non-zero sim_id, or
 * otherwise hands the item to OnPlayVideo.
 */
package com.fenvonor.bolezhicai.ui.curriculum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcLevel;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcxqData;
import com.fenvonor.bolezhicai.ui.exercises.ExercisesActivity;
import com.fenvonor.bolezhicai.utils.T;

public class CommonAdapterHelper {

    private KcxqData kcxqData;
    private Context context;
    private OnPlayVideo onPlayVideo;
    /**
     * The one currently selected item; the next selection clears its flag, so only one row shows
     * the blue state.
     */
    private KcLevel lastItem;
    private OnNotifyAdapterListener listener;

    public void setOnPlayVideo(OnPlayVideo onPlayVideo) {
        this.onPlayVideo = onPlayVideo;
    }

    public CommonAdapterHelper(Context context, KcxqData kcxqData, OnNotifyAdapterListener listener) {
        this.context = context;
        this.kcxqData = kcxqData;
        this.listener = listener;
    }

    public void setCommonAdapterViewData(final KcLevel item, TextView label_expand_child, TextView id_kcxq_ts_tv, TextView id_kcxq_try_tv, TextView id_kcxq_lock_tv, ImageView id_kcxq_iv, View rl_expand_child_box) {
        label_expand_child.setText(item.getCata_name());

        // Duration is shown in minutes; for example, 12 is shown as "12分钟".
        id_kcxq_ts_tv.setText(item.getDuration() + "分钟");
        id_kcxq_ts_tv.setVisibility(View.VISIBLE);
        if (item.isSelect()) {
            // A non-zero sim_id marks an exam entry instead of a video, so the row gets the exam
            // icon in place of the play icon.
            id_kcxq_iv.setImageResource(item.getSim_id() != 0 ? R.mipmap.ic_kc_mnt : R.mipmap.ic_xxzx_play_select);
            id_kcxq_try_tv.setTextColor(context.getResources().getColor(R.color.common_color_blue));
            label_expand_child.setTextColor(context.getResources().getColor(R.color.common_color_blue));
            id_kcxq_ts_tv.setTextColor(context.getResources().getColor(R.color.common_color_blue));
        } else {
            id_kcxq_iv.setImageResource(item.getSim_id() != 0 ? R.mipmap.ic_kc_mnt_default : R.mipmap.ic_xxzx_play_nomal);
            id_kcxq_try_tv.setTextColor(context.getResources().getColor(R.color.color_999));
            label_expand_child.setTextColor(context.getResources().getColor(R.color.color_999));
            id_kcxq_ts_tv.setTextColor(context.getResources().getColor(R.color.color_999));
        }

        // Only when order_id is "0" and free is 0 are the trial and lock labels considered; in
        // every other case the row is fully playable.
        if (kcxqData.getOrder_id().equals("0") && kcxqData.getFree() == 0) {
            // Rows in this state that have a trial URL stay tappable and show the trial label.
            // Rows without one show the lock and only display a "buy the course first" toast when
            // tapped.
            if (!TextUtils.isEmpty(item.getPlay_url_try())) {
                id_kcxq_try_tv.setVisibility(View.VISIBLE);
                id_kcxq_lock_tv.setVisibility(View.GONE);
                rl_expand_child_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handlerSelect(item);
                    }
                });
            } else {
                id_kcxq_lock_tv.setVisibility(View.VISIBLE);
                id_kcxq_try_tv.setVisibility(View.GONE);
                rl_expand_child_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        T.show("请先购买课程");
                    }
                });
            }
        } else {
            // Both labels are hidden, and a tap selects the item the same way a trial row does.
            id_kcxq_try_tv.setVisibility(View.GONE);
            id_kcxq_lock_tv.setVisibility(View.GONE);
            rl_expand_child_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerSelect(item);
                }
            });
        }
    }

    /**
     * Prefers the full URL and falls back to the trial URL when play_url is null or empty.
     */
    public String getVideoUrl(KcLevel kcLevel) {
        return !TextUtils.isEmpty(kcLevel.getPlay_url()) ? kcLevel.getPlay_url() : kcLevel.getPlay_url_try();
    }

    /**
     * 视频和模拟考试选择处理
     */
    private void handlerSelect(KcLevel item) {
        // Deselects the previous item before marking the new one, then notifies the listener so
        // the adapter redraws both rows with their new colours.
        if (lastItem != null)
            lastItem.setSelect(false);
        item.setSelect(true);
        lastItem = item;
        if (listener != null) {
            listener.onNotifyAdapter();
        }
        if (item.getSim_id() != 0) {
            ExercisesActivity.startExercisesActivity(context, true, kcxqData.getCourse_id(), item.getSim_id());
        } else {
            // Passes lastItem, which by this point is the same object as item.
            if (null != onPlayVideo) {
                onPlayVideo.playVideo(lastItem);
            }
        }
    }

    /**
     * Lets the owner set the selection from outside; handlerSelect clears whatever item is stored
     * here on the next tap.
     */
    public void setLastItem(KcLevel lastItem) {
        this.lastItem = lastItem;
    }

    public KcLevel getLastItem() {
        return lastItem;
    }

    /**
     * 播放lastItem的视频
     */
    public interface OnPlayVideo {
        void playVideo(KcLevel lastItem);
    }

    public interface OnNotifyAdapterListener {
        void onNotifyAdapter();
    }

}
