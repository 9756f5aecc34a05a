/*
 * Renders one topic row in a multi-type feed list: title, brief, images, counters, hashtag labels,
 * author block, a two-option vote bar and an optional ad area. The adapter calls isForViewType to
 * pick this delegate and convert to bind each row. convert fills the views from top to bottom and
 * wires click listeners that open the detail, tag, report, profile or ad screens. Follow and
 * unfollow requests go to the server. On success they rewrite follow_id on every row in the shared
 * adapter list that has the same author, refresh the list and post the change over EventBus. Ad
 * rows reuse the same layout: handlerAd replaces some click listeners and showAdView hides regular
 * controls, so those steps run last in convert.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment.idelagate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.ui.micro.MicroHotTagActivity;
import com.fenvonor.bolezhicai.ui.micro.ReportActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Customer;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Question;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Tag;
import com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.StringHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Item delegate for the adapter's topic rows. It keeps no per-row state, so every shown value is
 * set again on each convert call, because row views are recycled.
 */
public class CommonTopicItemDelagate implements ItemViewDelegate<CommonMicreAdapterBean> {

    /**
     * Owning adapter. Its data list is read for the last-row divider check, updated when a follow
     * state changes, and edited when an ad row is closed.
     */
    private CommonMicroAdapter adapter;

    public CommonTopicItemDelagate(CommonMicroAdapter commonTopicAdapter) {
        this.adapter = commonTopicAdapter;
    }

    /**
     * Accepts a row unless another view type owns it. With no stype, types "5", "9" and "10" are
     * rejected and every other type is accepted. With an stype set, only stype "5" is rejected and
     * type is not checked. Example: stype null with type "9" gives false, while stype "2" with
     * type "9" gives true.
     */
    @Override
    public boolean isForViewType(CommonMicreAdapterBean item, int position) {
        if (item.getStype() == null) {
            if (item.getType().equals("5") || item.getType().equals("9") || item.getType().equals("10")) {
                return false;
            }
            return true;
        } else {
            if (item.getStype().equals("5")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_topic_item_delagate;
    }

    /**
     * Binds one row. Regular content and listeners are set first; the ad steps at the end then
     * override visibilities and click listeners on ad rows.
     */
    @Override
    public void convert(ViewHolder holder, CommonMicreAdapterBean item, final int position) {
        // Opens the report screen for this row's subject_id, passing the fixed second argument
        // "1".
        holder.setOnClickListener(R.id.imageReport, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportActivity.JumpReportActivity(v.getContext(), item.getSubject_id()+"", "1");
            }
        });
        TextView tvTitle = holder.getView(R.id.tv_main_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        LinearLayout llContentImgBox = holder.getView(R.id.id_content_father_ll);

        TextView tvWatch = holder.getView(R.id.tv_watch);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvThumbs = holder.getView(R.id.tv_thumbs_up);
        HorizontalScrollView llHeadLableFatherBox = holder.getView(R.id.hs_vice_box);
        LinearLayout llHeadLableBox = holder.getView(R.id.tv_vice_title_box);
        LinearLayout llCommentBox = holder.getView(R.id.ll_work_place_comment_box);
        LinearLayout llThumbsBox = holder.getView(R.id.ll_work_place_thumbs_up_box);
        LinearLayout llJumpDetail = holder.getView(R.id.ll_jump_detail);
        View vwDividingLine = holder.getView(R.id.v_dividing_line);
        RelativeLayout rlCheckSupport = holder.getView(R.id.rl_check_support);
        RelativeLayout rlCheckUnSupport = holder.getView(R.id.rl_check_un_support);
        LinearLayout llDividerBox = holder.getView(R.id.ll_divider_box);
        LinearLayout llAvatarBox = holder.getView(R.id.ll_work_place_avatar_box);
        // The avatar row is shown only for an author whose customer id is above zero; the name,
        // badges and follow button are filled further down.
        if (item.getCustomer() != null && item.getCustomer().getCustomer_id() > 0) {
            llAvatarBox.setVisibility(View.VISIBLE);
        } else {
            llAvatarBox.setVisibility(View.GONE);
        }
        //标题
        if (!"".equals(item.getTitle())) {
            // Only an exact empty title hides the view; a null title still takes the visible
            // branch, unlike the brief below, which passes through filterNUll first.
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        //内容
        if (!"".equals(StringHelper.filterNUll(item.getBrief()))) {
            tvContent.setText(item.getBrief());
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        //图片
        ArrayList<String> values = item.getImgs();
        // A null list hides the image strip, while a non-null list, even an empty one, keeps it
        // visible. Old thumbnails are removed before one layout_topic_list_iv is inflated per URL,
        // since the container is recycled with the row.
        if (values != null) {
            llContentImgBox.setVisibility(View.VISIBLE);
            llContentImgBox.removeAllViews();
            for (String imgUrl : values) {
                Context context = llContentImgBox.getContext();
                LinearLayout llImg = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_topic_list_iv, null, false);
                ImageView imageView = llImg.findViewById(R.id.iv_content_img);
                Glide.with(context)
                        .load(imgUrl)
                        .apply(GlideUtil.GlideInfo(holder.itemView.getContext(), 8))
                        .into(imageView);
                llContentImgBox.addView(llImg);
            }
        } else {
            llContentImgBox.setVisibility(View.GONE);
        }

        tvWatch.setText(item.getVisits() + "");
        tvComment.setText(item.getComments() + "");
        tvThumbs.setText(item.getLikes() + "");

        final TextView[] tvLists;
        // Tag labels are rebuilt on every bind. Each label's view id is the tag id, which the
        // click handler reads back with v.getId() to open the hot-tag screen with the label text
        // and that id.
        if (item.getTag() != null && item.getTag().size() > 0) {
            llHeadLableBox.removeAllViews();
            llHeadLableFatherBox.setVisibility(View.VISIBLE);
            tvLists = new TextView[item.getTag().size()];
            for (int i = 0; i < item.getTag().size(); i++) {
                final Tag tag = item.getTag().get(i);
                tvLists[i] = getCommonTopicTagTextView(holder.itemView.getContext(), tag.getTag(), tag.getId());
                tvLists[i].setOnClickListener((View v) -> {
                    TextView textView = (TextView) v;
                    MicroHotTagActivity.JumpCommonMicroHotTagActivity(holder.itemView.getContext(), textView.getText().toString(), v.getId() + "");
                });
                llHeadLableBox.addView(tvLists[i]);
            }
        } else {
            llHeadLableFatherBox.setVisibility(View.GONE);
        }//info_id为0时是讨论，大于0是资讯
        // Comment and like counters are hidden for information rows (info_id above zero) and for
        // kind 4; all other rows show them.
        if (item.getInfo_id() > 0 || item.getKind() == 4) {
            llCommentBox.setVisibility(View.GONE);
            llThumbsBox.setVisibility(View.GONE);
        } else {
            llCommentBox.setVisibility(View.VISIBLE);
            llThumbsBox.setVisibility(View.VISIBLE);
        }
        //跳转到详情
        llJumpDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is chosen at click time. Kind -1 keeps the row's own subject_id and
                // info_id, kind 4 replaces info_id with tid, and any other kind replaces
                // subject_id with tid. A positive subject_id then opens the question detail;
                // otherwise the information page opens with info_id. Example: kind 2 with tid 37
                // opens question detail "37", and kind 4 with subject_id 0 and tid 12 opens
                // information "12".
                int subject_id = item.getSubject_id();
                int info_id = item.getInfo_id();
                if (item.getKind() != -1) {
                    if (item.getKind() == 4) {
                        info_id = item.getTid();
                    } else {
                        subject_id = item.getTid();
                    }
                }
                if (subject_id > 0) {
                    AskDetailActivity.JumpAskDetailActivity(holder.itemView.getContext(), subject_id + "");
                } else {
                    InformationActivity.JumpToInformation(holder.itemView.getContext(), info_id + "");
                }
            }
        });

        tvTitle.setSingleLine();//设置标题为单行显示
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The divider is dropped only under the last item of the adapter's full data list.
        if (position == adapter.getDatas().size() - 1) {
            vwDividingLine.setVisibility(View.GONE);
        } else {
            vwDividingLine.setVisibility(View.VISIBLE);
        }

        Customer customer = item.getCustomer();
        // The author block is filled only when a customer with a non-null name is present.
        if (customer == null || customer.getCustomer_name() == null) {
            //什么也不做
        } else {
            TextView tvUserName = holder.getView(R.id.tv_name);
            TextView tvWorkPosition = holder.getView(R.id.tv_work_position);
            ImageView ivJurisdiction = holder.getView(R.id.iv_jurisdiction);
            ImageView ivTotur = holder.getView(R.id.iv_totur);
            ImageView ivStar = holder.getView(R.id.iv_star);
            CircleImageView ciUserAvatar = holder.getView(R.id.ci_work_place_user_avatar);
            RelativeLayout rlAvatarBox = holder.getView(R.id.rl_avatar_box);
            TextView tvFollow = holder.getView(R.id.tv_work_place_is_follow);
            //用户名
            String customerName = customer.getCustomer_name();
            if (!TextUtils.isEmpty(customerName)) {
                tvUserName.setText(customerName);
                tvUserName.setVisibility(View.VISIBLE);
            } else {
                tvUserName.setVisibility(View.GONE);
            }
            // The position line is hidden only when StringHelper reports both the organisation and
            // the job title as empty; otherwise the two are joined with a single space.
            if (StringHelper.isStringNull((customer.getOrg_name())) && StringHelper.isStringNull(StringHelper.filterNUll(customer.getUtitle()))) {//如果职务 单位都为空 则整行都为空
                tvWorkPosition.setVisibility(View.GONE);
            } else {
                tvWorkPosition.setText(StringHelper.filterNUll(customer.getOrg_name()) + " " + StringHelper.filterNUll(customer.getUtitle()));
                tvWorkPosition.setVisibility(View.VISIBLE);
            }
            // The VIP icon shows for any non-zero vip value, while the tutor and star icons show
            // only for exactly 1.
            if (customer.getVip() == 0) {
                ivJurisdiction.setVisibility(View.GONE);
            } else {
                ivJurisdiction.setVisibility(View.VISIBLE);
            }
            if (customer.getTutor() == 1) {
                ivTotur.setVisibility(View.VISIBLE);
            } else {
                ivTotur.setVisibility(View.GONE);
            }
            if (customer.getStar() == 1) {
                ivStar.setVisibility(View.VISIBLE);
            } else {
                ivStar.setVisibility(View.GONE);
            }
            Glide.with(holder.itemView.getContext())
                    .load(customer.getHead_img())
                    .apply(GlideUtil.GlideInfo(holder.itemView.getContext()))
                    .into(ciUserAvatar);
            //点击头像 跳转个人专栏
            rlAvatarBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's personal column, passing customer_id as a string extra.
                    Intent i = new Intent(holder.itemView.getContext(), PersonalColumnActivity.class);
                    i.putExtra("customer_id", customer.getCustomer_id() + "");
                    holder.itemView.getContext().startActivity(i);
                }
            });
            // The round avatar forwards its click to the surrounding box, so both open the
            // personal column; on ad rows handlerAd later replaces this listener.
            ciUserAvatar.setOnClickListener(v -> rlAvatarBox.performClick());
            // The follow button is hidden on the viewer's own posts, found by comparing the row's
            // customer_id as text with the id stored in Config. Otherwise its look comes from
            // follow_id, where any value above zero means already followed.
            if (!(String.valueOf(item.getCustomer_id()).equals(Config.getMyCustomer_id(holder.itemView.getContext())))) {
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setOnClickListener((View view) -> {
                    setFollowData(item, holder);
                });
                setFollowUi(item.getFollow_id() > 0, holder, tvFollow);
            } else {
                tvFollow.setVisibility(View.GONE);
            }
        }

        // The vote bar is bound after the author block and before the ad step, which may hide it
        // again.
        supportItemByList(holder, item);

        //广告投放
        holder.getView(R.id.id_ad_ll).setVisibility(View.GONE);
        // Any non-empty ad_id marks the row as an ad; null and empty both mean a regular topic.
        if (checkAd(item)) {
            showAdView(holder, true);
            //投放广告
            handlerAd(item, holder, position);
        } else {
            showAdView(holder, false);
        }

    }

    /**
     * Toggles following for the row's author, and tourist mode returns before any request. The
     * endpoint is picked from the current follow_id: zero or below means follow, above zero means
     * unfollow. The request body carries only follow_customer_id.
     */
    private void setFollowData(CommonMicreAdapterBean item, ViewHolder holder) {
        if (BaseActivity.isTouristMode(holder.getConvertView().getContext())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("follow_customer_id", item.getCustomer_id() + "");
        String url = "";
        if (item.getFollow_id() <= 0) {
            url = "http://app.service.example/api/m/home/follow.php";
        } else {
            url = "http://app.service.example/api/m/home/unfollow.php";
        }
        try {
            new HttpRequestTask(holder.itemView.getContext(), url, map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, final String response) {
                    // After a follow, the new follow_id is read from the response JSON; after an
                    // unfollow it stays 0, which marks every matching row as not followed.
                    int follow_id = 0;
                    if (!(item.getFollow_id() > 0)) {  //关注
                        follow_id = JSONObject.parseObject(response).getInteger("follow_id");
                    }
                    // Every row by the same author gets the new follow_id, so several posts from
                    // one person switch state together. The full refresh then rebinds all buttons
                    // through setFollowUi.
                    for (int i = 0; i < adapter.getDatas().size(); i++) {  //循环判断APP的所有人 有没有同customer_id的
                        CommonMicreAdapterBean microBean = adapter.getDatas().get(i);
                        if (microBean.getCustomer_id() == item.getCustomer_id()) {  //同步关注状态
                            microBean.setFollow_id(follow_id);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Posts the new state with type "type_follow" so subscribers elsewhere can
                    // update their copies of the same author. The toast text is chosen by whether
                    // follow_id is above zero.
                    EventBus.getDefault().post(new MessageWrap().setType("type_follow")
                            .setCustomer_id(item.getCustomer_id()).setFollow_id(follow_id));
                    T.show((follow_id > 0 ? "关注成功" : "取消成功"), Gravity.CENTER);

                }

                // A failed request leaves the rows and the button unchanged.
                @Override
                public void onFailed(String error) {
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one of two fixed looks: grey "已关注" on bg_radius_follow_solid when followed, and blue
     * "关注" on bg_radius_follow_normal otherwise.
     */
    private void setFollowUi(Boolean isFollow, ViewHolder holder, TextView tvFollow) {
        if (isFollow) {
            tvFollow.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_999));
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.bg_radius_follow_solid);
        } else {
            tvFollow.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.common_color_blue));
            tvFollow.setText("关注");
            tvFollow.setBackgroundResource(R.drawable.bg_radius_follow_normal);
        }
    }

    /**
     * Builds one hashtag label: "#" plus the tag and a trailing space, in 14 sp bold common blue.
     * The tag id becomes the view id, which the click handler in convert reads back and passes to
     * the hot-tag screen.
     */
    public static TextView getCommonTopicTagTextView(Context context, String tag, int id) {
        TextView tvLable = new TextView(context);
        tvLable.setText("#" + tag + " ");
        tvLable.setTextSize(14);
        Typeface typeFace = Typeface.defaultFromStyle(Typeface.BOLD);
        tvLable.setTypeface(typeFace);
        tvLable.setTextColor(context.getResources().getColor(R.color.common_color_blue));
        tvLable.setId(id);
        return tvLable;
    }

    /**
     * 投票
     */
    private void supportItemByList(final ViewHolder holder, CommonMicreAdapterBean item) {
        // Binds the vote bar inside ll_support_box with the row's options and its voted value.
        LinearLayout llSupportFatherView = holder.getView(R.id.ll_support_box);
        commonSupportItem(item.getQuestion(), item.getVoted(), llSupportFatherView);
    }

    /**
     * Binds a two-option vote bar inside any container that holds the ids below. Both result
     * layouts are hidden first. When options are present, the not-voted layout is shown and the
     * widths are computed in a posted Runnable, because the container's width is only known after
     * layout. Index 0 is the left option and index 1 the right, so the list needs at least two
     * entries. A null or empty list hides the whole bar.
     */
    public static void commonSupportItem(final List<Question> question, final String voted, final LinearLayout supportFatherView) {
        supportFatherView.getContext();
        final View supportOkLayout = supportFatherView.findViewById(R.id.id_support_ok_ll);
        supportOkLayout.setVisibility(View.GONE);
        final TextView tvSupportBox = supportFatherView.findViewById(R.id.tv_support_box);
        final TextView tvUnSupportBox = supportFatherView.findViewById(R.id.tv_un_support_box);
        final View llSupport = supportFatherView.findViewById(R.id.vw_support_detail);
        final View llUnSupport = supportFatherView.findViewById(R.id.vw_un_support_detail);
        final TextView tvVotedl = supportFatherView.findViewById(R.id.id_voted_l_tv);
        final View supportNoOkLayout = supportFatherView.findViewById(R.id.id_support_no_ok_ll);
        supportNoOkLayout.setVisibility(View.GONE);
        final TextView tvSupport = supportFatherView.findViewById(R.id.vw_support_list);
        final TextView tvUnSupport = supportFatherView.findViewById(R.id.vw_un_support_list);
        final TextView tvVotedr = supportFatherView.findViewById(R.id.id_voted_r_tv);
        if (question != null && question.size() > 0) {
            supportFatherView.setVisibility(View.VISIBLE);
            supportNoOkLayout.setVisibility(View.VISIBLE);
            supportFatherView.post(new Runnable() {
                @Override
                public void run() {
                    // Each bar's width is its share of the container width. Example: a width of
                    // 600 with votes 3 and 1 gives a total of 4, ratios 0.75 and 0.25, widths 450
                    // and 150, and labels "75%" and "25%". A side with no votes keeps width 0 and
                    // ratio 0, so two zero counts never divide by zero.
                    int totalWidth = supportFatherView.getWidth();
                    int totalVote = question.get(0).getVotes() + question.get(1).getVotes();
                    String ll = "0";
                    String ll2 = "0";
                    float leftWith = 0;
                    float rightWith = 0;
                    if (question.get(0).getVotes() > 0) {
                        leftWith = (float) ((double) question.get(0).getVotes() / totalVote);
                        ll = String.valueOf(Math.round(totalWidth * leftWith));
                    }
                    if (question.get(1).getVotes() > 0) {
                        rightWith = (float) ((double) question.get(1).getVotes() / totalVote);
                        ll2 = String.valueOf(Math.round(totalWidth * rightWith));
                    }

                    ViewGroup.LayoutParams lp = llSupport.getLayoutParams();
                    lp.width = question.get(0).getVotes() > 0 ? Integer.parseInt(ll) : 0;
                    llSupport.setLayoutParams(lp);
                    // A side holding every vote (ratio exactly 1) uses the _100 background
                    // variant; any other width uses the normal one.
                    if (leftWith == 1) {
                        llSupport.setBackgroundResource(R.drawable.ic_support_iv_small_100);
                    } else {
                        llSupport.setBackgroundResource(R.drawable.ic_support_iv_small);
                    }
                    // The left voted marker shows only when this option's voted flag is 1; the
                    // right side follows the same rule below.
                    if (question.get(0).getVoted() == 1) {
                        tvVotedl.setVisibility(View.VISIBLE);
                    } else {
                        tvVotedl.setVisibility(View.GONE);
                    }
                    String leftStr = question.get(0).getContent();
                    // The left label puts the percent before the text and the right label puts it
                    // after, e.g. "75%Yes" and "No25%".
                    tvSupportBox.setText(getChangeSpportMaxRatio(leftWith) + "%" + leftStr);
                    tvSupport.setText(leftStr);


                    ViewGroup.LayoutParams lp2 = llUnSupport.getLayoutParams();
                    lp2.width = question.get(1).getVotes() > 0 ? Integer.parseInt(ll2) : 0;
                    llUnSupport.setLayoutParams(lp2);
                    if (rightWith == 1) {
                        llUnSupport.setBackgroundResource(R.drawable.ic_support_no_iv_small_100);
                    } else {
                        llUnSupport.setBackgroundResource(R.drawable.ic_support_no_iv_small);
                    }

                    if (question.get(1).getVoted() == 1) {
                        tvVotedr.setVisibility(View.VISIBLE);
                    } else {
                        tvVotedr.setVisibility(View.GONE);
                    }
                    String rightStr = question.get(1).getContent();
                    tvUnSupportBox.setText(rightStr + getChangeSpportMaxRatio(rightWith) + "%");
                    tvUnSupport.setText(rightStr);


                    //已回答显示 已回答 未回答不显示
                    if (!StringHelper.filterNUll(voted).equals("0") && !StringHelper.filterNUll(voted).equals("")) {
                        // When the row-level voted value, after filterNUll, is anything other than
                        // "0" or empty, the voted layout replaces the not-voted one. This check
                        // runs inside the posted Runnable, so the switch happens after layout.
                        supportOkLayout.setVisibility(View.VISIBLE);
                        supportNoOkLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            supportFatherView.setVisibility(View.GONE);
        }
    }

    /**
     * Converts a ratio in 0..1 to a whole percent with Math.round, e.g. 0.333 gives 33. Because
     * halves round up, the two sides can total 101: 0.125 and 0.875 give 13 and 88.
     */
    private static int getChangeSpportMaxRatio(float ratio) {
        int r = 0;
        try {
            r = Math.round(ratio * 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }


    /**
     * 是否存在广告
     */
    private boolean checkAd(CommonMicreAdapterBean item) {
        return !TextUtils.isEmpty(item.getAd_id());
    }


    /***
     * 投放广告处理关闭功能 跳转
     */
    private void handlerAd(final CommonMicreAdapterBean item, final ViewHolder holder, final int position) {
        // The close control sends the subject_id of the row at the bound position to the server,
        // then removes the row locally without waiting for the reply. The position was captured at
        // bind time; the full refresh rebinds every row, so later clicks see updated positions.
        holder.setOnClickListener(R.id.id_ad_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                deleteAd(holder.getConvertView().getContext(), adapter.getDatas().get(position).getSubject_id());
                adapter.getDatas().remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        //跳转
        holder.setOnClickListener(R.id.ll_jump_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On ad rows the detail area and the avatar image open the ad instead. These
                // listeners replace the ones set earlier in convert, which is why handlerAd runs
                // after them.
                getAd(holder.getConvertView().getContext(), item.getAd_id());
            }
        });
        holder.setOnClickListener(R.id.ci_work_place_user_avatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAd(holder.getConvertView().getContext(), item.getAd_id());
            }
        });
    }

    /***
     * 广告点击跳转
     * @param ad_id
     */
    private void getAd(final Context context, String ad_id) {
        // Fetches the ad by ad_id and hands the parsed Ad to CommonJump to open its target; a
        // failure is shown as a toast.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("ad_id", ad_id);
            String url = "http://app.service.example/api" + Apis.get_topic_ad;
            new HttpRequestTask(context, url, map, false,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String code, String response) {
                            Ad ad = JSONObject.parseObject(response, Ad.class);
                            CommonJump.jumpActivity(context, ad, null);
                        }

                        @Override
                        public void onFailed(String error) {
                            T.show(error);
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 显示广告的UI
     * @param holder
     */
    private void showAdView(final ViewHolder holder, boolean isShow) {
        // Ad rows hide the report button, follow button, header label, vote bar and tag strip.
        // Regular rows restore only the ad area, the report button and the header label, leaving
        // follow, vote bar and tags as convert already set them, which is why this step runs after
        // those.
        if (isShow) {
            holder.getView(R.id.id_ad_ll).setVisibility(View.VISIBLE);
            holder.getView(R.id.imageReport).setVisibility(View.GONE);
            holder.getView(R.id.tv_work_place_is_follow).setVisibility(View.GONE);
            holder.getView(R.id.id_head_lable_father_ll).setVisibility(View.GONE);
            holder.getView(R.id.ll_support_box).setVisibility(View.GONE);
            holder.getView(R.id.hs_vice_box).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.id_ad_ll).setVisibility(View.GONE);
            holder.getView(R.id.imageReport).setVisibility(View.VISIBLE);
            holder.getView(R.id.id_head_lable_father_ll).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends subject_id to the delete-ad endpoint. A success reply is ignored and a failure only
     * shows a toast, since the row has already been removed locally.
     */
    private void deleteAd(Context context, int subject_id) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("subject_id", subject_id + "");
            String url = "http://app.service.example/api" + Apis.delete_topic_ad;
            new HttpRequestTask(context, url, map, false,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String code, String response) {

                        }

                        @Override
                        public void onFailed(String error) {
                            T.show(error);
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
