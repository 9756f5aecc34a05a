/*
 * Binds one micro-topic card from a list of PartCardBean into a RecyclerView row. setAssembly is
 * the entry point. It fills the avatar header, title, text or image content, counters, tag chips,
 * footer boxes and click targets, and switches the body to an HTML WebView when the item is in
 * detail mode. Votes go through setSupport, which posts to the server and on success updates the
 * item and its Question entries, redraws the options through supportItemByDetail and broadcasts a
 * MessageWrap over EventBus. The sort buttons recolour through setLike and post their own sort
 * event. The adapter passed in is kept in a static field that every holder shares.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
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
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Question;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.CommonTopicItemDelagate;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.StringHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * ButterKnife fills the views in the constructor, and each of them is null until then.
 */
public class PartCartViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_content_img)
    ImageView ivContentImg;
    @BindView(R.id.ll_support_box)
    LinearLayout llSupportBox;
    @BindView(R.id.vw_support_detail)
    View vwSupport;
    @BindView(R.id.vw_un_support_detail)
    View vwUnSupport;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_thumbs_up)
    TextView tvThumbsUp;
    @BindView(R.id.iv_thumbs_up_img)
    ImageView ivThumbsUpImg;
    @BindView(R.id.hs_vice_box)
    HorizontalScrollView hsViceBox;
    @BindView(R.id.tv_vice_title_box)
    LinearLayout tvViceTitleBox;
    @BindView(R.id.ll_work_place_time_box)
    LinearLayout llPartTwoTimeBox;
    @BindView(R.id.tv_time)
    TextView tvPartTwoTime;
    @BindView(R.id.ll_work_place_comment_box)
    LinearLayout llPartTwoCommentBox;
    @BindView(R.id.ll_work_place_thumbs_up_box)
    LinearLayout llPartTwoThumbsUpBox;
    @BindView(R.id.ll_jump_detail)
    LinearLayout llJumpDetail;
    @BindView(R.id.ll_work_place_lack_watch_box)
    LinearLayout llPartTwoLackWatchBox;
    @BindView(R.id.ll_ask_number)
    LinearLayout llAskNumber;
    @BindView(R.id.ll_content_box)
    LinearLayout llContentBox;
    @BindView(R.id.v_dividing_line)
    View vDividingLine;
    @BindView(R.id.tv_support_box)
    TextView tvSupportBox;
    @BindView(R.id.tv_un_support_box)
    TextView tvUnSupportBox;
    @BindView(R.id.rl_check_support)
    RelativeLayout rlCheckSupport;
    @BindView(R.id.rl_check_un_support)
    RelativeLayout rlCheckUnSupport;
    @BindView(R.id.ll_avatar_box)
    LinearLayout llAvatarBox;
    @BindView(R.id.tv_answer_number)
    TextView tvAnswerNumber;
    @BindView(R.id.tv_sort_like)
    TextView tvSortLike;
    @BindView(R.id.tv_sort_new)
    TextView tvSortNew;
    @BindView(R.id.wv_web_view)
    WebView wvWebView;
    @BindView(R.id.ll_divider_box)
    LinearLayout llDividerBox;

    /**
     * Because this field is static, it holds whichever adapter reached the latest setAssembly
     * call, across all rows, and that adapter is what the avatar header receives.
     */
    private static RecyclerView.Adapter mAdapter;
    /**
     * Comes from the constructor; setAssembly, setLike and setSupport read it back from the holder
     * instead of taking a context parameter.
     */
    private Context context;
    private static final String TAG = PartCartViewHolder.class.getSimpleName();

    public PartCartViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Assigns every @BindView field from itemView, so it has to run before setAssembly touches
        // any view.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The adapter calls this for position p. The holder must be a PartCartViewHolder or the cast
     * throws. Rows are recycled, so most steps below set both the shown and the hidden state, and
     * nothing carries over from the previous item.
     */
    public static void setAssembly(RecyclerView.ViewHolder holder, final int p, final List<PartCardBean> data, RecyclerView.Adapter adapter) {
        Context context = ((PartCartViewHolder) holder).context;
        // An empty list returns before any view is touched. Otherwise p is assumed to be inside
        // the list.
        if (data.size() <= 0) {
            return;
        }
        final PartCardBean item = data.get(p);

        /*-----------添加举报数据----------------*/
        View imaebageButton = holder.itemView.findViewById(R.id.imageReport);
        // The report button appears only when the item has a comment id, and the click passes that
        // id and "2" to ReportActivity.
        if (!TextUtils.isEmpty(item.getComment_id())) {
            imaebageButton.setVisibility(View.VISIBLE);
            imaebageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReportActivity.JumpReportActivity(v.getContext(), item.getComment_id() + "", "2");

                }
            });
        } else {
            imaebageButton.setVisibility(View.GONE);
        }
        /*-----------举报数据结束-----------------*/
        mAdapter = adapter;
        final PartCartViewHolder partCartViewHolder = (PartCartViewHolder) holder;
        // The box is emptied first so that a recycled row does not stack a second header. A fresh
        // header holder is inflated on each bind.
        partCartViewHolder.llAvatarBox.removeAllViews();
        PartCartHeadViewHolder resultViewHolder = new PartCartHeadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_micro_workplace_avatar, null), context);
        // List cards pass the whole data list to the header, while detail cards use the overload
        // without it.
        if (!item.getDetail()) {
            resultViewHolder.setAvatar(item, resultViewHolder, p, mAdapter, data);
        } else {
            resultViewHolder.setAvatar(item, resultViewHolder, p, mAdapter);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        resultViewHolder.itemView.setLayoutParams(layoutParams);
        partCartViewHolder.llAvatarBox.addView(resultViewHolder.itemView);
        if (!"".equals(item.getMainTitle()) && !item.getDetail()) {
            partCartViewHolder.tvMainTitle.setVisibility(View.VISIBLE);
            partCartViewHolder.tvMainTitle.setText(item.getMainTitle());
        } else {
            partCartViewHolder.tvMainTitle.setVisibility(View.GONE);
        }
        // Text and image are checked independently, so a card can show both. In detail mode the
        // last block hides both again.
        if (!"".equals(StringHelper.filterNUll(item.getContent()))) {
            partCartViewHolder.tvContent.setText(item.getContent());
            partCartViewHolder.tvContent.setVisibility(View.VISIBLE);
        } else {
            partCartViewHolder.tvContent.setVisibility(View.GONE);
        }
        if (!StringHelper.filterNUll(item.getContentImg()).equals("")) {
            partCartViewHolder.ivContentImg.setVisibility(View.VISIBLE);
            // The image is loaded with the request options from GlideUtil.GlideInfo(context, 8).
            Glide.with(holder.itemView.getContext()).load(item.getContentImg()).apply(GlideUtil.GlideInfo(context, 8)).into(partCartViewHolder.ivContentImg);
        } else
            partCartViewHolder.ivContentImg.setVisibility(View.GONE);

        // The vote options are rebuilt on every bind from the item's questions and voted flag.
        supportItemByDetail(partCartViewHolder, item);

        // Each number is joined with "" to make a String, because TextView.setText with an int
        // argument would treat it as a string resource id.
        partCartViewHolder.tvWatch.setText(item.getWatch() + "");
        partCartViewHolder.tvComment.setText(item.getComment() + "");
        partCartViewHolder.tvThumbsUp.setText(item.getThumbsUp() + "");
        //判断单条微话题是否已经点赞
        if (item.getShowThumbsUp()) {
            partCartViewHolder.ivThumbsUpImg.setBackgroundResource(R.mipmap.ic_hart_check1);
        } else {
            partCartViewHolder.ivThumbsUpImg.setBackgroundResource(R.mipmap.ic_hart_uncheck1);
        }

        // Tag chips show only on list cards. The container is cleared before adding so chips do
        // not pile up on a recycled row. Each entry is cast to a fastjson JSONObject and is read
        // for its "tag" and "id".
        if (item.getViceTitle() != null && item.getViceTitle().size() > 0 && !item.getDetail()) {
            partCartViewHolder.tvViceTitleBox.removeAllViews();
            partCartViewHolder.hsViceBox.setVisibility(View.VISIBLE);
            final TextView[] viceTitleTextViewArray = new TextView[item.getViceTitle().size()];
            for (int i = 0; i < item.getViceTitle().size(); i++) {
                JSONObject jsonObject = (JSONObject) item.getViceTitle().get(i);
                viceTitleTextViewArray[i] = CommonTopicItemDelagate.getCommonTopicTagTextView(context, jsonObject.getString("tag"), (jsonObject.getInteger("id")));
                // The click reads the chip's own text and view id and opens MicroHotTagActivity
                // with them.
                viceTitleTextViewArray[i].setOnClickListener(v -> {
                    TextView textView = (TextView) v;
                    MicroHotTagActivity.JumpCommonMicroHotTagActivity(context, textView.getText().toString(), v.getId() + "");
                });
                partCartViewHolder.tvViceTitleBox.addView(viceTitleTextViewArray[i]);
            }
        } else {
            partCartViewHolder.hsViceBox.setVisibility(View.GONE);
        }

        // A time string replaces the comment and like boxes. The hasComment and hasThumbsUp checks
        // just below run afterwards and decide those two boxes anyway, so a card with a time and
        // hasComment true still shows its comment box.
        if (item.getTime() != null) {
            partCartViewHolder.llPartTwoTimeBox.setVisibility(View.VISIBLE);
            partCartViewHolder.tvPartTwoTime.setText(item.getTime());
            partCartViewHolder.llPartTwoCommentBox.setVisibility(View.GONE);
            partCartViewHolder.llPartTwoThumbsUpBox.setVisibility(View.GONE);
        } else {
            partCartViewHolder.llPartTwoTimeBox.setVisibility(View.GONE);
            partCartViewHolder.llPartTwoCommentBox.setVisibility(View.VISIBLE);
            partCartViewHolder.llPartTwoThumbsUpBox.setVisibility(View.VISIBLE);
        }
        if (item.getHasComment()) {
            partCartViewHolder.llPartTwoCommentBox.setVisibility(View.VISIBLE);
        } else {
            partCartViewHolder.llPartTwoCommentBox.setVisibility(View.GONE);
        }
        if (item.getHasThumbsUp()) {
            partCartViewHolder.llPartTwoThumbsUpBox.setVisibility(View.VISIBLE);
        } else {
            partCartViewHolder.llPartTwoThumbsUpBox.setVisibility(View.GONE);
        }
        // When getTurn() is false, this block is skipped entirely.
        if (item.getTurn()) {
            partCartViewHolder.llJumpDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jump type 0 opens only outside detail mode and only with a non-empty subject
                    // id. Kind 4 goes to InformationActivity with the main title, and other kinds
                    // go to AskDetailActivity. Any other jump type opens InformationActivity with
                    // the info id and info title when the id is non-empty.
                    if (item.getJumpType() == 0) {
                        if (!StringHelper.filterNUll(item.getSubject_id()).equals("") && !item.getDetail()) {
                            if (item.getKind() == 4) {
                                String infoId;
                                // For an id at or above 50000000, that amount is subtracted, so
                                // "50000123" becomes "123" while "4567" passes through unchanged.
                                // parseInt throws NumberFormatException on a non-numeric id.
                                if (Integer.parseInt(item.getInfo_id()) >= 50000000)
                                    infoId = String.valueOf(Integer.parseInt(item.getInfo_id()) - 50000000);
                                else
                                    infoId = item.getInfo_id();
                                InformationActivity.JumpToInformation(context, infoId, item.getMainTitle());
                            } else {
                                AskDetailActivity.JumpAskDetailActivity(context, item.getSubject_id());
                            }
                        }
                    } else {
                        if (!StringHelper.filterNUll(item.getInfo_id()).equals("")) {
                            InformationActivity.JumpToInformation(context, item.getInfo_id(), item.getInfo_title());
                        }
                    }
                }
            });
        }

        // The vote buttons are live only on a detail card whose voted value is "0" or empty. In
        // every other case the listeners are cleared so that a recycled row cannot vote. Index 0
        // is support and index 1 is against, and tourist mode returns before voting.
        if ((StringHelper.filterNUll(item.getVoted()).equals("0") || StringHelper.filterNUll(item.getVoted()).equals("")) && item.getDetail()) {
            partCartViewHolder.rlCheckSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //游客模式屏蔽
                    if (BaseActivity.isTouristMode(context))
                        return;

                    setSupport(item, 0, partCartViewHolder);
                }
            });
            partCartViewHolder.rlCheckUnSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //游客模式屏蔽
                    if (BaseActivity.isTouristMode(context))
                        return;

                    setSupport(item, 1, partCartViewHolder);
                }
            });
        } else {
            partCartViewHolder.rlCheckSupport.setOnClickListener(null);
            partCartViewHolder.rlCheckUnSupport.setOnClickListener(null);
        }

        // The four-line cap is applied only when getLimitContent() is true, and this block sets no
        // other limit.
        if (item.getLimitContent()) {
            partCartViewHolder.tvContent.setMaxLines(4);
        }
        if (item.getHasWatch()) {
            partCartViewHolder.llPartTwoLackWatchBox.setVisibility(View.VISIBLE);
        } else {
            partCartViewHolder.llPartTwoLackWatchBox.setVisibility(View.GONE);
        }
        // The ask tag shows the answer count and two sort buttons. Tapping either button recolours
        // both through setLike and posts a "type_sort" MessageWrap whose hasSort is true for the
        // like order and false for the newest order.
        if (item.getHasAskTag()) {
            partCartViewHolder.llAskNumber.setVisibility(View.VISIBLE);
            partCartViewHolder.tvAnswerNumber.setText("回答 " + item.getComment_num());
            partCartViewHolder.tvSortLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLike(partCartViewHolder, true);
                    EventBus.getDefault().post(new MessageWrap().setType("type_sort").setHasSort(true));
                }
            });
            partCartViewHolder.tvSortNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLike(partCartViewHolder, false);
                    EventBus.getDefault().post(new MessageWrap().setType("type_sort").setHasSort(false));
                }
            });
        } else {
            partCartViewHolder.llAskNumber.setVisibility(View.GONE);
        }


        // The divider step right after this sets the divider again, so on every row except the
        // last it comes back visible even when there is no content.
        if (!item.getHasContent()) {
            partCartViewHolder.llContentBox.setVisibility(View.GONE);
            partCartViewHolder.vDividingLine.setVisibility(View.GONE);
        }

        // The last row drops its divider and gets bottom padding of qb_px_20. Other rows get zero
        // padding.
        if (p == data.size() - 1) {
            partCartViewHolder.vDividingLine.setVisibility(View.GONE);
            partCartViewHolder.llDividerBox.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.qb_px_20));
        } else {
            partCartViewHolder.vDividingLine.setVisibility(View.VISIBLE);
            partCartViewHolder.llDividerBox.setPadding(0, 0, 0, 0);
        }

        // This step runs last so that it overrides the text and image visibility set above, and
        // the WebView renders the content as HTML instead. In list mode the title is forced to a
        // single line with an ellipsis at the end.
        if (item.getDetail()) {
            partCartViewHolder.wvWebView.setVisibility(View.VISIBLE);
            partCartViewHolder.tvContent.setVisibility(View.GONE);
            partCartViewHolder.ivContentImg.setVisibility(View.GONE);

            setViewDataByWebView(partCartViewHolder, item);
        } else {
            partCartViewHolder.tvMainTitle.setSingleLine();
            partCartViewHolder.tvMainTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Zoom is turned off and JavaScript is turned on. The content is wrapped by getHtmlData and
     * loaded as UTF-8 text/html with a null base URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private static void setViewDataByWebView(PartCartViewHolder partCartViewHolder, PartCardBean item) {
        WebSettings webSettings = partCartViewHolder.wvWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        // Move events are consumed here, so the web view itself does not scroll
        partCartViewHolder.wvWebView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        partCartViewHolder.wvWebView.loadDataWithBaseURL(null, getHtmlData(item.getContent()), "text/html", "UTF-8", null);
    }

    // Wraps the body in an HTML page whose images are limited to the view width
    private static String getHtmlData(String bodyHTML) {
        // The style caps each img at 100% width with automatic height, so a wide image scales
        // down. The viewport tag turns off user scaling. The whole page is logged through L.i
        // before it is returned.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        L.i(TAG, "<html>" + head + "<body>" + bodyHTML + "</body></html>");
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * true makes the like label black and the new label color_999, and false swaps them. Both
     * labels are always set, so exactly one of them is highlighted.
     */
    private static void setLike(PartCartViewHolder partCartViewHolder, Boolean hasLike) {
        Context context = partCartViewHolder.context;
        if (hasLike) {
            partCartViewHolder.tvSortLike.setTextColor(context.getResources().getColor(R.color.black));
            partCartViewHolder.tvSortNew.setTextColor(context.getResources().getColor(R.color.color_999));
        } else {
            partCartViewHolder.tvSortLike.setTextColor(context.getResources().getColor(R.color.color_999));
            partCartViewHolder.tvSortNew.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    /**
     * The request is sent only when voted equals "0" and isMine equals "0". An empty voted value
     * enables the buttons but sends nothing here. The parameters are the subject id, the customer
     * id and the question id of the clicked option.
     */
    private static void setSupport(PartCardBean item, int clickIndex, PartCartViewHolder partCartViewHolder) {
        Context context = partCartViewHolder.context;
        if ("0".equals(item.getVoted()) && "0".equals(item.getIsMine())) {
            Map<String, String> map = new HashMap<>();
            map.put("subject_id", item.getSubject_id());
            map.put("customer_id", item.getCustomer_id());
            // clickIndex selects the Question, so the list needs at least two entries for the
            // against button.
            map.put("question_id", ((Question) item.getQuestion().get(clickIndex)).getQuestion_id() + "");
            try {
                new HttpRequestTask(context, "http://app.example/api/m/subject/vote.php", map, new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        L.i(TAG, "suc" + msg);
                        // On success the item is marked voted, and the chosen counter goes up and
                        // is copied into its Question with voted set to 1. For example, a support
                        // count of 12 becomes 13 and question 0 then holds 13 votes. The options
                        // are then redrawn, and a "type_support" event carries the item and its
                        // customer id parsed to int.
                        item.setVoted("1");
                        if (clickIndex == 0) {
                            item.setSupport(item.getSupport() + 1);
                            ((Question) item.getQuestion().get(0)).setVotes(item.getSupport());
                            ((Question) item.getQuestion().get(0)).setVoted(1);
                        } else {
                            item.setUnSupport(item.getUnSupport() + 1);
                            ((Question) item.getQuestion().get(1)).setVotes(item.getUnSupport());
                            ((Question) item.getQuestion().get(1)).setVoted(1);
                        }
                        supportItemByDetail(partCartViewHolder, item);
                        T.show("投票成功", Gravity.CENTER);
                        EventBus.getDefault().post(new MessageWrap().setType("type_support").setCustomer_id(Integer.parseInt(item.getCustomer_id())).setPartCardBean(item));
                    }

                    @Override
                    public void onFailed(String msg) {
                        L.i(TAG, "fail" + msg);
                        T.show("投票失败", Gravity.CENTER);
                    }
                }).request();
            } catch (Exception e) {
                e.printStackTrace();
                T.show("投票失败", Gravity.CENTER);
            }
        }
    }

    // Rebuilds the vote options inside llSupportBox
    public static void supportItemByDetail(PartCartViewHolder partCartViewHolder, PartCardBean item) {
        LinearLayout linearLayout = partCartViewHolder.llSupportBox;
        CommonTopicItemDelagate.commonSupportItem(item.getQuestion(), item.getVoted(), linearLayout);
    }
}
