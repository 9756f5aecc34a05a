/*
 * Shows one course's detail screen from the "course_id" extra. Cached detail JSON is rendered
 * first, and fresh detail and group-buy state are then fetched over HTTP. Both results drive the
 * purchase, group-buy and study-center buttons. The screen also handles the collect toggle and,
 * for supplier 2, an embedded video player. The two responses can arrive in either order and both
 * call setRightBtnViewData, so the later one sets the final button state. playVideo and
 * saveStudyProgress rely on kcxqData and mHomeAdapter, which only handlerData assigns.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseShareActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.CommonAdapterHelper;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.CurriculumAdapter;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcLevel;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcxqData;
import com.fenvonor.bolezhicai.ui.curriculum.bean.TeamRoot;
import com.fenvonor.bolezhicai.ui.curriculum.bean.TeamUser;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.TimeUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CurriculumActivity extends BaseShareActivity {

    private static final String TAG = CurriculumActivity.class.getSimpleName();

    /**
     * Request codes for the player activities. onActivityResult restores the hardware layer for
     * both, but only REQUEST_CODE_WEB_VIDEO also saves study progress as finished.
     */
    public final static int REQUEST_CODE_WEB_VIDEO = 200;
    public final static int REQUEST_CODE_STARY_VIDEO = 201;
    @BindView(R.id.id_tab_stl)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.home_page_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.id_sc_iv)
    ImageView id_sc_iv;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.id_pay_tv)
    TextView id_pay_tv;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.id_team_pay_tv)
    TextView id_team_pay_tv;
    @BindView(R.id.id_kf_iv)
    ImageView id_kf_iv;

    @BindView(R.id.ll_team)
    View ll_team;
    @BindView(R.id.iv_team_head)
    ImageView iv_team_head;
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;
    @BindView(R.id.tv_team_time)
    CountdownView tv_team_time;
    @BindView(R.id.btn_go_team)
    View btn_go_team;


    /**
     * isSc records whether the pending request is a collect (true) or uncollect (false), so the
     * shared success callback knows how to read the response.
     */
    boolean isSc = true;
    boolean isJrxx = true;


    private CurriculumAdapter mHomeAdapter;


    /**
     * isPlay becomes true once the inline player is prepared and isPause follows onPause/onResume;
     * together they decide whether rotation may go fullscreen.
     */
    private boolean isPlay;
    private boolean isPause;

    private KcxqData kcxqData;
    private String courseId;
    /**
     * 0 means not collected; a non-zero value is the server's id for the collection, sent back
     * when uncollecting.
     */
    private int collect_id;
    /**
     * A value above 0 means the course is already in the user's study center; it is synced into
     * kcxqData after joining.
     */
    private int study_id;

    private OrientationUtils orientationUtils;

    /**
     * Static launcher; the "course_id" extra it sets is what onCreate and onNewIntent read.
     */
    public static void jumpCurriculumActivity(Context context,
                                              String course_id) {
        Intent intent = new Intent(context, CurriculumActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    /**
     * Share parameters carry the current course id with course type "6".
     */
    @Override
    public PayParms getShareParms() {
        PayParms payParms = new PayParms();
        payParms.setCourse_id(courseId);
        payParms.setCourse_type("6");
        return payParms;
    }

    @Override
    @Subscribe
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_curriculum);
        courseId = getIntent().getStringExtra("course_id");
        // getWebData only controls the loading page; the network request in getMoreData runs
        // either way. With a cached copy the screen renders at once and the refresh happens
        // silently.
        boolean getWebData = true;
        try {
            // The cache key is the prefix plus the course id, the same key getMoreData writes
            // after a successful fetch.
            String cache = P.getString(context, "SP_COURSE_INFO_CACHE_" + courseId);
            //手机没有数据去网络请求
            if (!TextUtils.isEmpty(cache)) {
                getWebData = false;
                handlerData(cache, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getMoreData(getWebData);
        // Fetched alongside the detail; its callback re-runs setRightBtnViewData with group-buy
        // information.
        getHttpTeam();
    }

    /**
     * 初始化播放器
     */
    private void initVideo() {

        /**
         * 设置占位图片
         */
        ImageView imageView = new ImageView(this);
        // Placeholder shown before playback starts.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_bg_zycp_mnzt);
        videoPlayer.setThumbImageView(imageView);
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回按钮
        videoPlayer.getBackButton().setVisibility(View.GONE);

        /**
         * 加载屏幕切换工具类
         */
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置旋转
        orientationUtils.setEnable(false);
        //是否旋转锁屏配置
        orientationUtils.setOnlyRotateLand(true);
        videoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setRotateViewAuto(false);
        //初始化点击事件
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's web view is switched to a software layer while the player is
                // fullscreen. onQuitFullscreen and onActivityResult switch it back to hardware.
                mHomeAdapter.setWebViewLayerType(View.LAYER_TYPE_SOFTWARE);
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });
        videoPlayer.setIsTouchWiget(true);
        //返回按钮
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /**设置回调*/
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // When playback ends the cover is shown again and progress is saved with
                // finished=false.
                ivCover.setVisibility(View.VISIBLE);
                saveStudyProgress(false);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                L.i(TAG, "onQuitFullscreen");
                if (orientationUtils != null) {
                    // Returns the screen to portrait before the web view layer is restored.
                    orientationUtils.backToProtVideo();
                }
                mHomeAdapter.setWebViewLayerType(View.LAYER_TYPE_HARDWARE);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                L.i(TAG, "onEnterFullscreen");
                super.onEnterFullscreen(url, objects);
            }
        });

    }

    /**
     * Ignores a null level. Otherwise it launches the separate player activity with the course and
     * catalogue ids. The adapter that calls this exists only after handlerData has set kcxqData.
     */
    public void playVideo(KcLevel kcLevel) {
        if (kcLevel == null) {
            return;
        }

        mHomeAdapter.setWebViewLayerType(View.LAYER_TYPE_SOFTWARE);
        CurriculumPlayerActivity.jumpCurriculumPlayerActivity(this,
                kcxqData.getCourse_id(), kcLevel.getCata_id(), REQUEST_CODE_STARY_VIDEO);
    }

    /**
     * Prefers the full play URL and falls back to the trial URL when it is null or empty, e.g.
     * play_url "" and play_url_try "a.mp4" give "a.mp4".
     */
    public String getVideoUrl(KcLevel kcLevel) {
        String url;
        if (!TextUtils.isEmpty(kcLevel.getPlay_url())) {
            url = kcLevel.getPlay_url();
        } else {
            url = kcLevel.getPlay_url_try();
        }
        return url;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards lifecycle pauses to the inline player and records them for
        // onConfigurationChanged.
        videoPlayer.onVideoPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released directly only if it was ever prepared; the global manager
        // release runs regardless.
        if (isPlay && videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {

        // Back is consumed in stages: first leave landscape if orientationUtils reports it
        // rotated, then leave window fullscreen. Only after both are done are the callbacks from
        // initVideo detached and the activity finished.
        if (orientationUtils != null && orientationUtils.backToProtVideo() > 0) {
            return;
        }

        try {
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * 保存学习进度
     *
     * @param finished
     */
    public void saveStudyProgress(boolean finished) {
        // Progress is saved only for a course in the study center, using the adapter's last item
        // as the catalogue entry. The flag goes out as a string: true sends "0", false sends "1".
        // Both results of the request are ignored.
        if (kcxqData.getStudy_id() > 0 && mHomeAdapter.getLastItem() != null) {
            Map<String, String> parms = new HashMap<>();
            parms.put("customer_id", Config.getMyCustomer_id(context));
            parms.put("study_id", "" + kcxqData.getStudy_id());
            parms.put("cata_id", "" + mHomeAdapter.getLastItem().getCata_id());
            parms.put("finished", "" + (finished ? "0" : "1"));
            try {
                new HttpRequestTask(context, "https://courses.example/api/c/course_study/save_progress.php", parms, new HttpRequestTask.OnResult() {

                    @Override
                    public void onFailed(String msg) {
                    }

                    @Override
                    public void onSuccess(String url, String content) {
                    }

                }).request();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.id_sc_iv, R.id.id_pay_tv,
            R.id.id_team_pay_tv, R.id.tv_join, R.id.id_kf_iv, 2131363024})
    void click(View v) {
        // Every handled id except tv_join first returns early in tourist mode; joining the study
        // center is not gated here.
        switch (v.getId()) {
            case R.id.id_sc_iv:
                if (isTouristMode(context)) return;
                clickSc();
                break;
            case R.id.id_kf_iv:
                if (isTouristMode(context)) return;
                CommonJump.jumpKF(context);
                break;
            case R.id.id_pay_tv:
                if (isTouristMode(context)) return;
                PayParms payParms = new PayParms();
                // Course type "1" with no team fields is a single purchase at the discounted
                // price.
                payParms.setCourse_id(courseId).setCourse_type("1");
                ConfirmOrderActivity.jumpConfirmOrderActivity(context, payParms);
                break;
            case R.id.id_team_pay_tv:
                if (isTouristMode(context)) return;
                payParms = new PayParms();
                // is_team "1" without a team_id starts a new group; joining an existing group also
                // passes team_id (see btn_go_team).
                payParms.setCourse_id(courseId).setCourse_type("1").setIs_team("1");
                ConfirmOrderActivity.jumpConfirmOrderActivity(context, payParms);
                break;
            case R.id.tv_join:
                clickJoinStudyCenter();
                break;
        }
    }


    /**
     * Toggles collection. With collect_id 0 it calls the collect endpoint without collect_id;
     * otherwise it calls the uncollect endpoint with it. Example: collect_id 0 gets a response
     * collect_id 57, the icon fills, and the next click sends collect_id=57 to uncollect. On
     * failure only a toast is shown and the state is unchanged.
     */
    private void clickSc() {
        Map<String, String> parms = new HashMap<>();
        parms.put("course_id", courseId);
        if (collect_id != 0) {
            parms.put("collect_id", "" + collect_id);
        }
        try {
            String url;
            if (collect_id == 0) {
                url = "https://courses.example/api/c/course/collect.php";
                isSc = true;
            } else {
                isSc = false;
                url = "https://courses.example/api/c/course/uncollect.php";
            }
            new HttpRequestTask(context, url, parms, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String url, String content) {
                    if (isSc) {
                        JSONObject obj = JSONObject.parseObject(content);
                        collect_id = obj.getInteger("collect_id");
                    } else {
                        collect_id = 0;
                    }
                    // The icon and the toast both follow the resulting collect_id, not isSc.
                    setCollectView();

                    if (collect_id != 0) {
                        T.show("收藏成功");
                    } else {
                        T.show("取消收藏成功");
                    }
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }

            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Rotation switches to fullscreen only while a prepared video is playing and not
            // paused. Auto-rotation is then disabled again.
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            orientationUtils.setEnable(false);
        }
    }

    /**
     * Adds the course to the study center. The returned study_id drives the button state, and a
     * response that fails to parse counts as 0.
     */
    public void clickJoinStudyCenter() {
        Map<String, String> parms = new HashMap<>();
        parms.put("course_id", courseId);
        try {
            new HttpRequestTask(context, "https://courses.example/api/c/course_study/add.php", parms, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String url, String content) {
                    try {
                        JSONObject obj = JSONObject.parseObject(content);
                        study_id = obj.getInteger("study_id");
                    } catch (Exception e) {
                        e.printStackTrace();
                        study_id = 0;
                    }
                    setStudyCenterView();

                    if (study_id != 0) {
                        T.show("您已成功加入学习中心");
                    } else {
                        T.show("取消收藏成功");
                    }

                    // Keeps kcxqData in step so saveStudyProgress sees the new study id.
                    if (kcxqData != null) {
                        kcxqData.setStudy_id(study_id);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }

            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument only decides whether the loading page is shown. A successful response
     * re-renders as fresh data and replaces the cached JSON; a failure keeps whatever is on screen
     * and shows a toast.
     */
    public void getMoreData(boolean getWebData) {
        if (getWebData) {
            showLoadingPage();
        }
        Map<String, String> parms = new HashMap<>();
        parms.put("course_id", courseId);
        try {
            new HttpRequestTask(context, "https://courses.example/api/c/course/detail.php", parms, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String url, String content) {
                    hideLoadingPage();

                    handlerData(content, false);
                    P.putString(context,
                            "SP_COURSE_INFO_CACHE_" + courseId, content);
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    hideLoadingPage();
                    L.i(TAG, "fail : " + msg);
                }

            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the detail JSON and refreshes every dependent view. With isCache true the buy and
     * join buttons are hidden, so only network data decides the purchase state. The video player
     * is set up only when supplier is 2.
     */
    private void handlerData(String content, boolean isCache) {
        kcxqData = JSONObject.parseObject(content, KcxqData.class);
        collect_id = kcxqData.getCollect_id();
        setCollectView();

        if (!isCache) {
            setRightBtnViewData();
        } else {
            id_pay_tv.setVisibility(View.GONE);
            tvJoin.setVisibility(View.GONE);
        }

        setCurriculumAdapter();
        loadCover();
        setTitleText(kcxqData.getCourse_name());

        if (kcxqData.getSupplier() == 2) {
            initVideo();
        }
    }

    /**
     * Called for fresh detail data and again whenever the group-buy state arrives. For a course
     * with order id "0" that is not free, it shows purchase buttons; any other course goes to
     * setStudyCenterView. In getHttpTeam's callback this runs inside a try, so an exception such
     * as kcxqData not yet being set is only printed.
     */
    private void setRightBtnViewData() {
        study_id = kcxqData.getStudy_id();

        if (kcxqData.getOrder_id().equals("0") && kcxqData.getFree() == 0) {
            id_pay_tv.setVisibility(View.VISIBLE);
            // With group-buy allowed, both buttons show two-line labels: group price and single
            // price. Without it, one single-price button is shown.
            if (teamRoot != null && teamRoot.getCan_team() == 1) {
                id_team_pay_tv.setVisibility(View.VISIBLE);
                id_team_pay_tv.setText("发起拼单\n￥" + teamRoot.getTeam_price());
                id_pay_tv.setText("单独购买\n￥" + kcxqData.getDisc_price());

                // An open group with a team id shows the panel with the remaining member count and
                // the first member's avatar. Its join button targets that team.
                if (teamRoot.getTeam() != null && !TextUtils.isEmpty(teamRoot.getTeam().getTeam_id())) {
                    ll_team.setVisibility(View.VISIBLE);
                    tv_team_num.setText("还差" + teamRoot.getTeam().getTeam_remain() + "人拼成");
                    if (teamRoot.getTeam().getMember_list() != null && teamRoot.getTeam().getMember_list().size() > 0) {
                        GlideUtils.loadHead(context, iv_team_head, ((TeamUser) teamRoot.getTeam().getMember_list().get(0)).getHead_img());
                    }

                    if (!TextUtils.isEmpty(teamRoot.getTeam().getEnd_time())) {
                        // Remaining milliseconds are the parsed end time minus now. An end ten
                        // minutes ahead gives 600000 and starts the countdown; a past end is
                        // non-positive and hides it.
                        long time = TimeUtil.getDateyyyyMMddHHmmss(teamRoot.getTeam().getEnd_time()).getTime() - System.currentTimeMillis();
                        refreshTime(tv_team_time, time);

                    } else {
                        tv_team_time.stop();
                        tv_team_time.allShowZero();
                        tv_team_time.setVisibility(View.GONE);
                    }

                    btn_go_team.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PayParms payParms = new PayParms();
                            payParms.setCourse_id(courseId).setCourse_type("1").setTeam_id(teamRoot.getTeam().getTeam_id()).setIs_team("1");
                            ConfirmOrderActivity.jumpConfirmOrderActivity(context, payParms);
                        }
                    });

                } else {
                    ll_team.setVisibility(View.GONE);
                }
            } else {
                id_team_pay_tv.setVisibility(View.GONE);
                id_pay_tv.setText("立即购买  ￥" + kcxqData.getDisc_price());
            }

            tvJoin.setVisibility(View.GONE);
        } else {
            setStudyCenterView();
        }
    }


    private void loadCover() {
        GlideUtils.loadImageNoRadis(context, ivCover, kcxqData.getCover());
    }

    /**
     * The first call builds the adapter, binds the tabs and registers the play callback; later
     * calls only push new data. Offscreen limit 2 keeps neighbouring pages alive.
     */
    private void setCurriculumAdapter() {
        if (mHomeAdapter != null) {
            mHomeAdapter.setChangeData(kcxqData);
        } else {
            mHomeAdapter = new CurriculumAdapter(getSupportFragmentManager(),
                    context, kcxqData);
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(mHomeAdapter);
            mSlidingTab.setTabSpaceEqual(true);
            mSlidingTab.setViewPager(mViewPager);
            mViewPager.setCurrentItem(0);

            mHomeAdapter.setOnPlayVideo(new CommonAdapterHelper.OnPlayVideo() {
                @Override
                public void playVideo(KcLevel kcLevel) {
                    CurriculumActivity.this.playVideo(kcLevel);
                }
            });
        }
    }

    private void setCollectView() {
        if (collect_id == 0) {
            id_sc_iv.setImageResource(R.mipmap.ic_un_collection_kc);
        } else {
            id_sc_iv.setImageResource(R.mipmap.ic_sc_ok);
        }
    }

    /**
     * Hides both purchase buttons. The join button shows only when study_id is 0 or below and the
     * course either is free or has an order whose team id is empty or whose team_state is 1.
     * Example: free 1, study_id 0 shows it; study_id 5 hides it.
     */
    private void setStudyCenterView() {
        id_pay_tv.setVisibility(View.GONE);
        id_team_pay_tv.setVisibility(View.GONE);

        if (study_id > 0 || !(kcxqData.getFree() == 1 ||
                (!kcxqData.getOrder_id().equals("0")
                        && (TextUtils.isEmpty(kcxqData.getTeam_id()) || kcxqData.getTeam_state() == 1)))) {
            tvJoin.setVisibility(View.GONE);
        } else {
            tvJoin.setVisibility(View.VISIBLE);

            // A positive millisecond value switches the label to a free-until message with the
            // free end time.
            if (kcxqData.getMillisecond() > 0) {
                tvJoin.setText("0元立即学习" + " \n " + kcxqData.getFree_end_time() + "恢复原价");
            } else {
                tvJoin.setText("加入学习中心");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both player results restore the hardware layer that playVideo or the fullscreen button
        // switched off.
        if (requestCode == REQUEST_CODE_WEB_VIDEO) {
            mHomeAdapter.setWebViewLayerType(View.LAYER_TYPE_HARDWARE);
            saveStudyProgress(true);
        } else if (requestCode == REQUEST_CODE_STARY_VIDEO) {
            mHomeAdapter.setWebViewLayerType(View.LAYER_TYPE_HARDWARE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reuses this instance for another course. A missing or empty id is ignored; otherwise the new
     * course's cache is rendered and both requests are refetched without the loading page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String course_id = intent.getStringExtra("course_id");
        if (!TextUtils.isEmpty(course_id)) {
            courseId = course_id;
            try {
                String cache = P.getString(context, "SP_COURSE_INFO_CACHE_" + courseId);
                if (!TextUtils.isEmpty(cache)) {
                    handlerData(cache, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            getMoreData(false);
            getHttpTeam();
        }
    }

    @Override
    protected String getShareRecordType() {
        // Share record type for this screen.
        return "2";
    }


    /**
     * Null until the group-buy response arrives; setRightBtnViewData treats null as group-buy not
     * allowed.
     */
    TeamRoot teamRoot;

    /**
     * Requests the group-buy state for the course with course type "1". A parsed non-null result
     * refreshes the purchase buttons.
     */
    private void getHttpTeam() {
        try {
            String url = "https://courses.example/api" + Apis.team_state;
            Map<String, String> parms = new HashMap<>();
            parms.put("course_id", courseId);
            parms.put("course_type", "1");
            new HttpRequestTask(context, url, parms, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String url, String content) {
                    try {
                        teamRoot = JSONObject.parseObject(content, TeamRoot.class);
                        if (teamRoot != null) {
                            setRightBtnViewData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }

            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A positive time starts the countdown and hides the group panel when it ends. requestLayout
     * is posted so the view remeasures after starting. Zero or negative time stops it, zeroes the
     * digits and hides it.
     */
    public void refreshTime(final CountdownView mCvCountdownView, long time) {
        if (time > 0) {
            mCvCountdownView.start(time);
            mCvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    ll_team.setVisibility(View.GONE);
                }
            });

            mCvCountdownView.setVisibility(View.VISIBLE);
            mCvCountdownView.post(new Runnable() {
                @Override
                public void run() {
                    mCvCountdownView.requestLayout();
                }
            });
        } else {
            mCvCountdownView.stop();
            mCvCountdownView.allShowZero();
            mCvCountdownView.setVisibility(View.GONE);
        }
    }
}
