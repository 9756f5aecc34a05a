/*
 * Shows teacher cards with avatar, name, organisation, title and a follow button, and opens a
 * personal column screen when a card is tapped. onBindViewHolder derives the follow state from
 * follow_id, where 0 means not followed, and draws the button through setFollowUi. A tap on the
 * button sends a follow or unfollow request through setFollowData, redraws the button at once and
 * writes a zero or nonzero follow_id into the Teacher. The request's success callback stores the
 * server's follow_id in a separate PartCardBean built for that tap. The isFollow field is shared
 * by all rows and serves only as a scratch value.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Teacher;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartTeacherAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Teacher> list;
    /**
     * Shared by all rows; each bind and each tap recomputes it from the item before using it, so
     * it carries no per-row state.
     */
    private Boolean isFollow;

    public PartTeacherAdapter(Context context, List<Teacher> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Returns the view type, which is always 1, so each card spans one column.
     */
    public int getSpanSize(int position) {
        return getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {

        return 1;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_workplace_teacher_item, null);
        return new GirdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GirdViewHolder gridHolder = (GirdViewHolder) holder;
        Teacher item = list.get(position);
        Glide.with(context).load(item.getHead_img())
                .apply(GlideUtil.GlideInfo(context))
                .into(gridHolder.cvPartSixAvatar);

        gridHolder.tvPartSixName.setText(item.getCustomer_name());
        gridHolder.tvPartSixCompanyName.setText(item.getOrg_name());
        gridHolder.tvPartSixCompanyWorkTitle.setText(item.getTitle());
        // Here isFollow means "not followed yet", so the UI gets its negation. Example: follow_id
        // 0 gives isFollow true, setFollowUi(false) runs, and the button shows "关注".
        isFollow = item.getFollow_id() == 0;

        setFollowUi(gridHolder, !isFollow);


        gridHolder.tvPartSixIsFollow.setOnClickListener(v -> {
            // Recomputed from this row's item because another row's bind or tap may have changed
            // the shared field. True means the teacher is not followed, so a follow request goes
            // out and the button switches to followed.
            isFollow = item.getFollow_id() == 0;
            PartCardBean cardBean = new PartCardBean();
            cardBean.setCustomer_id(item.getCustomer_id() + "");
            cardBean.setDetail(false);
            setFollowData(isFollow, cardBean);
            setFollowUi(gridHolder, isFollow);
            if (isFollow) {
                // Any nonzero value reads as followed on the next bind or tap; the server's
                // follow_id from the callback goes to cardBean, not to this item.
                item.setFollow_id(444);
            } else {
                item.setFollow_id(0);
            }
            // Flips only the shared field; the next tap recomputes it from follow_id anyway.
            isFollow = !isFollow;
        });


        gridHolder.llTeacherBox.setOnClickListener(view -> {
            Intent intent = new Intent(context, PersonalColumnActivity.class);
            // The customer id is passed as a string extra under "customer_id".
            intent.putExtra("customer_id", item.getCustomer_id() + "");
                context.startActivity(intent);
            }
        );

    }


    /**
     * Sends a follow request when follow is true and an unfollow request otherwise, with the
     * customer id as follow_customer_id. On success a follow stores the integer "follow_id" parsed
     * from the JSON reply into the given PartCardBean, and an unfollow stores 0. Failures are
     * ignored, and an exception while building or starting the request is only printed.
     */
    public void setFollowData(Boolean follow, PartCardBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("follow_customer_id", item.getCustomer_id());
        // The unfollow URL is the default and is replaced only when follow is true.
        String url = "http://app.example/api/m/home/unfollow.php";
        if (follow) {
            url = "http://app.example/api/m/home/follow.php";
        }
        try {
            new HttpRequestTask(
                    context,
                    url,
                    map,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String url, String result) {
                            int follow_id;
                            if (follow) {
                                follow_id = JSONObject.parseObject(result).getInteger("follow_id");
                            } else {
                                follow_id = 0;
                            }
                            item.setFollow_id(follow_id);
                        }

                        @Override
                        public void onFailed(String error) {

                        }
                    }
            ).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True draws grey "已关注" on the solid background; false draws blue "关注" on the normal
     * background.
     */
    private void setFollowUi(GirdViewHolder gridHolder, Boolean follow) {
        if (follow) {
            gridHolder.tvPartSixIsFollow.setTextColor(context.getResources().getColor(R.color.color_999));
            gridHolder.tvPartSixIsFollow.setText("已关注");
            gridHolder.tvPartSixIsFollow.setBackgroundResource(R.drawable.bg_radius_follow_solid);
        } else {
            gridHolder.tvPartSixIsFollow.setText("关注");
            gridHolder.tvPartSixIsFollow.setTextColor(context.getResources().getColor(R.color.common_color_blue));
            gridHolder.tvPartSixIsFollow.setBackgroundResource(R.drawable.bg_radius_follow_normal);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class GirdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_part_six_avatar)
        CircleImageView cvPartSixAvatar;
        @BindView(R.id.tv_part_six_name)
        TextView tvPartSixName;
        @BindView(R.id.tv_part_six_company_name)
        TextView tvPartSixCompanyName;
        @BindView(R.id.tv_part_six_company_work_title)
        TextView tvPartSixCompanyWorkTitle;
        @BindView(R.id.tv_part_six_is_follow)
        TextView tvPartSixIsFollow;
        @BindView(R.id.ll_teacher_box)
        LinearLayout llTeacherBox;

        GirdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
