/*
 * Renders one credit record per row: type name, tip and creation time as given, plus the score
 * with an explicit sign.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.bean.CreditItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CreditListAdapter extends BaseQuickAdapter<CreditItemBean, BaseViewHolder> {

    private List<CreditItemBean> mList;

    public CreditListAdapter(List<CreditItemBean> data) {
        super(R.layout.item_credit_list, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditItemBean item){

        helper.setText(R.id.tv_name,item.getType_name());
        helper.setText(R.id.tv_tip,item.getTip());
        helper.setText(R.id.tv_time,item.getCreate_time());

        // Only positive scores get a "+" prefix, because negative numbers already carry their own
        // minus sign: 5 shows "+5", -3 shows "-3", and 0 shows "0".
        helper.setText(R.id.tv_points,(item.getScore()>0?"+":"")+item.getScore());
    }




}
