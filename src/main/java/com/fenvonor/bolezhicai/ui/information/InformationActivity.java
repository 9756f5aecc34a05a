/*
 * Shows one information article with its title, publish date, HTML body and author row, and lets
 * the user collect or share it. onCreate reads the info id, title and isMine flag from the
 * launching intent, registers a PartControl listener, then requests the article from the normal or
 * "my" detail endpoint depending on isMine. That listener's onSuccess fills the views and loads
 * the HTML into the WebView, and adds an author avatar row when the customer has an id. The same
 * listener also receives the share-image reply: once getShareImg sets isShare, incoming data is
 * stored as the cover and the share dialog opens. Collecting goes through HttpRequestTask, and
 * each success flips isCollect and the icon.
 */
package com.fenvonor.bolezhicai.ui.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.information.bean.InformationBean;
import com.fenvonor.bolezhicai.ui.micro.PartCartHeadViewHolder;
import com.fenvonor.bolezhicai.ui.micro.PartCartList;
import com.fenvonor.bolezhicai.ui.micro.PartControl;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.util.dialog.ShareDialog;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.L;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationActivity extends BaseActivity {

    private InformationBean informationBean;
    /**
     * True when the article has no positive collect id, so the next click calls the collect
     * endpoint; false means the next click uncollects using the stored collect id.
     */
    private Boolean isCollect;
    /**
     * Only "1" is ever stored here besides the default; it selects the mydetail endpoint, shows
     * the status text and hides the collection box.
     */
    private String isMine = "0";
    /**
     * Decides which branch the shared PartControl listener's onSuccess takes.
     */
    private Boolean isShare = false;
    private String htmlContent;
    /**
     * Static, so it holds whichever title was last set by JumpToInformation or onCreate, across
     * all instances.
     */
    private static String infoTitle = "";

    @BindView(R.id.wv_web_view)
    WebView wvWebView;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.tv_info_time)
    TextView tvInfoTime;
    @BindView(R.id.ll_info_avatar_box)
    LinearLayout llInfoAvatarBox;
    @BindView(R.id.tv_question_status)
    TextView tvQuestionStatus;
    @BindView(R.id.rl_collection_box)
    RelativeLayout rlCollectionBox;
    @BindView(R.id.sv_box)
    ScrollView svBox;

    /**
     * Defaults the title to the industry-news label and isMine to "0".
     */
    public static void JumpToInformation(Context context, String info_id) {
        JumpToInformation(context, info_id, "行业资讯", "0");
    }

    public static void JumpToInformation(Context context, String info_id, String title) {
        JumpToInformation(context, info_id, title, "0");
    }

    public static void JumpToInformation(Context context, String info_id, String title, String isMine) {

        Intent intent = new Intent(context, InformationActivity.class);
        intent.putExtra("info_id", info_id);
        intent.putExtra("title", title);
        intent.putExtra("isMine", isMine);

        // The static title is written before launch; onCreate later replaces it with the intent
        // extra.
        infoTitle = title;
        FileUtils.JumpToIn(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_information);

        if (getIntent() != null) {
            infoTitle = getIntent().getStringExtra("title");
            setTitleText(infoTitle);

            // Only the exact value "1" changes the layout; null or any other value keeps the
            // default "0".
            if (getIntent().getStringExtra("isMine") != null && getIntent().getStringExtra("isMine").equals("1")) {
                isMine = getIntent().getStringExtra("isMine");
                tvQuestionStatus.setVisibility(View.VISIBLE);
                rlCollectionBox.setVisibility(View.GONE);
            }
        }

        // The listener is registered before the detail request so the reply has a handler.
        initData();
        getMoreData();

        // Assigned last; setAvatar reads mContext, so it must run after this line.
        mContext = context;
    }

    private Context mContext;

    /**
     * Wraps the single customer object in a one-element JSONArray so PartCartList can parse it as
     * a card list, takes its first card, and appends the resulting row to the avatar box.
     */
    public void setAvatar() {

        View viewHead = LayoutInflater.from(mContext).inflate(R.layout.item_micro_workplace_avatar, null);
        PartCartHeadViewHolder holder = new PartCartHeadViewHolder(viewHead, mContext);
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(informationBean.getCustomer());

        List<PartCardBean> model = new PartCartList(mContext, jsonArray + "").getMoreList();
        PartCardBean card = model.get(0);
        card.setHasRightFollow(false);
        card.setFollow_id(informationBean.getFollow_id());
        // For example follow_id 0 hides the follow control and 5 shows it.
        card.setShowFollow(informationBean.getFollow_id() > 0);


        holder.setAvatar(card, holder, 1);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
        llInfoAvatarBox.addView(holder.itemView);
    }


    @OnClick({R.id.ll_collect_box, R.id.ll_share_box})
    void click(View view) {
        // Clicks are ignored until the detail reply has filled informationBean.
        if (informationBean == null) return;
        switch (view.getId()) {
            case R.id.ll_collect_box:
                if (isTouristMode(context))
                    return;
                setCollect();
                break;
            case R.id.ll_share_box:
                // With a cover the dialog opens at once; without one the image is fetched first
                // and the dialog opens from the listener's share branch.
                if (!TextUtils.isEmpty(informationBean.getCover()))
                    shareInfo();
                else
                    getShareImg();
                break;
        }
    }

    private void setViewDataByWebView() {

        WebSettings webSettings = wvWebView.getSettings();
        webSettings.setSupportZoom(false);

        webSettings.setJavaScriptEnabled(true);
        // Returning true for ACTION_MOVE consumes drags so the WebView does not scroll them
        // itself; other actions still reach it.
        wvWebView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);

        wvWebView.loadDataWithBaseURL(null, getHtmlData(htmlContent), "text/html", "UTF-8", null);
    }

    /**
     * Wraps the body in a page whose viewport matches the device width with zoom off, and caps
     * image width at 100% so pictures fit the screen.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    private void shareInfo() {

        ShareBean shareBean = new ShareBean(informationBean.getTitle(), informationBean.getBrief(), informationBean.getTitle(), informationBean.getBrief(), informationBean.getCover(), "http://h5.example/subject.php" + "?info_id=" + informationBean.getInfo_id());
        shareBean.setTypeRecord("1");
        ShareDialog.newInstance(context).builder(shareBean).show();
    }

    private void initData() {

        PartControl.setControlListen(new PartControl.ControlListen() {
            @Override
            public void onSuccess(String data) {

                if (!isShare) {
                    informationBean = JSONObject.parseObject(data, InformationBean.class);

                    htmlContent = informationBean.getContent();
                    tvInfoTitle.setText(informationBean.getTitle());

                    String publish_time = informationBean.getPublish_time();
                    setTitleByServer();
                    // Keeps only the text before the first space; publish_time must contain a
                    // space, because indexOf returning -1 makes substring throw.
                    tvInfoTime.setText("发布时间：" + publish_time.substring(0, publish_time.indexOf(" ")));

                    // For example a collect id of null or 0 gives true and the uncollected icon,
                    // while 12 gives false and the collected icon.
                    isCollect = informationBean.getCollect_id() == null || informationBean.getCollect_id() <= 0;
                    if (!isCollect) {
                        ivCollect.setBackgroundResource(R.mipmap.ic_collection);
                    } else
                        ivCollect.setBackgroundResource(R.mipmap.ic_un_collection);

                    setViewDataByWebView();

                    if (informationBean.getCustomer() != null && informationBean.getCustomer().getCustomer_id() != null)
                        setAvatar();

                } else {
                    // In the share branch the reply is the image, saved as the cover so later
                    // shares skip the fetch.
                    informationBean.setCover(data);
                    shareInfo();
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * A non-empty ad name from the server replaces the title taken from the intent.
     */
    private void setTitleByServer() {
        String title = informationBean.getAd_name();
        if (!TextUtils.isEmpty(title))
            setTitleText(title);
    }

    private void getShareImg() {
        isShare = true;


        // The share-image request sends no parameters.
        Map<String, String> params = new HashMap<>();

        String url = "http://app.example/api/u/customer/sharimg.php";
        PartControl.GetData(context, params, url);
    }

    private void getMoreData() {
        Map<String, String> params = new HashMap<>();
        params.put("info_id", getIntent().getStringExtra("info_id"));

        String url;
        if (isMine.equals("0"))
            url = "http://app.example/api/m/info/detail.php";
        else
            url = "http://app.example/api/m/info/mydetail.php";

        PartControl.GetData(context, params, url);
    }

    private void setCollect() {

        Map<String, String> params = new HashMap<>();
        params.put("info_id", getIntent().getStringExtra("info_id"));

        try {

            String url;
            if (isCollect) {
                url = "http://app.example/api/m/info/collect.php";
            } else {
                url = "http://app.example/api/m/info/uncollect.php";
                // Uncollecting needs the collect id stored from the detail reply or from the last
                // collect reply.
                params.put("collect_id", "" + informationBean.getCollect_id());
            }

            L.i("LOG_I", params + "");
            new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {

                        @Override
                        public void onSuccess(String which, String result) {
                            L.i("LOG_I", result);

                            // This exact reply text means the cancel succeeded; any other reply is
                            // parsed as JSON carrying the new collect_id.
                            if (result.equals("取消成功")) {
                                ivCollect.setBackgroundResource(R.mipmap.ic_un_collection);
                            } else {
                                JSONObject object = JSONObject.parseObject(result);
                                ivCollect.setBackgroundResource(R.mipmap.ic_collection);
                                informationBean.setCollect_id(object.getInteger("collect_id"));
                            }
                            // Flipped after either branch so the next click calls the opposite
                            // endpoint.
                            isCollect = !isCollect;
                        }

                        @Override
                        public void onFailed(String err) {
                            L.i("LOG_I", err);
                        }
                    }

            ).request();
        } catch (Exception e) {
            // Exceptions raised while building or sending the request are only logged, and the
            // collect state stays unchanged.
            e.printStackTrace();
        }
    }


}
