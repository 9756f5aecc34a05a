/*
 * Adapter for a list of items that each show the same avatar image in a circular view, with
 * margins set so the gap between neighbouring items is one margin wide. Every item uses one view
 * type and one view holder, whose views ButterKnife binds when the holder is built.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PartOAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PartCardBean> list;
    public PartOAdapter(Context mContext, List<PartCardBean> mList){
        context = mContext;
        list = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_micro_workplace_parto_item, null);
        return new GirdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GirdViewHolder girdViewHolder = (GirdViewHolder) viewHolder;
        // The image address is fixed, so every row shows the same picture whatever its bean holds;
        // GlideUtil.GlideInfo supplies the request options.
        Glide.with(context).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201407%2F18%2F135446xbaqj12g0bpp2zh1.jpg&refer=http%3A%2F%2Fattach.bbs.miui.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1627699359&t=5c94f42b3c3348a22654c9f9952f1ac0")
                .apply(GlideUtil.GlideInfo(context)).into(girdViewHolder.ciUserAvatar);
        System.out.println("setText"+i);
        System.out.println("setText"+list.size());

        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int px16 = context.getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        // Only the last item gets a right margin, while the others rely on the next item's left
        // margin. Example: with 3 items, positions 0 and 1 get (px16, px16, 0, px16) and position
        // 2 gets px16 on all four sides.
        if(i+1>=list.size()){
            textParam.setMargins(px16, px16, px16, px16);
        }else{
            textParam.setMargins(px16, px16, 0, px16);
        }
        girdViewHolder.llPartOBox.setLayoutParams(textParam);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * getItemViewType is always 1, so each item takes one span.
     */
    public int getSpanSize(int position) {
        return getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class GirdViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_part_o_box)
        LinearLayout llPartOBox;
        @BindView(R.id.ci_part_o_user_avatar)
        CircleImageView ciUserAvatar;
        /**
         * ButterKnife.bind fills the two annotated fields from the inflated row.
         */
        GirdViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
