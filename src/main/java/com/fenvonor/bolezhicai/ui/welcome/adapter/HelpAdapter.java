/*
 * Binds each help entry to a tappable text button in a list, styled by whether the entry is
 * selected. Tapping flips that entry's own selected flag and redraws the list, so selection state
 * lives in the HelpBean objects rather than in the adapter.
 */
package com.fenvonor.bolezhicai.ui.welcome.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.welcome.bean.HelpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 帮助
 */
public class HelpAdapter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {

    private List<HelpBean> mList;

    public HelpAdapter(List<HelpBean> list) {
        super(R.layout.item_help_list, list);
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, final HelpBean item) {
        TextView mItemTitle = helper.getView(R.id.bt_industry_choose);
        mItemTitle.setText(item.getHelp_q());
        // Both branches set background and text colour because a recycled row keeps whatever style
        // it was last given.
        if (item.isSelect()) {
            mItemTitle.setBackgroundResource(R.drawable.shape_sex_common_blue);
            mItemTitle.setTextColor(mItemTitle.getContext().getResources().getColor(R.color.white));
        } else {
            mItemTitle.setBackgroundResource(R.drawable.shape_sex);
            mItemTitle.setTextColor(mItemTitle.getContext().getResources().getColor(R.color.color_777));
        }

        mItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Several entries can be selected at once; nothing here clears the others. The
                // notify rebinds every row so the new style shows.
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            }
        });
    }
}
