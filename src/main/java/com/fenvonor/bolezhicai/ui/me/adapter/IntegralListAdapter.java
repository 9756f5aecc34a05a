/*
 * Renders one points record per row: type name, creation time, and the points change with an
 * explicit sign.
 */
package com.fenvonor.bolezhicai.ui.me.adapter;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.bean.IntegralItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IntegralListAdapter extends BaseQuickAdapter<IntegralItemBean, BaseViewHolder> {

    private List<IntegralItemBean> mList;

    public IntegralListAdapter(List data) {
        super(R.layout.item_integral_list, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralItemBean item){

        helper.setText(R.id.tv_name,item.getType_name());
        helper.setText(R.id.tv_time,item.getCreate_time());

        // Only positive values get a "+", so 10 shows "+10", -20 shows "-20" and 0 shows "0".
        helper.setText(R.id.tv_points,(item.getPoints()>0?"+":"")+item.getPoints());
    }




}
