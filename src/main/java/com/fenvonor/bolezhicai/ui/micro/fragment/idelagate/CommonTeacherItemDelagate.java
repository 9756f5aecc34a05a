/*
 * Binds the teacher strip of the micro feed list: for an item with no stype and type "9" it builds
 * a nested horizontal list of teachers. It also wires a "more" link that opens the workplace
 * higher-ups screen. A fresh inner adapter and layout manager are set on every bind, so a recycled
 * holder shows only the current item's teachers.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment.idelagate;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.PartTeacherAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceHigherUpsActivity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CommonTeacherItemDelagate implements ItemViewDelegate<CommonMicreAdapterBean> {

    private CommonMicroAdapter adapter;
    public CommonTeacherItemDelagate(CommonMicroAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_teacher_item_delagate;
    }

    @Override
    public boolean isForViewType(CommonMicreAdapterBean item, int position) {

        // Any item that carries an stype is rejected here, whatever its type.
        if(item.getStype()==null){
            return item.getType().equals("9");
        }else{
            return false;
        }

    }

    @Override
    public void convert(ViewHolder holder, CommonMicreAdapterBean commonMicreAdapterBean, int position) {
        RecyclerView rv_micro_workplace_part_six = holder.getView(R.id.rv_micro_workplace_part_six);
        LinearLayout ll_part_six_more = holder.getView(R.id.ll_part_six_more);

        // The teachers are read from the outer adapter's data at this position rather than from
        // the bound bean, so position must index that adapter's list.
        PartTeacherAdapter partSixAdapter = new PartTeacherAdapter(holder.itemView.getContext(), adapter.getDatas().get(position).getTeachers());
        rv_micro_workplace_part_six.setAdapter(partSixAdapter);
        // With one span and horizontal orientation the grid lays out a single row that scrolls
        // sideways; each item's span size comes from the inner adapter.
        GridLayoutManager gridLayoutManager= new GridLayoutManager(holder.itemView.getContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { //item单独处理排版
            @Override
            public int getSpanSize(int position) {
                return partSixAdapter.getSpanSize(position);
            }
        });
        rv_micro_workplace_part_six.setLayoutManager(gridLayoutManager);
        ll_part_six_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), WorkplaceHigherUpsActivity.class);
                // The extra is stored as an int, so the opened screen must read JUMP_TYPE_STR as
                // an int to get the value 1.
                intent.putExtra("JUMP_TYPE_STR", 1);
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

}
