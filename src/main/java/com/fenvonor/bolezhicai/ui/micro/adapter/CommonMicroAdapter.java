/*
 * Multi-type list adapter that renders each CommonMicreAdapterBean through one of four item
 * delegates: information, topic, teacher and banner. It keeps its own reference to the data list
 * for getDatas. setCommonAdapter registers the delegates and attaches the adapter in a single
 * call.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.CommonBannerItemDelagate;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.CommonInformationItemDelagate;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.CommonTeacherItemDelagate;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.CommonTopicItemDelagate;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CommonMicroAdapter extends MultiItemTypeAdapter {
    private List<CommonMicreAdapterBean> datas;

    @Override
    public List<CommonMicreAdapterBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CommonMicreAdapterBean> datas) {
        this.datas = datas;
    }

    public CommonMicroAdapter(Context context, List<CommonMicreAdapterBean> datas) {
        super(context, datas);
        this.datas=datas;
    }

    /**
     * All delegates are registered before the adapter is set on the list, so the first layout can
     * already find a delegate for every item. Each delegate is handed this adapter.
     */
    public void setCommonAdapter(RecyclerView mRecyclerView){
        addItemViewDelegate(new CommonInformationItemDelagate(this));
        addItemViewDelegate(new CommonTopicItemDelagate(this));
        addItemViewDelegate(new CommonTeacherItemDelagate(this));
        addItemViewDelegate(new CommonBannerItemDelagate(this));
        mRecyclerView.setAdapter(this);
    }
}
