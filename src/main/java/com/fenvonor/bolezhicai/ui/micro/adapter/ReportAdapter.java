/*
 * Fills item_report rows from ReportBean entries through BaseQuickAdapter, which supplies the
 * layout id, the data list and a holder for each row. For each row, convert shows the bean's
 * content as the title and a selected or unselected icon chosen from the bean's select flag. The
 * adapter keeps no selection state itself, so a choice changes only after the bean is updated and
 * the row is bound again.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.bean.ReportBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {


    public ReportAdapter(List<ReportBean> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {

        LinearLayout llRoot = helper.getView(R.id.llRoot);
        TextView txtTitle = helper.getView(R.id.txtTitle);

        ImageView imgSelect = helper.getView(R.id.imgSelect);

        txtTitle.setText(item.getContent());
        // The icon comes only from the bean's flag, so a recycled row always shows the current
        // bean's state.
        if(item.getSelect()){
            imgSelect.setImageResource(R.mipmap.ic_report_seleted);
        }else{
            imgSelect.setImageResource(R.mipmap.ic_report_unseleted);
        }

    }
}
