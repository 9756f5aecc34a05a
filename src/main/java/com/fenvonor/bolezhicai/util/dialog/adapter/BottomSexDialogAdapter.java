/*
 * Binds each BottomSexBean to a row of the bottom dialog list and writes its content text. The
 * constructor keeps the same list it passes to the base adapter, so each row's position can be
 * compared with the list size to hide the divider under the final row.
 */
package com.fenvonor.bolezhicai.util.dialog.adapter;

import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.util.dialog.BottomSexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * BottomSexDialogAdapter
 * 底部dialog展示adapter
 */

public class BottomSexDialogAdapter extends BaseQuickAdapter<BottomSexBean, BaseViewHolder> {
    private List<BottomSexBean> mList;

    public BottomSexDialogAdapter(int layoutId, List list) {
        super(layoutId, list);
        this.mList = list;
    }
    /**
     * Visibility is set in both branches because recycled row views keep their earlier state;
     * without the else branch, a view reused from the last row would keep its divider hidden.
     */
    @Override
    protected void convert(BaseViewHolder holder, BottomSexBean item) {
        // 最后一项不显示分割线
        if (holder.getPosition() == mList.size() - 1)
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        else
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        holder.setText(R.id.txt_content,item.getContent());
    }
}
