/*
 * Fills the header row of a card list: avatar, name, position, badge icons, and either a follow
 * button or a comment-like box. Every setAvatar overload ends in the five-argument form. That form
 * fills the views of the holder it is given and stores that holder for later callbacks. Follow and
 * like taps send requests through HttpRequestTask. On success each request posts a MessageWrap on
 * the default EventBus, and a follow can also restyle the button through setFollowUi. setFollowUi
 * reads the stored holder, so setAvatar must run before it.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.StringHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PartCartHeadViewHolder extends RecyclerView.ViewHolder{


    @BindView(R.id.ci_work_place_user_avatar)
    CircleImageView ciPartTwoAvatar;
    @BindView(R.id.iv_jurisdiction)
    ImageView ivJurisdiction;
    @BindView(R.id.iv_totur)
    ImageView ivTotur;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_hart_img)
    ImageView tvHartImg;
    @BindView(R.id.tv_hart_text)
    TextView tvHartText;
    @BindView(R.id.tv_work_place_is_follow)
    TextView btFollow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work_position)
    TextView tvWorkPosition;
    @BindView(R.id.ll_work_place_avatar_box)
    LinearLayout llPartTwoAvatarBox;
    @BindView(R.id.rl_avatar_box)
    RelativeLayout rlAvatarBox;
    @BindView(R.id.ll_hart_box)
    LinearLayout llHartBox;
    /**
     * Needed by setAvatar, the requests and setFollowUi. The one-argument constructor leaves it
     * null and binds no views.
     */
    private Context context;
    private final String TAG = "LOG_I";
    private RecyclerView.Adapter mAdapter;
    private List<PartCardBean> mList;
    private int mPosition;
    /**
     * Set only by the three-argument setAvatar. A value of 1 lets a successful follow update the
     * item and the button even for non-detail items.
     */
    private int isInfo;
    /**
     * The holder whose views are being filled. It can differ from this, and setFollowUi styles
     * this one.
     */
    private PartCartHeadViewHolder mPartCartHeadViewHolder;

    public PartCartHeadViewHolder(View itemView) {
        super(itemView);
    }

    public PartCartHeadViewHolder(View itemView, Context mContext) {
        super(itemView);
        context = mContext;
        ButterKnife.bind(this, itemView);

    }

    /**
     * Records isInfo, then delegates with position 0, no adapter and an empty list.
     */
    public void setAvatar(PartCardBean item, PartCartHeadViewHolder mPartCartHeadViewHolder, int isInfo) {
        this.isInfo = isInfo;
        setAvatar(item, mPartCartHeadViewHolder, 0, null, new ArrayList<>());

    }

    /**
     * Delegates with an empty list. isInfo keeps whatever value it had before.
     */
    public void setAvatar(PartCardBean item, PartCartHeadViewHolder mPartCartHeadViewHolder, int position, RecyclerView.Adapter adapter) {
        setAvatar(item, mPartCartHeadViewHolder, position, adapter, new ArrayList<>());
    }

    public void setAvatar(PartCardBean item, PartCartHeadViewHolder mPartCartHeadViewHolder, int position, RecyclerView.Adapter adapter, List<PartCardBean> mList) {

        mPartCartHeadViewHolder.tvName.setText(item.getName());
        this.mPartCartHeadViewHolder = mPartCartHeadViewHolder;

        this.mAdapter = adapter;
        this.mPosition = position;
        // Detail items keep their previous list. All other items take the list passed in.
        if (!item.getDetail()) this.mList = mList;
        // The avatar is loaded only for a non-null, non-empty URL. Otherwise the image view is
        // left as it was.
        if (item.getAvatar() != null && !item.getAvatar().equals("")) {
            Glide.with(context.getApplicationContext())
                    .load(item.getAvatar())
                    .apply(GlideUtil.GlideInfo(context))
                    .into(mPartCartHeadViewHolder.ciPartTwoAvatar);
        }
        // The vip badge is hidden only for exactly "0", so null or any other value shows it. The
        // tutor and star badges below show only for exactly "1".
        if ("0".equals(item.getVip())) {
            mPartCartHeadViewHolder.ivJurisdiction.setVisibility(View.GONE);
        } else {
            mPartCartHeadViewHolder.ivJurisdiction.setVisibility(View.VISIBLE);
        }


        if ("1".equals(item.getTotur())) {
            mPartCartHeadViewHolder.ivTotur.setVisibility(View.VISIBLE);
        } else {
            mPartCartHeadViewHolder.ivTotur.setVisibility(View.GONE);
        }

        if ("1".equals(item.getStar())) {
            mPartCartHeadViewHolder.ivStar.setVisibility(View.VISIBLE);
        } else {
            mPartCartHeadViewHolder.ivStar.setVisibility(View.GONE);
        }
        if (item.getHasTopAvatar()) {
            mPartCartHeadViewHolder.llPartTwoAvatarBox.setVisibility(View.VISIBLE);
        } else {
            mPartCartHeadViewHolder.llPartTwoAvatarBox.setVisibility(View.GONE);
        }
        if (item.getHasRightFollow()) {
            mPartCartHeadViewHolder.btFollow.setVisibility(View.VISIBLE);
        } else {
            mPartCartHeadViewHolder.btFollow.setVisibility(View.GONE);
        }

        // The heart box overrides the follow flag. When the box shows, it hides the follow button
        // that the previous step may have shown. When it is absent, the follow button is forced
        // visible whatever getHasRightFollow says.
        if (item.getHasRightHart()) {
            mPartCartHeadViewHolder.llHartBox.setVisibility(View.VISIBLE);
            mPartCartHeadViewHolder.tvHartText.setText(item.getComment_like() + "");
            // The comment counts as liked when the stored value looked up by its comment id equals
            // that same id. setStrName is called with the id before the lookup.
            FileUtils.setStrName(item.getComment_id());
            if (FileUtils.SpGetStr(item.getComment_id()) != null
                    && FileUtils.SpGetStr(item.getComment_id()).equals(item.getComment_id())
                ) {
                    mPartCartHeadViewHolder.tvHartImg.setImageResource(R.mipmap.ic_hart_check1);
                    mPartCartHeadViewHolder.tvHartText.setTextColor(context.getResources().getColor(R.color.common_lable_red));
            } else {
                mPartCartHeadViewHolder.tvHartImg.setImageResource(R.mipmap.ic_hart_uncheck1);
                    mPartCartHeadViewHolder.tvHartText.setTextColor(context.getResources().getColor(R.color.color_999));
            }
            // The tap sends a like or unlike request. setCommentLike picks which one from the
            // stored liked state.
            mPartCartHeadViewHolder.tvHartImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCommentLike(false, item);
                }
            });
            mPartCartHeadViewHolder.btFollow.setVisibility(View.GONE);
        } else {
            mPartCartHeadViewHolder.btFollow.setVisibility(View.VISIBLE);
            mPartCartHeadViewHolder.llHartBox.setVisibility(View.GONE);
        }

        // The position is shown only when StringHelper.isNull rejects it as empty.
        String workPosition = item.getWorkPosition();
        if (!StringHelper.isNull(workPosition)) {
            mPartCartHeadViewHolder.tvWorkPosition.setText(workPosition + "");
            mPartCartHeadViewHolder.tvWorkPosition.setVisibility(View.VISIBLE);
        } else {
            mPartCartHeadViewHolder.tvWorkPosition.setVisibility(View.GONE);
        }

        // Runs after the heart step, so the user's own row never shows a follow button, whatever
        // the flags say.
        if (item.getCustomer_id() != null
                && item.getCustomer_id().equals(Config.getMyCustomer_id(context))) {
            mPartCartHeadViewHolder.btFollow.setVisibility(View.GONE);
        }


        // Tourist mode stops the tap. A follow_id of zero or less means the user is not yet
        // followed, so the tap follows; a positive id unfollows.
        mPartCartHeadViewHolder.btFollow.setOnClickListener(v -> {
            if (BaseActivity.isTouristMode(context)) return;
            final boolean follow = item.getFollow_id() <= 0;
            setFollowData(follow, item);
        });
        // The avatar click listener is attached only when getTurn is true. It opens
        // PersonalColumnActivity, but only when the customer id is non-empty after filtering.
        if (item.getTurn())
            mPartCartHeadViewHolder.rlAvatarBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringHelper.filterNUll(item.getCustomer_id()).equals("")) {
                        Intent i = new Intent(context, PersonalColumnActivity.class);
                        i.putExtra("customer_id", item.getCustomer_id());
                        context.startActivity(i);
                    }
                }
            });

        // The starting button style mirrors follow_id. For example, 0 gives the unfollowed style
        // and 42 gives the followed one.
        final boolean follow = item.getFollow_id() > 0;
        setFollowUi(follow);

    }

    /**
     * Chooses the follow or unfollow endpoint from follow and sends the item's customer id. On a
     * successful follow, follow_id is read from the message JSON; on an unfollow it stays 0.
     */
    public void setFollowData(final Boolean follow, PartCardBean item) {
        Map<String, Object> param = new HashMap<>();
        param.put("follow_customer_id", item.getCustomer_id());
        String url;
        if (follow) url = "https://service.example/api/m/home/follow.php";
        else url = "https://service.example/api/m/home/unfollow.php";
        try {
            new HttpRequestTask(context, url, param, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String message) {
                    L.i(TAG, "suc" + message);
                    int follow_id = 0;
                    if (follow) follow_id = JSONObject.parseObject(message).getInteger("follow_id");

                    // The item and the button change here only for info screens (isInfo 1) or
                    // detail items.
                    if (isInfo == 1||item.getDetail()) {
                        item.setFollow_id(follow_id);
                        setFollowUi(follow);
                    }
                    // Integer.parseInt is applied to the customer id, so a non-numeric id throws
                    // inside onSuccess and the toast is skipped.
                    EventBus.getDefault().post(new MessageWrap()
                            .setType("type_follow")
                            .setCustomer_id(Integer.parseInt(item.getCustomer_id()))
                            .setFollow_id(follow_id)
                    );
                    // The toast text depends on whether this was a follow or an unfollow.
                    T.show(follow ? "关注成功" : "取消成功", Gravity.CENTER);
                }

                @Override
                public void onFailed(String error) {
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the like endpoint when the stored value for the comment id is null or empty, and the
     * unlike endpoint otherwise. On success it only posts a type_comment_like event carrying the
     * comment id; the heart image and count are not changed here.
     */
    public void setCommentLike(final Boolean like, PartCardBean item) {
        Map<String, Object> param = new HashMap<>();
        param.put("comment_id", item.getComment_id());
        String url = "";
        if(FileUtils.SpGetStr(item.getComment_id()) == null ||FileUtils.SpGetStr(item.getComment_id()).equals( "")){
            url = "https://service.example/api/m/subject/comment_like.php";
        }else url = "https://service.example/api/m/subject/comment_unlike.php";

        L.i(TAG, param+"");
        L.i(TAG, url+"");
        try {
            new HttpRequestTask(context, url, param, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String message) {
                    L.i(TAG, "suc" + message);
                    EventBus.getDefault().post(new MessageWrap()
                            .setType("type_comment_like")
                            .setComment_id(item.getComment_id())
                    );
                }

                @Override
                public void onFailed(String error) {
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A followed user gets grey text and the solid background. Anyone else gets blue text and the
     * normal background. Both are set on the stored holder's button.
     */
    private void setFollowUi(Boolean follow) {
        if (follow) {
            mPartCartHeadViewHolder.btFollow.setTextColor(context.getResources().getColor(R.color.color_999));
            mPartCartHeadViewHolder.btFollow.setText("已关注");

            mPartCartHeadViewHolder.btFollow.setBackgroundResource(R.drawable.bg_radius_follow_solid);
        } else {
            mPartCartHeadViewHolder.btFollow.setTextColor(context.getResources().getColor(R.color.common_color_blue));
            mPartCartHeadViewHolder.btFollow.setText("关注");

            mPartCartHeadViewHolder.btFollow.setBackgroundResource(R.drawable.bg_radius_follow_normal);
        }
    }


}
