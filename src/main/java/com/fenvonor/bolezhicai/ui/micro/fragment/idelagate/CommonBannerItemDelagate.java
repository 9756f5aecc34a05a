/*
 * Renders the hot-topics block of a multi-type micro feed list. It shows a header row with a title
 * and a "more" link, then one inflated row per hot subject taken from the item's banner data. The
 * list adapter calls isForViewType to find which delegate owns an item, then inflates
 * getItemViewLayoutId and calls convert to fill it. Every bind rebuilds both containers from
 * scratch, so the rows always match the current bean.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment.idelagate;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.hotTopic.HotTopicActivity;
import com.fenvonor.bolezhicai.ui.micro.MicroHotTagActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.RecommendTabBanner;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommonBannerItemDelagate implements ItemViewDelegate<CommonMicreAdapterBean> {

    private CommonMicroAdapter adapter;
    public CommonBannerItemDelagate(CommonMicroAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_banner_item_delagate;
    }

    @Override
    public boolean isForViewType(CommonMicreAdapterBean item, int position) {
        // Only items with no stype qualify, and among them the type string must be "10". An item
        // with stype set is never drawn here, even if its type is "10".
        if(item.getStype()==null){
            return item.getType().equals("10");
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, CommonMicreAdapterBean commonMicreAdapterBean, int position) {
        LinearLayout ll_hot_tic_more = holder.getView(R.id.ll_hot_tic_more);
        LinearLayout ll_hot_top_tic = holder.getView(R.id.ll_hot_top_tic);

        //热门话题 - 更多
        ll_hot_tic_more.removeAllViews();
        // The holder is reused across binds, so the header container is emptied just above;
        // otherwise each rebind would append another header.
        View moreHotTopView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_micro_workplace_more_tag, null);
        // Inflating with a null parent leaves the view without layout params, so full width and
        // wrapped height are set here explicitly.
        moreHotTopView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView id_common_titleview_left_tv = moreHotTopView.findViewById(R.id.id_common_titleview_left_tv);
        id_common_titleview_left_tv.setText("热门话题");
        LinearLayout id_common_titleview_more_ll = moreHotTopView.findViewById(R.id.id_common_titleview_more_ll);
        id_common_titleview_more_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), HotTopicActivity.class);
                holder.itemView.getContext().startActivity(intent);
            }
        });

        ll_hot_tic_more.addView(moreHotTopView);



        //热门话题 - 热门话题列表
        ll_hot_top_tic.removeAllViews();
        // The rows container was cleared first for the same reuse reason as the header; an empty
        // subject list yields just the header and no rows.
        List<RecommendTabBanner.HotSubject> hot_subject = commonMicreAdapterBean.getRecommendTabBanner().getHot_subject(); //热门话题
        for (int i = 0; i < hot_subject.size(); i++) {
            RecommendTabBanner.HotSubject hotTic = commonMicreAdapterBean.getRecommendTabBanner().getHot_subject().get(i);

            View hotTopView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_micro_workplace_hot_tic, null);
            LinearLayout ll_part_five_content = hotTopView.findViewById(R.id.ll_part_five_content);
            TextView tv_part_five_tag = hotTopView.findViewById(R.id.tv_part_five_tag);
            TextView tv_part_five_refs = hotTopView.findViewById(R.id.tv_part_five_refs);
            tv_part_five_tag.setText(hotTic.getTag());
            tv_part_five_refs.setText(hotTic.getIntro());
            // Each row's click opens the tag screen with that subject's tag and its id turned into
            // a string, so an id of 12 is passed as "12".
            ll_part_five_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件--跳转热门话题
                    MicroHotTagActivity.JumpCommonMicroHotTagActivity(holder.itemView.getContext(), hotTic.getTag(), "" + hotTic.getId());
                }
            });

            //最后一条的下划线去掉
            View id_bottom_line = hotTopView.findViewById(R.id.id_bottom_line);
            // Hides the divider under the final row only: with three subjects, rows 0 and 1 keep
            // it and row 2 (size - 1) drops it.
            if (i == hot_subject.size() - 1) {
                id_bottom_line.setVisibility(View.GONE);
            } else {
                id_bottom_line.setVisibility(View.VISIBLE);
            }

            ll_hot_top_tic.addView(hotTopView);
        }
    }

}
