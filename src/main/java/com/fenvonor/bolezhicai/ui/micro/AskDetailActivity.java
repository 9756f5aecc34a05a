/*
 * Shows the detail screen of one topic and its comments, and lets the user like, collect, share,
 * report or answer it. getMoreData fetches the topic, flattens the topic and each comment together
 * with their nested customer objects into one JSON array, and turns that array into PartCardBean
 * rows that feed the recycler adapter and the title and tag views. Like, collect and share
 * requests change askDetailBean and then call refershBottomCountViewData so the bottom counters
 * match the server. EventBus messages from the list rows toggle a comment's like count, re-sort
 * the answers or reload everything; the activity registers in onCreate and unregisters in
 * onDestroy. The static isMine and isShowStatus fields are shared with other code, so onResume
 * writes them back from this instance's state.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.anser.AnserQuestionActivity;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.micro.adapter.PartCardAdapter;
import com.fenvonor.bolezhicai.ui.micro.bean.AskDetailBean;
import com.fenvonor.bolezhicai.ui.micro.bean.GetTopicCountBean;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.CommonTopicItemDelagate;
import com.fenvonor.bolezhicai.util.dialog.ShareDialog;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.StringHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for one topic, chosen by the "subject_id" extra; the optional "isMine" extra switches
 * it to the user's own-topic view.
 */
public class AskDetailActivity extends BaseActivity {

    private final String TAG = AskDetailActivity.class.getSimpleName();
    @BindView(R.id.rv_recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mSrRefresh;
    @BindView(R.id.ll_ask_box)
    LinearLayout llAskBox;
    @BindView(R.id.ll_main_title_box)
    LinearLayout llMainTitleBox;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_hart)
    TextView tvHart;
    @BindView(R.id.tv_question_status)
    TextView tvQuestionStatus;
    @BindView(R.id.ll_vice_title_box)
    LinearLayout llViceTitleBox;
    @BindView(R.id.hs_vice_box)
    HorizontalScrollView hsViceBox;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.txtShare_num)
    TextView txtShare_num;
    @BindView(R.id.tv_go_ask_num)
    TextView tv_go_ask_num;
    @BindView(R.id.tv_hart_num)
    TextView tv_hart_num;
    @BindView(R.id.tv_collection_num)
    TextView tv_collection_num;

    private PartCardAdapter mAdapter;
    /**
     * Backs the adapter; after a successful load, index 0 is the topic card and every later index
     * is a comment card.
     */
    private List<PartCardBean> mList = new ArrayList<>();
    /**
     * Scratch list that getMoreData fills from the parsed JSON and that sortList then reuses to
     * rebuild the order; it is cleared after each use.
     */
    private List<PartCardBean> moreList = new ArrayList<>();
    private String subject_id;
    /**
     * Per-instance copy of isMine: "0" selects the public detail request, any other value the
     * own-detail request. Because isMine is static and another instance can change it, onResume
     * restores it from here.
     */
    private String mineFlag = "0";
    /**
     * Stays null until the first detail response arrives; click ignores every tap while it is
     * null.
     */
    private AskDetailBean askDetailBean;
    public static String isMine = "0";
    /**
     * Static one-shot request to show the question status label; onResume reads it and
     * setShowStatus resets it to false.
     */
    public static Boolean isShowStatus = false;
    public static final String UPDATE_LIST = "UPDATE_LIST";

    public static void setIsShowStatus(Boolean isShowStatus) {
        AskDetailActivity.isShowStatus = isShowStatus;
    }

    /**
     * Starts the screen without the "isMine" extra, so onCreate treats it as the public view
     * ("0").
     */
    public static void JumpAskDetailActivity(Context context, String subject_id) {
        Intent intent = new Intent(context, AskDetailActivity.class);
        intent.putExtra("subject_id", subject_id);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with an "isMine" value, which hides the ask box and loads the own-detail
     * endpoint.
     */
    public static void JumpAskDetailActivity(Context context, String subject_id, String isMine) {
        Intent intent = new Intent(context, AskDetailActivity.class);
        intent.putExtra("subject_id", subject_id);
        intent.putExtra("isMine", isMine);
        context.startActivity(intent);
    }

    /**
     * Handles like, collect, answer and share taps; tourist mode blocks the first three but not
     * sharing.
     */
    @OnClick({R.id.tv_hart, R.id.tv_collection, R.id.tv_go_ask, R.id.txtShare})
    void click(View view) {
        if (askDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_hart:
                if(isTouristMode(context)){
                    return;
                }
                setLike();
                break;
            case R.id.tv_collection:
                if(isTouristMode(context)){
                    return;
                }
                setCollect();
                break;
            case R.id.tv_go_ask:
                if(isTouristMode(context)){
                    return;
                }
                Intent intent=new Intent(this, AnserQuestionActivity.class);
                // The string extra is parsed into an int for the answer screen, so a subject_id
                // that is not numeric throws NumberFormatException here.
                intent.putExtra("SUBJECT_ID",Integer.parseInt(getIntent().getStringExtra("subject_id")));
                intent.putExtra("SUBJECT_TITLE",askDetailBean.getTitle());
                startActivity(intent);
                break;
            case  R.id.txtShare:
                // Without a cover image, getShareImg first fetches one and stores it as the cover,
                // then opens the share dialog; later taps skip that fetch.
                if(!TextUtils.isEmpty(askDetailBean.getCover())){
                    shareInfo();
                }else{
                    getShareImg();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_ask_detail);
        setTitleText("问答详情");
        subject_id = getIntent().getStringExtra("subject_id");
        // With an "isMine" extra the ask box is hidden; without one the static flag is reset to
        // "0" so a value left by an earlier screen does not apply.
        if (getIntent().getStringExtra("isMine") != null) {
            isMine = getIntent().getStringExtra("isMine");
            llAskBox.setVisibility(View.GONE);
        } else {
            isMine = "0";
        }
        mineFlag = isMine;
        initRecyclerView();
        initRefreshLayout();
        // Must be balanced by the unregister in onDestroy; both use this same instance.
        EventBus.getDefault().register(this);//注册事件接收者

        //话题详情中添加举报功能
        setReportVisiable(true);
        //获取底部分享、评论、点赞、收藏数据
        refershBottomCountViewData();

        // The report button comes from the base activity; the report screen receives the topic id
        // and report type "1".
        imageReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //举报跳转
                ReportActivity.JumpReportActivity(AskDetailActivity.this, subject_id, "1");
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);//解绑接收器
        super.onDestroy();
    }

    private void initRecyclerView() {
        // The adapter holds mList itself, so later edits to mList show after a notify call.
        mAdapter = PartControl.GetAdapter(this, mRecyclerView, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mSrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetData();
            }
        });
        // Loads the first page at once, without waiting for a pull gesture.
        resetData();
    }

    private void resetData() {
        // Old rows are cleared first so a pull-to-refresh never shows stale cards; the title box
        // stays hidden until the response arrives.
        if (mList.size() > 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        getMoreData();
        llMainTitleBox.setVisibility(View.GONE);
    }


    /**
     * Keeps the default title when the server sends an empty ad_name.
     */
    private void setTitleByServer() {
        //如果服务端有大标题返回，则动态设置大标题
        String ad_name = askDetailBean.getAd_name();
        if(!TextUtils.isEmpty(ad_name)){
            setTitleText(ad_name);
        }
    }

    /**
     * Loads the topic with all its comments in one request, so load-more is turned off once the
     * result is shown.
     */
    private void getMoreData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("subject_id", subject_id);
        String url;
        if (mineFlag.equals("0")) {
            url = "http://app.service.example/api/m/subject/detail.php";
        } else {
            url = "http://app.service.example/api/m/subject/mydetail.php";
        }
        L.i(TAG, "url : " + mMap);
        try {
            L.i(TAG, "url : " + url);
            new HttpRequestTask(context, url, mMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responses) {
                    L.i(TAG, "suc : " + responses);
                    llMainTitleBox.setVisibility(View.VISIBLE);
                    // The same response is parsed twice: once into the typed bean that the buttons
                    // use, and once as raw JSON for the cards.
                    askDetailBean = JSONObject.parseObject(responses, AskDetailBean.class);

                    setTitleByServer();
                    // Copies every field of the topic's customer object onto the topic itself;
                    // customer keys replace same-named topic keys, so the card parser finds author
                    // and topic fields side by side.
                    JSONObject oneObject = JSONObject.parseObject(responses);
                    JSONObject customerObject = JSONObject.parseObject(responses).getJSONObject("customer");
                    Set<Map.Entry<String, Object>> entrySet = customerObject.entrySet();
                    for (Map.Entry<String, Object> entry : entrySet) {
                        oneObject.put(entry.getKey(), entry.getValue());
                    }
                    // jsonArray1 holds the topic at position 0, followed by one flattened object
                    // per comment in server order.
                    JSONArray jsonArray = oneObject.getJSONArray("comment");
                    JSONArray jsonArray1 = new JSONArray();
                    jsonArray1.add(oneObject);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject twoObject = jsonArray.getJSONObject(i).getJSONObject("customer");
                        Set<Map.Entry<String, Object>> entryTwoSet = twoObject.entrySet();
                        for (Map.Entry<String, Object> entry : entryTwoSet) {
                            twoObject.put(entry.getKey(), entry.getValue());
                        }
                        // Comment fields are copied over the comment's customer object, so where a
                        // key appears in both, the comment's value wins.
                        Set<Map.Entry<String, Object>> entryThreeSet = jsonArray.getJSONObject(i).entrySet();
                        for (Map.Entry<String, Object> entry : entryThreeSet) {
                            twoObject.put(entry.getKey(), entry.getValue());
                        }
                        // The card parser reads "time", so each comment's publish_time is copied
                        // into it.
                        twoObject.put("time", twoObject.getString("publish_time"));
                        jsonArray1.add(twoObject);
                    }
                    // The loop below relies on moreList positions matching jsonArray1 positions,
                    // because it reads publish_time from jsonArray1 by the same index.
                    moreList = new PartCartList(context, String.valueOf(jsonArray1)).getMoreList();
                    for (int i = 0; i < moreList.size(); i++) {
                        moreList.get(i).setDetail(true);
                        moreList.get(i).setCartType(5);
                        moreList.get(i).setComment_num(jsonArray.size());
                        moreList.get(i).setIsMine(mineFlag);
                        // publish_time must contain a space: only the text before the first space
                        // is shown, for example "A B" becomes "A", and a value without a space
                        // makes substring throw.
                        String time = jsonArray1.getJSONObject(i).getString("publish_time");
                        // Row 1, the first answer, gets the ask tag; every answer gets the
                        // right-side heart and a "publish time" label.
                        if (i > 0) {
                            if (i == 1) {
                                moreList.get(i).setHasAskTag(true);
                            }
                            moreList.get(i).setHasRightHart(true);
                            moreList.get(i).setTime("发布时间 " + time.substring(0, time.indexOf(" ")));
                        } else {
                            // The topic row gets its content and a label joining the read count
                            // with the publish date.
                            moreList.get(i).setContent(oneObject.getString("content"));
                            moreList.get(i).setTime(moreList.get(i).getWatch() + " 阅读" + "    " + time.substring(0, time.indexOf(" ")) + " 发布");
                        }
                    }

                    if (!moreList.get(0).getMainTitle().equals("")) {
                        tvMainTitle.setVisibility(View.VISIBLE);
                        tvMainTitle.setText(moreList.get(0).getMainTitle());
                    }
                    hsViceBox.setVisibility(View.VISIBLE);
                    // One tag view per vice title; the click handler reads the tag id back from
                    // the view's id and opens that tag's hot list.
                    TextView[] viceTextView = new TextView[moreList.get(0).getViceTitle().size()];
                    llViceTitleBox.removeAllViews();
                    for (int i = 0; i < moreList.get(0).getViceTitle().size(); i++) {//副标题
                        JSONObject jsonObject = (JSONObject) moreList.get(0).getViceTitle().get(i);
                        viceTextView[i] = CommonTopicItemDelagate.getCommonTopicTagTextView(context, jsonObject.getString("tag"), jsonObject.getInteger("id"));
                        viceTextView[i].setOnClickListener(view -> {
                            TextView textView = (TextView) view;
                            MicroHotTagActivity.JumpCommonMicroHotTagActivity(context, textView.getText().toString(), view.getId() + "");
                        });
                        llViceTitleBox.addView(viceTextView[i]);
                    }
                    getLike();
                    getCollect();
                    // mList is replaced as a whole, and sortList(true) then orders the answers by
                    // comment likes, highest first.
                    mList.clear();
                    mList.addAll(moreList);
                    sortList(true);
                    // sortList reused moreList as scratch, so it is emptied before the next load.
                    moreList.clear();
                    mAdapter.setEmpty("暂无数据");
                    mSrRefresh.finishRefresh();
                    mSrRefresh.setEnableLoadMore(false);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String error) {
                    // On failure the refresh spinner stops in its failed state; the cleared list
                    // stays empty.
                    L.i(TAG, "fail : " + error);
                    mSrRefresh.finishRefresh(false);
                    mSrRefresh.finishLoadMore(false);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A like_id of 0 means the topic is not liked; any other value is the server id of the user's
     * like.
     */
    private void getLike() {
        if (askDetailBean.getLike_id() == 0) {
            tvHart.setBackgroundResource(R.mipmap.ic_hart_uncheck1);
        } else {
            tvHart.setBackgroundResource(R.mipmap.ic_hart_check1);
        }
    }

    /**
     * Toggles the like: with no like_id it calls the like endpoint, otherwise the unlike endpoint
     * with the current like_id.
     */
    private void setLike() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("subject_id", getIntent().getStringExtra("subject_id"));
        try {
            String url = "http://app.service.example/api/m/subject/like.php";
            if (askDetailBean.getLike_id() != 0) {
                url = "http://app.service.example/api/m/subject/unlike.php";
                mMap.put("like_id", askDetailBean.getLike_id() + "");
            }
            new HttpRequestTask(context, url, mMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responses) {
                    int like_id = 0;
                    // The cancel reply is plain text rather than JSON, so like_id stays 0 after an
                    // unlike; any other reply is parsed for the new like_id.
                    if (!responses.equals("取消成功")) {
                        like_id = JSONObject.parseObject(StringHelper.filterNUll(responses)).getInteger("like_id");
                    }

                    askDetailBean.setLike_id(like_id);
                    getLike();
                    //通知列表
                    EventBus.getDefault().post(new MessageWrap().setType("type_like")
                            .setCustomer_id(askDetailBean.getCustomer_id()).setLike_id(like_id).setPartCardBean(mList.get(0)));
                    //获取底部分享、评论、点赞、收藏数据
                    refershBottomCountViewData();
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
     * A collect_id of 0 means the topic is not collected.
     */
    private void getCollect() {
        if (askDetailBean.getCollect_id() == 0) {
            tvCollection.setBackgroundResource(R.mipmap.ic_un_collection);
        } else {
            tvCollection.setBackgroundResource(R.mipmap.ic_collection);
        }
    }

    /**
     * Same toggle pattern as setLike: collect when collect_id is 0, otherwise uncollect with the
     * current collect_id.
     */
    private void setCollect() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("subject_id", getIntent().getStringExtra("subject_id"));
        try {
            String url = "http://app.service.example/api/m/subject/collect.php";
            if (askDetailBean.getCollect_id() != 0) {
                url = "http://app.service.example/api/m/subject/uncollect.php";
                mMap.put("collect_id", askDetailBean.getCollect_id() + "");
            }
            new HttpRequestTask(context, url, mMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responses) {
                    int collection_id = 0;
                    // As with likes, the plain cancel reply leaves collect_id at 0; any other
                    // reply carries the new collect_id.
                    if (!responses.equals("取消成功")) {
                        collection_id = JSONObject.parseObject(StringHelper.filterNUll(responses)).getInteger("collect_id");
                    }
                    askDetailBean.setCollect_id(collection_id);
                    getCollect();
                    //获取底部分享、评论、点赞、收藏数据
                    refershBottomCountViewData();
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
     * Shows or hides the status label and then clears the static request, so one
     * setIsShowStatus(true) lasts for a single resume.
     */
    private void setShowStatus(Boolean isVisible) {
        if (isVisible) {
            tvQuestionStatus.setVisibility(View.VISIBLE);
        } else {
            tvQuestionStatus.setVisibility(View.GONE);
        }
        isShowStatus = false;
    }

    /**
     * Keeps row 0, the topic, in place and reorders only the answers. For example, answers with
     * like counts 2, 5, 1 at rows 1 to 3 become 5, 2, 1. The ask tag is cleared everywhere and
     * then set again on row 1 only.
     */
    private void sortList(Boolean hasSort) {
        if (mList.isEmpty()) {
            return;
        }
        // The rows are sorted in a copy, so mList keeps its order until each slot is overwritten
        // below.
        List<PartCardBean> listCopy = new ArrayList<>(mList);
        moreList.clear();
        moreList.add(listCopy.get(0));
        listCopy.remove(0);
        List<PartCardBean> timeDescList;
        if (hasSort){
            timeDescList = getLastTimeDescList(listCopy);
        }else{
            timeDescList = getLastNumDescList(listCopy);
        }
        moreList.addAll(timeDescList);
        for (int i = 0; i < moreList.size(); i++) {
            moreList.get(i).setHasAskTag(false);
            if (i > 0) {
                if (i == 1) {
                    moreList.get(i).setHasAskTag(true);
                }
                // mList and moreList have the same size here, so each answer slot is overwritten
                // in place and refreshed with a payload instead of a full reload.
                mList.set(i, moreList.get(i));
                mAdapter.notifyItemChanged(i, mList.get(i));
            }
        }
    }

    /**
     * 降序--评论的点赞数
     *
     * @param mList
     * @return
     */
    public List<PartCardBean> getLastTimeDescList(List<PartCardBean> mList) {
        // Sorts the given list in place by comment_like, highest first, and returns that same
        // list.
        Collections.sort(mList, new Comparator<PartCardBean>() {
            @Override
            public int compare(PartCardBean o1, PartCardBean o2) {
                return Double.compare(o2.getComment_like(), o1.getComment_like());
            }
        });
        return mList;
    }

    /**
     * 降序--评论id
     *
     * @param mList
     * @return
     */
    public List<PartCardBean> getLastNumDescList(List<PartCardBean> mList) {
        // Parses each comment_id as an int and sorts in place by it, highest first; a comment_id
        // that is not numeric throws NumberFormatException.
        Collections.sort(mList, new Comparator<PartCardBean>() {
            @Override
            public int compare(PartCardBean o1, PartCardBean o2) {
                return Double.compare(Integer.parseInt(o2.getComment_id()), Integer.parseInt(o1.getComment_id()));
            }
        });
        return mList;
    }


    //分享
    private void shareInfo() {
        // Title and brief fill both title and text slots; the link carries the topic's subject id.
        ShareBean share = new ShareBean(askDetailBean.getTitle(),
                askDetailBean.getBrief(),
                askDetailBean.getTitle(),
                askDetailBean.getBrief(),
                askDetailBean.getCover(),
                "http://h5.service.example/subject.php?subject_id="
                        + askDetailBean.getSubject_id()
        );
        share.setTypeRecord("1");
        ShareDialog dialog = ShareDialog.newInstance(this);
        // Any share target the user picks records one share, and recording in turn refreshes the
        // bottom counts.
        dialog.OnShareDialogItemClickListener(new ShareDialog.OnShareDialogItemClickListener() {
            @Override
            public void onShareItemClick(int shareType) {
                //分享点击后记录分享
                recordShareCount();
            }
        });
        dialog.builder(share).show();
    }

    //话题分享
    private void getShareImg() {
        // The share image request sends no parameters.
        HashMap<String, String> mMap = new HashMap<>();
        L.i(TAG, "url : " + mMap);
        try {
            String url = "http://app.service.example/api/u/customer/sharimg.php";
            L.i(TAG, "url : " + url);
            new HttpRequestTask(context, url, mMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responses) {
                    L.i(TAG, "suc : " + responses);
                    // The returned text is kept as the cover, so shareInfo and later share taps
                    // use it directly.
                    askDetailBean.setCover(responses);

                    shareInfo();
                }

                @Override
                public void onFailed(String error) {
                    L.i(TAG, "fail : " + error);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes this instance's flag back into the shared static, since another instance may have
        // changed it while this one was paused.
        isMine = mineFlag;
        // The status label is shown for the user's own topics or when another screen has requested
        // it through isShowStatus.
        if (mineFlag.equals("0") && !isShowStatus) {
            setShowStatus(false);
        } else {
            setShowStatus(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetMessage(MessageWrap msg) {
        // A comment like is toggled through shared preferences keyed by the comment id: with no
        // stored value the id is saved and the count goes up, otherwise the value is cleared and
        // the count goes down. Example: a comment with 3 likes shows 4 after the first event and 3
        // again after the second.
        if (msg.getType().equals("type_comment_like")) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getComment_id().equals(msg.getComment_id())) {
                    FileUtils.setStrName(mList.get(i).getComment_id());
                    if (FileUtils.SpGetStr(msg.getComment_id()) == null || FileUtils.SpGetStr(msg.getComment_id()).equals("")) {
                        FileUtils.SpSaveToStr(mList.get(i).getComment_id(), mList.get(i).getComment_id());
                    } else {
                        FileUtils.SpClear(mList.get(i).getComment_id());
                    }
                    int like = mList.get(i).getComment_like();
                    if (FileUtils.SpGetStr(msg.getComment_id()) != null && !FileUtils.SpGetStr(msg.getComment_id()).equals("")) {
                        like++;
                    } else {
                        like--;
                    }
                    mList.get(i).setComment_like(like);
                    mAdapter.notifyItemChanged(i, mList.get(i));
                }
            }
        } else if (msg.getType().equals("type_sort")) {
            // hasSort true orders the answers by like count; false orders them by comment id.
            sortList(msg.getHasSort());
        } else if (msg.getType().equals("type_refersh_ask_detail_bottom_count")) {
            // Reloads the whole detail list and the bottom counters.
            resetData();
            //获取底部分享、评论、点赞、收藏数据
            refershBottomCountViewData();
        }
    }


    /**
     * 刷新第一次进入和分享收藏评论点赞之后的底部计数数据
     */
    private  void refershBottomCountViewData() {
        // Requests the share, comment, like and collect totals for this topic; a failure only
        // shows a toast.
        try {
            Map<String, String> mMap = new HashMap<>();
            mMap.put("subject_id", subject_id);//话题主题
            String url = "http://app.service.example/api" + Apis.get_topic_partake;
            new HttpRequestTask(context, url, mMap, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responses) {
                    //将data 解析成数据实体类
                    GetTopicCountBean bean = JSON.parseObject(responses, GetTopicCountBean.class);
                    setBottomViewData(bean);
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

    /**
     * 设置底部计数数据
     */
    private  void setBottomViewData(GetTopicCountBean bean){
        // Each counter shows the matching field of the server's count bean.
        txtShare_num.setText(bean.getShares());
        tv_go_ask_num.setText(bean.getComments());
        tv_hart_num.setText(bean.getLikes());
        tv_collection_num.setText(bean.getCollects());
    }

    /**
     * 记录分享
     */
    private  void recordShareCount() {
        // Records one share for this topic; on success the counters are fetched again so the share
        // total includes it.
        try {
            Map<String, String> mMap = new HashMap<>();
            mMap.put("subject_id", subject_id);//话题主题
            String url = "http://app.service.example/api" + Apis.share_record;
            new HttpRequestTask(context, url, mMap, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String responses) {
                    refershBottomCountViewData();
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
