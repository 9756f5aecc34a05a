/*
 * Binds welfare-state beans into card rows and decides which row the user can claim. Each row
 * shows the welfare name, the hint text and an icon, plus a state label chosen by comparing the
 * row position with getClickItemPos. CardDialog uses the same static method to decide which tap
 * counts as a claim.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldara.basedialoglib.bean.WelfareStateBean;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CardDialogAdapter extends BaseQuickAdapter<WelfareStateBean, BaseViewHolder> {

    private List<WelfareStateBean> mData;

    public CardDialogAdapter(@Nullable List<WelfareStateBean> data) {
        super(R.layout.item_card_dialog, data);
        this.mData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, WelfareStateBean item) {

        ImageView imgCover = helper.getView(R.id.imgCover);
        TextView txtTitle = helper.getView(R.id.txtTitle);
        txtTitle.setText(item.getWelfare_name());
        TextView txtContent = helper.getView(R.id.txtContent);
        String hint = item.getHint();
        // An empty or null hint is set as is. Otherwise each literal backslash-n pair in the text
        // becomes a real line break.
        txtContent.setText(TextUtils.isEmpty(hint) ? hint : hint.replace("\\n", "\n"));

        TextView idStateTv = helper.getView(R.id.id_state_tv);

        // Example with states [1, 0, 0]: row 1 is the first with state 0 and gets the claim label
        // (点击领取). Row 2 also has state 0 but shows pending (待领取). Row 0 has a non-zero state and
        // shows claimed (已领取).
        if (helper.getLayoutPosition() == getClickItemPos(mData)) {
            idStateTv.setBackgroundResource(R.drawable.bg_home_dialog_dlq);
            idStateTv.setText("点击领取");
        } else if (item.getState() == 0) {
            idStateTv.setBackgroundResource(R.drawable.bg_home_dialog_ylq);
            idStateTv.setText("待领取");
        } else {
            idStateTv.setBackgroundResource(R.drawable.bg_home_dialog_ylq);
            idStateTv.setText("已领取");
        }

        GlideUtils.loadImageResource(imgCover.getContext(), imgCover, item.getIcon());
    }

    /**
     * Returns the index of the first bean with state 0, or -1 when none has it or the list is
     * empty. The list must not be null.
     */
    public static int getClickItemPos(List<WelfareStateBean> mData) {
        int isClickItemPos = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getState() == 0) {
                isClickItemPos = i;
                break;
            }
        }
        return isClickItemPos;
    }
}
