/*
 * Builds the resume guide screen from a list of PartCardBean, choosing a layout per item from its
 * type. getItemViewType maps type 0 to MICRO_PART_THREE and returns other types unchanged;
 * onCreateViewHolder builds a holder for types 1, 2, 3 and 4. onBindViewHolder dispatches on the
 * holder's class. Title and resume rows are filled inline, while template and card rows go to
 * their holders' static setAssembly with the same list. The adapter reads the list reference
 * passed to its constructor, not a copy.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.micro.PartCartViewHolder;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;
import com.fenvonor.bolezhicai.ui.resume.ResumeTemplateActivity;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class ResumeGuideAdapter extends RecyclerView.Adapter {
    /**
     * Context and list belong to this adapter instance only.
     */
    private Context context;
    private List<PartCardBean> list;
    /**
     * View type codes; an item whose type is 0 is shown as MICRO_PART_THREE.
     */
    public static final int MICRO_PART_THREE = 3;
    public static final int PART_O=1;
    public static final int PART_ONE=2;
    public static final int PART_TWO=4;

    public ResumeGuideAdapter(Context context, List<PartCardBean> data) {
        this.context = context;
        this.list = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case PART_O:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_micro_workplace_more_tag, null);
                return new PartOViewHolder(view);
            case PART_ONE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resume_guide_partone, null);
                return new PartOneViewHolder(view);
            case PART_TWO:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resume_guide_template, null);
                return new PartTemplateViewHolder(view, context);
            case MICRO_PART_THREE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_micro_workplace_card, null);
                return new PartCartViewHolder(view, context);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The listeners below capture this bean or the position, and each bind reattaches them for
        // whatever item the recycled holder now shows.
        final PartCardBean partCardBean = list.get(position);
        if (viewHolder instanceof PartOViewHolder) {
            PartOViewHolder myViewHolder = (PartOViewHolder) viewHolder;
            myViewHolder.tvResumeGuideTagTitle.setText(partCardBean.getTagTitle());

            // Padding depends on the exact title text. The first literal gets common_content_lr on
            // both sides and common_content_top at top and bottom. The second gets
            // common_content_lr on the left, common_content_top on the right and zero vertically.
            // Other titles keep the view's current padding, including padding from an earlier
            // bind. getTagTitle must be non-null.
            if (partCardBean.getTagTitle().equals("我的简历")) {
                myViewHolder.llResumeGuidePartOContent.setPadding((int) context.getResources().getDimension(R.dimen.common_content_lr), (int) context.getResources().getDimension(R.dimen.common_content_top), (int) context.getResources().getDimension(R.dimen.common_content_lr), (int) context.getResources().getDimension(R.dimen.common_content_top));
            }
            if (partCardBean.getTagTitle().equals("填写技巧")){
                myViewHolder.llResumeGuidePartOContent.setPadding((int) context.getResources().getDimension(R.dimen.common_content_lr),0,(int) context.getResources().getDimension(R.dimen.common_content_top),0);
            }
            // Visibility is set in both branches so a recycled holder does not keep the more
            // button of its previous item.
            if (partCardBean.getHasMore()){
                myViewHolder.llResumeGuideMore.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.llResumeGuideMore.setVisibility(View.GONE);

            }
            myViewHolder.llResumeGuideMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a title equal to this literal navigates, to ResumeTemplateActivity with
                    // both extra arguments 0; for other titles the tap does nothing.
                    if (partCardBean.getTagTitle().equals("模版推荐")) {
                        ResumeTemplateActivity.startResumeTemplateActivity(context,0,0);
                    }
                }
            });

        }else if (viewHolder instanceof PartOneViewHolder){
            PartOneViewHolder myViewHolder = (PartOneViewHolder) viewHolder;

            // With no resume the online-resume entry shows and the summary box hides; otherwise
            // the reverse, filling name, progress and creation time. Example: progress 75 displays
            // as "完成度 75%".
            if (list.get(position).getResume()==null){
                myViewHolder.rlHasResumeBox.setVisibility(View.GONE);
                myViewHolder.rlGoOnline.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.rlHasResumeBox.setVisibility(View.VISIBLE);
                myViewHolder.rlGoOnline.setVisibility(View.GONE);
                myViewHolder.tvResumeName.setText(list.get(position).getResume().getReal_name());
                myViewHolder.tvResumeComplete.setText("完成度 "+list.get(position).getResume().getProgress()+"%");
                myViewHolder.tvResumeTime.setText(list.get(position).getResume().getCreate_time());
            }

            // getAds() is dereferenced unguarded, so each type 2 item needs a non-null ads object.
            Glide.with(context).load(list.get(position).getAds().getAd_img()).apply(GlideUtil.GlideInfoLarge(context)).into(myViewHolder.llAdImg);
            myViewHolder.llAdImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonJump.jumpActivity(context,list.get(position).getAds(),null);
                }
            });
            myViewHolder.tvGoOnlineResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // In tourist mode the tap returns early and no screen opens.
                    if (BaseActivity.isTouristMode(context)){
                        return;
                    }

                    FileUtils.JumpTo(OnlineResumeActivity.class);
                }
            });
        }else if (viewHolder instanceof PartTemplateViewHolder){
            PartTemplateViewHolder.setAssembly(viewHolder,position,list);
        }  else if (viewHolder instanceof PartCartViewHolder) {
            // The card holder also receives this adapter.
            PartCartViewHolder.setAssembly(viewHolder, position, list, this);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every position gets a span of 2; the getItemViewType call does not change the result.
     */
    public int getSpanSize(int position) {
        getItemViewType(position);
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 0 returns 3, so the item gets a PartCartViewHolder; type 4 returns 4 and
        // gets a PartTemplateViewHolder.
        if (list.get(position).getType() == 0) {
            return MICRO_PART_THREE;
        }
        return list.get(position).getType();
    }

    /**
     * Title row with a title text, a more button and a content container, filled by
     * ButterKnife.bind in the constructor.
     */
    static class PartOViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_common_titleview_left_tv)
        TextView tvResumeGuideTagTitle;
        @BindView(R.id.id_common_titleview_more_ll)
        LinearLayout llResumeGuideMore;
        @BindView(R.id.ll_resume_guide_part_o_content)
        LinearLayout llResumeGuidePartOContent;

        PartOViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Resume row that shows either the go-online entry or the existing-resume box, plus an ad
     * image.
     */
    static class PartOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_go_online)
        RelativeLayout rlGoOnline;
        @BindView(R.id.rl_has_resume_box)
        RelativeLayout rlHasResumeBox;
        @BindView(R.id.iv_ad_img)
        ImageView llAdImg;
        @BindView(R.id.tv_go_online_resume)
        TextView tvGoOnlineResume;
        @BindView(R.id.tv_resume_name)
        TextView tvResumeName;
        @BindView(R.id.tv_resume_complete)
        TextView tvResumeComplete;
        @BindView(R.id.tv_resume_time)
        TextView tvResumeTime;
        PartOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Opens OnlineResumeActivity with the tapped view's context and skips the tourist-mode
         * check that tvGoOnlineResume applies.
         */
        @OnClick(R.id.rl_go_online)
        void click(View view){
            switch (view.getId()){
                case R.id.rl_go_online:
                    view.getContext().startActivity(new Intent(view.getContext(), OnlineResumeActivity.class));
                    break;
            }
        }
    }

}
