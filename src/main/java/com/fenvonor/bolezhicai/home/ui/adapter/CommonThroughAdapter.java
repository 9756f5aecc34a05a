/*
 * A company list adapter that keeps the exact list passed to its constructor, so the fragment
 * appends to getDatas() and then notifies. setCommonAdapter registers the row delegate and
 * attaches the adapter to a RecyclerView, so it should be called once per adapter.
 */
package com.fenvonor.bolezhicai.home.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.ui.me.bean.ThroughTrainV2Bean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CommonThroughAdapter extends MultiItemTypeAdapter {
    private List<ThroughTrainV2Bean.Company> datas;

    @Override
    public List<ThroughTrainV2Bean.Company> getDatas() {
        return datas;
    }

    public void setDatas(List<ThroughTrainV2Bean.Company> datas) {
        this.datas = datas;
    }

    public CommonThroughAdapter(Context context, List<ThroughTrainV2Bean.Company> datas) {
        super(context, datas);
        this.datas = datas;
    }

    public void setCommonAdapter(RecyclerView rl) {
        addItemViewDelegate(new CommonThroughItemDelagate(this));
        rl.setAdapter(this);
    }
}
