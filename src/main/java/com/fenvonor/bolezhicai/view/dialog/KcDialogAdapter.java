/*
 * Binds course beans into list rows that show a cover image, the course name, the lesson count and
 * the price.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldara.basedialoglib.bean.KcBean;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class KcDialogAdapter extends BaseQuickAdapter<KcBean, BaseViewHolder> {

    private List<KcBean> mData;

    public KcDialogAdapter(@Nullable List<KcBean> data) {
        super(R.layout.item_kc_dialog, data);
        this.mData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, KcBean item) {

        ImageView imgCover = helper.getView(R.id.imgCover);
        TextView txtTitle = helper.getView(R.id.txtTitle);
        TextView txtTotal = helper.getView(R.id.txtTotal);
        TextView txtMoney = helper.getView(R.id.txtMoney);
        txtTitle.setText(item.getCourse_name());
        // Count and price are joined into fixed text. A bean with 12 videos and price 99 shows
        // 共12节 (12 lessons in total) and ¥ 99.
        txtTotal.setText("共" + item.getVideos() + "节");
        txtMoney.setText("¥ " + item.getPrice());
        // The cover is loaded through GlideUtils.loadImage from the bean's cover value.
        GlideUtils.loadImage(imgCover.getContext(), imgCover, item.getCover());

    }

}
