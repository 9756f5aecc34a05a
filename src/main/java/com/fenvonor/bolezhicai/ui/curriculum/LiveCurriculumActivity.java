/*
 * Shows one live course's detail screen for the course_id intent extra and drives buying, group
 * buying, signup, favouriting, the live-room entry and replay playback from it. Two requests run
 * at creation, again on a new intent and again when the catalogue asks for a refresh. The
 * lesson-list response fills liveCurriculunBean, firstLiveBean and isFinishedAndNoUrl, then
 * redraws the header, buttons, cover and pager. The team-state response fills teamRoot and redraws
 * the buttons again, so the bottom bar reflects both results. Lesson taps from the pager come back
 * through a callback that checks signup, free and sign state before playVideo, and the embedded
 * player follows the activity's pause, resume, back and destroy steps.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseShareActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.helper.LiveHelper;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.LiveCatalogueAdapter;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.LiveCurriculumAdapter;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCurriculunBean;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveLessonBean;
import com.fenvonor.bolezhicai.ui.curriculum.bean.TeamRoot;
import com.fenvonor.bolezhicai.ui.curriculum.bean.TeamUser;
import com.fenvonor.bolezhicai.ui.curriculum.fragment.LiveCatalogueFragment;
import com.fenvonor.bolezhicai.ui.order.ConfirmOrderActivity;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.L;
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

/**
 * 描述：直播课程详情页面
 */
public class LiveCurriculumActivity extends BaseShareActivity {
    /**
     * Used only as the log tag for player and request log lines.
     */
    private static final String TAG = LiveCurriculumActivity.class.getSimpleName();

    @BindView(R.id.tv_curriculum_name)
    TextView tv_curriculum_name;
    @BindView(R.id.id_pay_tv)
    TextView id_pay_tv;
    @BindView(R.id.ll_team)
    View ll_team;
    @BindView(R.id.iv_team_head)
    ImageView iv_team_head;
    @BindView(R.id.tv_team_time)
    CountdownView tv_team_time;
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;
    @BindView(R.id.btn_go_team)
    View btn_go_team;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.id_team_pay_tv)
    TextView id_team_pay_tv;
    @BindView(R.id.tv_curriculum_hour)
    TextView tv_curriculum_hour;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_provider)
    TextView tv_provider;

    @BindView(R.id.id_tab_stl)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.home_page_view_pager)
    ViewPager mViewPager;

    /**
     * Created on the first successful load; later loads only push the new bean into it, so its
     * listeners are registered once.
     */
    private LiveCurriculumAdapter mHomeAdapter;

    /**
     * Set from the intent extra in onCreate and onNewIntent; every request and order built here
     * sends it as course_id.
     */
    private String courseId;

    /**
     * The extra key written here must match the key read in onCreate and onNewIntent.
     */
    public static void jumpLiveCurriculumActivity(Context context, String course_id) {
        Intent intent = new Intent(context, LiveCurriculumActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    /*****************视频播放相关字段*************************/
    @BindView(R.id.id_sc_iv)
    ImageView id_sc_iv;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer videoPlayer;
    /**
     * Set to true in onPrepared and never cleared; it gates the player release in onDestroy and
     * the rotation handling in onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * Mirrors the activity lifecycle so that configuration changes are ignored while the screen is
     * paused.
     */
    private boolean isPause;
    private OrientationUtils orientationUtils;
    /**
     * Zero or less means not favourited; a positive value is the id returned by the collect
     * request and is sent back to undo it.
     */
    private int collect_id;

    @BindView(R.id.id_live_play_bg)
    View id_live_play_bg;
    @BindView(R.id.id_live_play)
    View id_live_play;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @Override
    @Subscribe
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be bound before anything else, because initVideo and the pager listener
        // use bound fields.
        bindView(R.layout.activity_live_curriculum);
        // courseId has to be read before the two requests below, since both put it into their
        // parameters.
        courseId = getIntent().getStringExtra("course_id");
        // Both callbacks of getMoreData hide this page, on success and on failure.
        showLoadingPage();
        getMoreData();
        getHttpTeam();
        initVideo();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the second page re-requests the lesson list; the other pages trigger
                // no reload.
                if (1 == position) {
                    getMoreData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected String getShareRecordType() {
        return "3";
    }

    @Override
    public PayParms getShareParms() {
        PayParms payParms = new PayParms();
        payParms.setCourse_id(courseId);
        // Course type "5" is also what both purchase buttons and the join-team button send, so the
        // share and order parameters agree.
        payParms.setCourse_type("5");

        return payParms;
    }

    /**
     * 初始化视频播放器
     */
    private void initVideo() {

        // This image is shown as the thumbnail until playback starts.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_bg_zycp_mnzt);
        videoPlayer.setThumbImageView(imageView);

        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);

        //不支持旋转屏幕
        orientationUtils.setEnable(false);
        orientationUtils.setOnlyRotateLand(true);

        //自动全屏
        videoPlayer.setAutoFullWithSize(true);
        // The player is kept rather than released when audio focus is lost.
        videoPlayer.setReleaseWhenLossAudio(false);

        videoPlayer.setShowFullAnimation(true);

        videoPlayer.setRotateViewAuto(false);

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation helper is updated before the player enters window fullscreen, so
                // a later backToProtVideo can restore portrait.
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Completion shows the cover again, preparation marks isPlay, and leaving fullscreen
        // returns the screen to portrait.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                showCover(true);
                // The boolean overload has an empty body, so completion sends no request.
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
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                L.i(TAG, "onEnterFullscreen");
                super.onEnterFullscreen(url, objects);
            }
        });
    }


    /**
     * 播放视频
     *
     * @param liveLessonBean
     */
    public void playVideo(LiveLessonBean liveLessonBean) {
        // A lesson without a playback URL does nothing at all; a missing lesson name falls back to
        // a fixed title.
        if (!TextUtils.isEmpty(liveLessonBean.getPlayback_url())) {
            String title = TextUtils.isEmpty(liveLessonBean.getLesson_name()) ? "课程视频" : liveLessonBean.getLesson_name();
            videoPlayer.setUp(liveLessonBean.getPlayback_url(), true, title);
            videoPlayer.startPlayLogic();
            showCover(false);
            // Progress is reported when playback starts, with the lesson id turned into a string.
            saveStudyProgress("" + liveLessonBean.getLesson_id());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the player, and isPause is updated so
        // onConfigurationChanged can skip paused states.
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
        // The current player is released only if it was ever prepared; releaseAllVideos and the
        // orientation listener release run in every case.
        if (isPlay) {
            if (null != videoPlayer) {
                videoPlayer.getCurrentPlayer().release();
            }
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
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
     * Clicks are dispatched by view id; tourist mode blocks customer service and both purchase
     * paths before any action.
     */
    @OnClick({R.id.tv_join, R.id.id_kf_iv, R.id.id_team_pay_tv, R.id.id_pay_tv, R.id.id_live_play, R.id.id_live_play_bg})
    void click(View view) {
        switch (view.getId()) {
            case R.id.id_kf_iv:
                //游客模式不可操作
                if (isTouristMode(context)) return;
                CommonJump.jumpKF(context);
                break;
            case R.id.id_sc_iv:
                //游客模式不可操作
                if (isTouristMode(context)) return;
                clickSc();
                break;
            case R.id.tv_join:
                clickJoinStudyCenter(true);
                break;
            case R.id.id_live_play:
            case R.id.id_live_play_bg:
                // Until the first lesson list arrives nothing happens. The live room opens only
                // when signup_id is above 0 and a lesson with live_state 1 was found, and it
                // receives that lesson's ids as strings.
                if (liveCurriculunBean == null) return;
                if (liveCurriculunBean.getCourse().getSignup_id() > 0) {
                    if (firstLiveBean != null) {
                        new LiveHelper().
                                jumpLive(view.getContext(), firstLiveBean.getLesson_id() + "", firstLiveBean.getCourse_id() + "");
                    } else {
                        T.show("还未开始直播");
                    }
                } else {
                    T.show("你还未报名该课程");
                }
                break;
            case R.id.id_team_pay_tv:
                // isFinishedAndNoUrl is checked before tourist mode, so its notice dialog appears
                // even for tourists. This path sends is_team "1" without a team id, which starts a
                // new group purchase; joining an existing group goes through btn_go_team instead.
                if (isFinishedAndNoUrl()) return;
                //游客模式不可操作
                if (isTouristMode(context)) return;
                PayParms payParms = new PayParms();
                payParms.setCourse_id(courseId)
                        .setCourse_type("5")
                        .setIs_team("1");

                ConfirmOrderActivity.jumpConfirmOrderActivity(context, payParms);
                break;
            case R.id.id_pay_tv:
                // Single purchase uses the same checks and parameters as the team path, except
                // that is_team is left unset.
                if (isFinishedAndNoUrl()) return;
                //游客模式不可操作
                if (isTouristMode(context)) return;
                PayParms payParms1 = new PayParms();
                payParms1.setCourse_id(courseId)
                        .setCourse_type("5");

                ConfirmOrderActivity.jumpConfirmOrderActivity(context, payParms1);
                break;
        }
    }


    /**
     * Recomputed by each lesson-list load: true when the course's sign_state is 0 and no lesson
     * has a playback URL.
     */
    boolean isFinishedAndNoUrl = false;

    //是不是已结束并且没有回放
    public boolean isFinishedAndNoUrl() {
        if (isFinishedAndNoUrl) {
            DialogBaseBean dialogBaseBean = new DialogBaseBean("温馨提示", "直播回放还在生成中\n等待片刻即可点击查看", "取消", "好的", context, new CommonDialog.OnDialogListener() {
                @Override
                public void onClickCancle() {

                }

                @Override
                public void onClickImgCancle() {

                }

                @Override
                public void onClickSure() {

                }
            });
            CommonDialogFactroy fatroy = new CommonDialogFactroy();
            fatroy.createDailog(dialogBaseBean, dialogBaseBean.getContext()).show();
        }
        return isFinishedAndNoUrl;
    }

    /**
     * Toggles the favourite. With collect_id 0 or less the collect request is sent; otherwise the
     * uncollect request is sent with collect_id. For example, 0 leads to collect; a response
     * carrying collect_id 12 stores 12, which shows the filled icon and the success toast. A later
     * click sends uncollect with 12 and resets the value to 0.
     */
    private void clickSc() {
        Map<String, String> parms = new HashMap<>();
        parms.put("course_id", courseId);
        if (collect_id != 0) {
            parms.put("collect_id", "" + collect_id);
        }
        try {
            String url = "";
            if (collect_id <= 0) {
                url = "https://app.course.example/api/t/course/collect.php";
            } else {
                url = "https://app.course.example/api/t/course/uncollect.php";
            }
            HttpRequestTask requestTask = new HttpRequestTask(context, url, parms, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String showMsg, String response) {
                    if (collect_id <= 0) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        collect_id = jsonObject.getInteger("collect_id");
                    } else {
                        collect_id = 0;
                    }
                    setCollectView();
                    if (collect_id > 0) {
                        T.show("收藏成功");
                    } else {
                        T.show("取消收藏成功");
                    }
                }

                @Override
                public void onFailed(String showMsg) {
                    T.show(showMsg);
                }
            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            orientationUtils.setEnable(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The reused activity keeps its pager adapter, which the reload refreshes through
        // setChangeData; no loading page is shown this time.
        courseId = intent.getStringExtra("course_id");
        getMoreData();
        getHttpTeam();
    }

    /**
     * The first lesson in list order whose live_state is 1, or null when none is live; it decides
     * whether the live overlay and live entry work.
     */
    LiveLessonBean firstLiveBean;

    /**
     * Signs the user up for this course. On success the bean is marked locally, pushed to the
     * adapter and the join button is hidden. isShowToast is false for the automatic signup after a
     * free lesson is played, so that path stays silent on both success and failure.
     */
    public void clickJoinStudyCenter(final boolean isShowToast) {
        Map<String, String> parms = new HashMap<>();
        parms.put("course_id", courseId);
        try {
            HttpRequestTask requestTask = new HttpRequestTask(context, "https://app.course.example/api/t/course/signup.php", parms, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String showMsg, String response) {
                    // Only a local marker, not the server's signup id; any value above 0 is enough
                    // for the signup_id checks elsewhere, the catalogue's rows too, which get the bean again.
                    liveCurriculunBean.getCourse().setSignup_id(1);
                    mHomeAdapter.setChangeData(liveCurriculunBean);
                    setStudyCenterView();
                    if (isShowToast) {
                        T.show("报名成功");
                    }
                }

                @Override
                public void onFailed(String showMsg) {
                    if (isShowToast) {
                        T.show(showMsg);
                    }
                }
            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LiveCurriculunBean liveCurriculunBean;

    /**
     * Loads the course and its lessons, derives firstLiveBean and isFinishedAndNoUrl, and then
     * redraws the screen through handlerData.
     */
    public void getMoreData() {
        Map<String, String> parms = new HashMap<>();
        parms.put("course_id", courseId);
        try {

            HttpRequestTask requestTask = new HttpRequestTask(context, "https://app.course.example/api/t/course/lesson/list.php", parms, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String showMsg, String response) {
                    hideLoadingPage();
                    try {
                        liveCurriculunBean = JSON.parseObject(response, LiveCurriculunBean.class);
                        // The value is reset before the scan, so a lesson from an earlier load is
                        // never kept.
                        firstLiveBean = null;
                        // The loop body runs exactly once; it only gives the scan a block of its
                        // own.
                        do {
                            if (liveCurriculunBean != null && liveCurriculunBean.getLesson() != null && liveCurriculunBean.getLesson().size() > 0) {
                                for (LiveLessonBean liveLessonBean : liveCurriculunBean.getLesson()) {
                                    if (liveLessonBean.getLive_state() == 1) {
                                        firstLiveBean = liveLessonBean;
                                        break;
                                    }
                                }
                            }
                        } while (false);

                        isFinishedAndNoUrl = false;
                        // The label lets the inner loop leave the whole block at the first lesson
                        // with a URL. For example, sign_state 0 with lessons [no URL, URL] sets
                        // true, then false at the second lesson; sign_state 1 leaves it false.
                        da:
                        do {
                            if (liveCurriculunBean != null && liveCurriculunBean.getCourse() != null && liveCurriculunBean.getCourse().getSign_state() == 0) {
                                isFinishedAndNoUrl = true;
                                if (liveCurriculunBean.getLesson() != null && liveCurriculunBean.getLesson().size() > 0) {
                                    for (LiveLessonBean liveLessonBean : liveCurriculunBean.getLesson()) {
                                        if (!TextUtils.isEmpty(liveLessonBean.getPlayback_url())) {
                                            isFinishedAndNoUrl = false;
                                            break da;
                                        }
                                    }
                                }
                            }
                        } while (false);
                        // This runs after both derived values are set, because loadCover and
                        // showCover read firstLiveBean. Any exception from parsing or redrawing
                        // shows the parse-error toast.
                        handlerData(liveCurriculunBean);
                    } catch (Exception e) {
                        T.show("数据解析异常");
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailed(String showMsg) {
                    T.show(showMsg);
                    hideLoadingPage();
                    L.i(TAG, "fail : " + showMsg);
                }
            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理数据
     *
     * @param bean
     */
    private void handlerData(LiveCurriculunBean bean) {
        // Requires a non-null bean and course; otherwise the exception reaches the caller's catch.
        // The favourite state from the server replaces any local toggle.
        collect_id = bean.getCourse().getCollect_id();
        setCollectView();
        //设置购买按钮，团队按钮等
        setRightBtnViewData();

        //刷新列表数据
        setCurriculumAdapter();
        loadCover();

        //课程标题
        setTitleText(bean.getCourse().getCourse_name());

        //课程名称
        tv_curriculum_name.setText(bean.getCourse().getCourse_name());

        //有多少人报名
        tv_order_num.setText("已有" + bean.getCourse().getOrders() + "人报名");

        //开始时间
        tv_start_time.setText("开始时间 " + bean.getCourse().getStart_time());

        //课时
        tv_curriculum_hour.setText(bean.getCourse().getLessons() + "课时");

        if (TextUtils.isEmpty(bean.getCourse().getProvider())) {
            tv_provider.setVisibility(View.GONE);
        } else {
            tv_provider.setVisibility(View.VISIBLE);
            tv_provider.setText("课程提供：" + bean.getCourse().getProvider());
        }
    }

    private void setRightBtnViewData() {
        // A signed-up or free course shows the study-center state. Otherwise purchase buttons
        // appear, and while teamRoot has not arrived only single purchase is offered.
        if (liveCurriculunBean.getCourse().getSignup_id() > 0 || liveCurriculunBean.getCourse().getFree() != 0) {
            //已报名，或者免费
            setStudyCenterView();
        } else {
            //购买状态
            id_pay_tv.setVisibility(View.VISIBLE);
            id_pay_tv.setBackgroundResource(R.drawable.shape_common_blue_6dp);
            if (teamRoot != null && teamRoot.getCan_team() == 1) {
                //可以组队购买
                id_team_pay_tv.setVisibility(View.VISIBLE);
                // Both labels are two lines long, with the price on the second line.
                id_team_pay_tv.setText("发起拼单\n￥" + teamRoot.getTeam_price());
                id_pay_tv.setText("单独购买\n￥" + liveCurriculunBean.getCourse().getDisc_price());
                if (teamRoot.getTeam() != null) {
                    //有团队在拼团中

                    ll_team.setVisibility(View.VISIBLE);
                    tv_team_num.setText("还差" + teamRoot.getTeam().getTeam_remain() + "人拼成");
                    if (teamRoot.getTeam().getMember_list() != null && teamRoot.getTeam().getMember_list().size() > 0) {
                        GlideUtils.loadHead(context, iv_team_head, ((TeamUser) teamRoot.getTeam().getMember_list().get(0)).getHead_img());
                    }
                    if (!TextUtils.isEmpty(teamRoot.getTeam().getEnd_time())) {
                        // The remaining time is the parsed end time minus now in milliseconds. For
                        // example, an end 90 seconds ahead gives 90000 and starts the countdown,
                        // while a past end gives a negative value and hides it.
                        refreshTime(tv_team_time, TimeUtil.getDateyyyyMMddHHmmss(teamRoot.getTeam().getEnd_time()).getTime() - System.currentTimeMillis());
                    }
                    // The listener is attached again on every redraw and reads teamRoot when
                    // clicked, so it uses the latest team id.
                    btn_go_team.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PayParms payParms = new PayParms();
                            payParms.setCourse_id(courseId)
                                    .setCourse_type("5")
                                    .setTeam_id(teamRoot.getTeam().getTeam_id())
                                    .setIs_team("1");
                            ConfirmOrderActivity.jumpConfirmOrderActivity(context, payParms);
                        }
                    });

                } else {
                    // No open group exists, so the join row is hidden.
                    ll_team.setVisibility(View.GONE);
                }
            } else {
                id_team_pay_tv.setVisibility(View.GONE);
                id_pay_tv.setText("立即购买  ￥" + liveCurriculunBean.getCourse().getDisc_price());
            }
            // In the purchase state the free-join button is always hidden.
            tvJoin.setVisibility(View.GONE);
        }
    }

    /**
     * 加载封面图
     */
    private void loadCover() {
        GlideUtils.loadImageNoRadis(context, ivCover, liveCurriculunBean.getCourse().getCover());
        // The cover is shown only when the player is idle, so a refresh during playback does not
        // cover the video.
        if (!videoPlayer.getCurrentPlayer().isInPlayingState()) {
            showCover(true);
        }
    }

    /**
     * The live play button and its background appear with the cover only while a lesson is live;
     * hiding the cover hides all three.
     */
    private void showCover(boolean isShowCover) {
        if (isShowCover) {
            ivCover.setVisibility(View.VISIBLE);
            if (firstLiveBean != null) {
                id_live_play.setVisibility(View.VISIBLE);
                id_live_play_bg.setVisibility(View.VISIBLE);
            } else {
                id_live_play.setVisibility(View.GONE);
                id_live_play_bg.setVisibility(View.GONE);
            }
        } else {
            ivCover.setVisibility(View.GONE);
            id_live_play.setVisibility(View.GONE);
            id_live_play_bg.setVisibility(View.GONE);
        }
    }

    /**
     * The first call builds the pager, tabs and callbacks; later calls only push the new bean.
     */
    private void setCurriculumAdapter() {
        if (mHomeAdapter != null) {
            mHomeAdapter.setChangeData(liveCurriculunBean);
        } else {
            mHomeAdapter = new LiveCurriculumAdapter(getSupportFragmentManager(), context, liveCurriculunBean);
            // Up to two pages on each side stay alive, so switching tabs does not rebuild the
            // fragments.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(mHomeAdapter);

            mSlidingTab.setTabSpaceEqual(true);
            mSlidingTab.setViewPager(mViewPager);
            mViewPager.setCurrentItem(0);
            mHomeAdapter.setOnPlayVideo(new LiveCatalogueAdapter.OnPlayVideo() {
                // Play rules in order: signed up plays; free with sign_state 0 plays and signs up
                // silently; not free asks for purchase; otherwise it reports no signup. For
                // example, free 1, sign_state 1 and signup_id 0 reach the last branch.
                @Override
                public void playVideo(LiveLessonBean liveLessonBean) {
                    //已报名
                    if (liveCurriculunBean.getCourse().getSignup_id() > 0) {
                        //播放
                        LiveCurriculumActivity.this.playVideo(liveLessonBean);
                    } else if (liveCurriculunBean.getCourse().getFree() == 1 && liveCurriculunBean.getCourse().getSign_state() == 0) {
                        //如果是免费的
                        LiveCurriculumActivity.this.playVideo(liveLessonBean);
                        if (liveCurriculunBean.getCourse().getSignup_id() <= 0) {
                            clickJoinStudyCenter(false);
                        }
                    } else if (liveCurriculunBean.getCourse().getFree() == 0) {
                        //需要收费购买
                        T.show("请先购买该课程");
                    } else {
                        //报名
                        T.show("你还未报名该课程");
                    }
                }
            });
            // A refresh from the catalogue reloads both the lesson list and the team state.
            mHomeAdapter.setOnRefresh(new LiveCatalogueFragment.OnRefresh() {
                @Override
                public void refresh() {
                    getMoreData();
                    getHttpTeam();
                }
            });
        }
    }

    /**
     * The icon follows the sign of collect_id: filled when it is above 0, empty otherwise.
     */
    private void setCollectView() {
        if (collect_id <= 0) {
            id_sc_iv.setImageResource(R.mipmap.ic_un_collection_kc);
        } else {
            id_sc_iv.setImageResource(R.mipmap.ic_sc_ok);
        }
    }

    /**
     * The request is fire-and-forget, and both of its callbacks ignore the result.
     */
    public void saveStudyProgress(String lesson_id) {
        Map<String, String> parms = new HashMap<>();
        parms.put("lesson_id", "" + lesson_id);
        try {
            String url = "https://app.course.example/api" + Apis.lession_progress;
            HttpRequestTask requestTask = new HttpRequestTask(context, url, parms, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String showMsg, String response) {
                }

                @Override
                public void onFailed(String showMsg) {
                }
            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveStudyProgress(boolean isFinished) {
    }

    /**
     * Both purchase buttons are hidden; the join button is shown only while sign_state is 1 and
     * the user has not signed up.
     */
    private void setStudyCenterView() {
        id_pay_tv.setVisibility(View.GONE);
        id_team_pay_tv.setVisibility(View.GONE);
        if (liveCurriculunBean.getCourse().getSign_state() == 1) {
            //报名中
            if (liveCurriculunBean.getCourse().getSignup_id() > 0) {
                //已报名过
                tvJoin.setVisibility(View.GONE);
            } else {
                //还未报名
                tvJoin.setVisibility(View.VISIBLE);
            }
        } else {
            //报名结束
            tvJoin.setVisibility(View.GONE);
        }
    }

    /**
     * Null until a team-state request succeeds, and replaced by each response.
     */
    TeamRoot teamRoot;

    private void getHttpTeam() {
        try {
            String url = "https://app.course.example/api" + Apis.team_state;
            Map<String, String> params = new HashMap<>();
            params.put("course_id", courseId);
            params.put("course_type", "2");
            HttpRequestTask requestTask = new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String showMsg, String response) {
                    try {
                        // A parse failure is only logged, so the buttons keep their previous
                        // state.
                        teamRoot = JSON.parseObject(response, TeamRoot.class);
                        if (teamRoot != null) {
                            setRightBtnViewData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String showMsg) {
                    T.show(showMsg);
                }
            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A positive duration starts the countdown, hides the team row when it ends, and posts a
     * layout request so the view measures itself once visible. Zero or less stops it, shows zeros
     * and hides it.
     */
    public void refreshTime(CountdownView mCvCountdownView, long timeStamp) {
        if (timeStamp > 0) {
            mCvCountdownView.start(timeStamp);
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
