/*
 * Shows the videos of one course. The screen reads course_id and play_cata_id from the intent,
 * fetches the course detail, flattens its catalogue tree into leaf lessons and lists them in a
 * horizontal strip. A lesson plays in the embedded video player when supplier is 2, and in the web
 * view otherwise. Picking a lesson saves progress for the one being left, starts the new one and
 * refreshes the list, so the highlight and the exercise button follow play_cata_id. kcxqData,
 * cataList, play_cata_id and play_item are shared state: handlerData and playVideo set them, and
 * the adapter, click handlers and lifecycle callbacks read them.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcLevel;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcxqData;
import com.fenvonor.bolezhicai.ui.exercises.ExercisesActivity;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 课程播放界面
 */
public class CurriculumPlayerActivity extends BaseActivity {

    private static final String TAG = CurriculumPlayerActivity.class.getSimpleName();

    // 最后一级列表
    private List<KcLevel> cataList = new ArrayList<>();

    /**
     * Catalogue id of the lesson being played. It starts from the intent, where 0 means none, and
     * only playVideo changes it. The adapter highlights the item with this id.
     */
    private int play_cata_id;
    /**
     * Lesson currently loaded. It stays null until the first playVideo, so progress is saved on a
     * switch only once a lesson has been loaded.
     */
    private KcLevel play_item;
    /**
     * Parsed course detail. It stays null until the detail request returns and parses.
     */
    private KcxqData kcxqData;

    private int course_id;
    @BindView(R.id.p_webView) ProgressWebView p_webView;
    /**
     * isPlay becomes true once the player reports prepared and is never reset. isPause follows
     * onPause and onResume. Together they decide when the player is released and when
     * configuration changes are passed to it.
     */
    private boolean isPlay, isPause;
    /**
     * Starts this screen for a result, with the course and lesson ids as extras. A course_id of 0
     * or less makes onCreate close the screen at once.
     */
    public static void jumpCurriculumPlayerActivity(Activity context, int course_id, int play_cata_id, int requestCode) {
        //  课程播放界面
        Intent intent = new Intent(context, CurriculumPlayerActivity.class);
        intent.putExtra("course_id", course_id);
        intent.putExtra("play_cata_id", play_cata_id);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.rl_video_list) RecyclerView rl_video_list;
    @BindView(R.id.ll_empty_video) View ll_empty_video;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_class_time) TextView tv_class_time;
    @BindView(R.id.tv_provider) TextView tv_provider;
    @BindView(R.id.exercise_view) View exercise_view;

    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        bindView(R.layout.activity_curriculum_player);

        try {
            // Missing extras fall back to 0. With no play_cata_id, no lesson is auto-started after
            // loading.
            play_cata_id = getIntent().getIntExtra("play_cata_id", 0);
            course_id = getIntent().getIntExtra("course_id", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A course_id of 0 or below cannot be requested, so the screen shows an error and closes
        // before any network call.
        if (course_id <= 0) {
            T.show(context, "数据错误");
            finish();
            return;
        }
        setTitleText("课程视频");

        getMoreData();
    }



    /**
     * Requests the course detail for course_id while the loading page is shown. On success the
     * JSON goes to handlerData. A failure or a thrown exception hides the loading page, shows a
     * message and closes the screen, since there is nothing to display without the detail.
     */
    public void getMoreData() {
        showLoadingPage();
        Map<String, String> map = new HashMap<>();
        map.put("course_id", course_id+"");
        try {
            new HttpRequestTask(context, "https://app.example/api/c/course/detail.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    hideLoadingPage();
                    handlerData(result);
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    hideLoadingPage();
                    finish();
                    L.i(TAG, "fail : " + msg);
                }
            }).request();
        } catch (Exception e) {
            hideLoadingPage();
            T.show("请求异常");
            finish();
            e.printStackTrace();
        }
    }


    /**
     * Parses the detail, chooses the player or the web view by supplier, builds the lesson list,
     * then auto-plays the lesson whose id matches play_cata_id. Order matters: initdata fills
     * cataList before initMyview sets the adapter, and the adapter must exist before
     * notifyDataSetChanged. Any exception, including a parse failure, is printed and the remaining
     * setup is skipped.
     */
    private void handlerData(String data) {

        try {
            kcxqData = JSON.parseObject(data, KcxqData.class);

            setTitleText(kcxqData.getCourse_name());
            // Supplier 2 uses the native video player. Any other value hides the player and uses
            // the web view instead.
            if(kcxqData.getSupplier()==2) {
                videoPlayer.setVisibility(View.VISIBLE);
                p_webView.setVisibility(View.GONE);
                initVideo();
            }else{
                videoPlayer.setVisibility(View.GONE);
                initX5View();
                p_webView.setVisibility(View.VISIBLE);
            }
            initdata();
            initMyview();
            // Example: with play_cata_id 12 and leaf lessons 10, 12 and 15, the loop stops at 12
            // and plays it. If no id matches, nothing plays until the user picks a lesson.
            // play_item is still null here, so this first playVideo saves no progress.
            if (play_cata_id > 0 && cataList.size() > 0 ) {
                for (KcLevel child : cataList) {
                    if (child.getCata_id() == play_cata_id) {
                        playVideo(child);
                        rl_video_list.getAdapter().notifyDataSetChanged();

                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Refills cataList in place, so the field keeps the same list object that the adapter is later
     * built on.
     */
    private void initdata(){
        if(kcxqData==null){
            return;
        }
        if(kcxqData.getCata()==null){
            return;
        }
        cataList.clear();
        List<KcLevel> lastCata = getLastCata(kcxqData.getCata());
        if(lastCata!=null&&lastCata.size()>0){
            cataList.addAll(lastCata);
        }
    }

    /**
     * Walks the tree depth first and collects leaf entries in tree order. An entry with children
     * is replaced by the leaves beneath it, and a leaf is kept only if its sim_id is 0 or below.
     * Example: chapter A holding a1 (sim_id 0) and a2 (sim_id 5), followed by leaf B (sim_id 0),
     * gives [a1, B]. A null input gives an empty list, never null.
     */
    private List<KcLevel> getLastCata(List<KcLevel> chapters) {
        List<KcLevel> cataList = new ArrayList<>();
        if (chapters == null) {
            return cataList;
        }
        for (KcLevel chapter : chapters) {
            if (chapter.getChildren() != null && chapter.getChildren().size() > 0) {
                List<KcLevel> list = getLastCata(chapter.getChildren());
                if (list != null && list.size() > 0) {
                    cataList.addAll(list);
                }
            } else {
                if (chapter.getSim_id() <= 0) {
                    cataList.add(chapter);
                }
            }
        }
        return cataList;
    }

    /**
     * Fills the header texts from the detail and attaches a horizontal adapter over cataList. The
     * lesson count is the number of leaves kept by getLastCata, not the number of catalogue
     * entries.
     */
    private void initMyview() {
        if (kcxqData == null) {
            return;
        }
        tv_name.setText(kcxqData.getCourse_name());
        tv_class_time.setText("共"+cataList.size()+"个课时");
        if (TextUtils.isEmpty(kcxqData.getProvider())) {
            tv_provider.setVisibility(View.GONE);
        } else {
            tv_provider.setVisibility(View.VISIBLE);
            tv_provider.setText("课程由" + kcxqData.getProvider() + "提供");
        }
        rl_video_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rl_video_list.setAdapter(new BaseQuickAdapter<KcLevel, BaseViewHolder>(R.layout.item_curriculum_player_list, cataList) {
            @Override
            protected void convert(BaseViewHolder helper, KcLevel item) {
                helper.setText(R.id.tv_name, item.getCata_name());

                // An order_id of "0" with free equal to 0 means the course is not bought. In that
                // case, lessons with a trial URL show the trial mark and stay selectable, while
                // the rest show a lock and only prompt the user to buy. Otherwise every lesson is
                // selectable and shows no mark.
                if (kcxqData.getOrder_id().equals("0") && kcxqData.getFree() == 0) {
                    if (!TextUtils.isEmpty(item.getPlay_url_try())) {
                        helper.getView(R.id.try_view).setVisibility(View.VISIBLE);
                        helper.getView(R.id.lock_view).setVisibility(View.GONE);

                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handlerSelect(item);
                            }
                        });

                    } else {
                        helper.getView(R.id.lock_view).setVisibility(View.VISIBLE);
                        helper.getView(R.id.try_view).setVisibility(View.GONE);

                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                T.show("请先购买课程");
                            }
                        });
                    }

                } else {
                    helper.getView(R.id.try_view).setVisibility(View.GONE);
                    helper.getView(R.id.lock_view).setVisibility(View.GONE);

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handlerSelect(item);
                        }
                    });
                }
                // Selection is recomputed on every bind. After play_cata_id changes, it is
                // notifyDataSetChanged that moves the highlight.
                if (play_cata_id == item.getCata_id()) {
                    helper.itemView.setSelected(true);
                } else {
                    helper.itemView.setSelected(false);
                }
            }
        });

    }


    /**
     * Ignores a tap on the lesson already playing, so that lesson is not restarted and no progress
     * save is sent.
     */
    private void handlerSelect(KcLevel item) {
        if (play_cata_id == item.getCata_id()) {
            return;
        }
        playVideo(item);
        rl_video_list.getAdapter().notifyDataSetChanged();
    }


    // -----------------------------------------------

    private OrientationUtils orientationUtils;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer videoPlayer;



    /**
     * Sets up the native player. Orientation handling starts disabled and turns the screen to
     * landscape only through the fullscreen button. The callbacks record that a video is prepared,
     * save progress as finished when a video ends, and return to portrait when fullscreen is left.
     */
    private void initVideo() {
        //这里可以不设置封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_bg_zycp_mnzt);

        videoPlayer.setThumbImageView(imageView); // 视频封面处理
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);


        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);

        orientationUtils.setEnable(false);//不设置默认竖屏，全屏会根据全屏图标按键触发

        orientationUtils.setOnlyRotateLand(true);//只旋转横屏

        //设置全屏按键功能
        videoPlayer.setAutoFullWithSize(true);

        videoPlayer.setReleaseWhenLossAudio(false); //音频焦点冲突时是否释放

        videoPlayer.setShowFullAnimation(true); //全屏动画

        videoPlayer.setRotateViewAuto(false); // 是否开启自动旋转 旋转方向传感器

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先调用这句
                orientationUtils.resolveByClick();
                // 在调这句之前，可以先进行判断
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });


        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        // 设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // 播放完毕
                saveStudyProgress(false, play_cata_id);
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
     * Switches to a lesson. If a different lesson was loaded, it first saves that lesson's
     * progress as unfinished, then records the new lesson. With no URL it shows the empty
     * placeholder and clears the previous output; otherwise it plays the URL in the player or the
     * web view, depending on supplier. Exercise visibility is refreshed last because it reads the
     * new play_item.
     */
    public void playVideo(KcLevel item) {
        if (item == null) {
            return;
        }

        // Must run before play_cata_id is reassigned below, because the save reports the old id.
        if (play_item != null && play_cata_id != item.getCata_id()) {
            saveStudyProgress(true, play_cata_id);
        }
        // 保存播放进度 --> 切换到的视频Id
        play_cata_id = item.getCata_id();
        play_item = item;
        if (TextUtils.isEmpty(getVideoUrl(item))) {
            ll_empty_video.setVisibility(View.VISIBLE);
            if(kcxqData.getSupplier()==2) {
                if (isPlay && videoPlayer != null) {
                    videoPlayer.getCurrentPlayer().release();
                }
            }else{
                p_webView.loadDataWithBaseURL(null,"","text/html","utf-8",null);
            }
        } else {
            ll_empty_video.setVisibility(View.GONE);
            if(kcxqData.getSupplier()==2) {
                videoPlayer.setUp(getVideoUrl(item), true, TextUtils.isEmpty(item.getCata_name()) ? "课程视频" : item.getCata_name());
                videoPlayer.startPlayLogic();
            }else{
                p_webView.loadUrl(getVideoUrl(item));
            }
        }

        // 处理练习
        upExercise();
    }

    /**
     * Prefers the full play URL and falls back to the trial URL. An empty result means the lesson
     * has nothing to play, which playVideo treats as the empty state.
     */
    public String getVideoUrl(KcLevel item) {
        // 判断是否是试学
        if (!TextUtils.isEmpty(item.getPlay_url())) {
            return item.getPlay_url();
        }
        return item.getPlay_url_try();
    }


    /**
     * Pauses the player and sets isPause, which stops onConfigurationChanged from driving the
     * player while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        isPause = false;

    }

    /**
     * Releases the current player only if a video ever prepared, then all players and the
     * orientation listener. For supplier 1 with a lesson loaded, it also sends a final unfinished
     * progress save.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isPlay && videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }

        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        if(kcxqData!=null&&kcxqData.getSupplier()==1&&play_item!=null) {
            saveStudyProgress(true, play_cata_id);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The change is passed to the player only after a video has prepared and while the screen
        // is resumed. Orientation handling is switched off again afterwards, so only the
        // fullscreen button triggers rotation.
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            orientationUtils.setEnable(false);
        }

    }


    /**
     * Back first leaves landscape or window fullscreen, and either of these consumes the press.
     * Only when neither applies are the player callbacks removed and the screen closed, so the
     * callbacks no longer reach this activity.
     */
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
     * Posts progress for cata_id. finished is 1 after a video completes (is_quit false) and 0 when
     * leaving a lesson or the screen. Nothing is sent without a detail or when study_id is 0 or
     * less, and the reply is ignored either way.
     */
    public void saveStudyProgress(boolean is_quit, int cata_id) {
        if (kcxqData == null || kcxqData.getStudy_id() <= 0) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(context));
        map.put("study_id", kcxqData.getStudy_id() + "");
        map.put("cata_id", cata_id + "");
        map.put("finished", is_quit ? "0" : "1"); // 1 ： 已完成 0：未完成

        try {
            new HttpRequestTask(context, "https://app.example/api/c/course_study/save_progress.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                }

                @Override
                public void onFailed(String msg) {

                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tourist mode blocks both customer service and exercises. Exercises need a bought or free
     * course and a current lesson with a nonzero has_exercise, the same rule upExercise uses to
     * show the button.
     */
    @OnClick({R.id.details_view, R.id.iv_exercise_view, R.id.iv_server_view})
    void click(View view) {
        switch (view.getId()) {
            case R.id.details_view:
                finish();
                break;
            case R.id.iv_server_view:
                if (isTouristMode(context)) return;
                CommonJump.jumpKF(context);

                break;
            case R.id.iv_exercise_view:
                if (isTouristMode(context)) return;
                if(kcxqData==null){
                    return;
                }
                if (kcxqData.getOrder_id().equals("0") && kcxqData.getFree() == 0) {
                    T.show(context, "请先购买课程");
                } else if (play_item != null && play_item.getHas_exercise() != 0) {
                    ExercisesActivity.startExercisesActivity(context, false, kcxqData.getCourse_id(), play_item.getExercise_id());
                } else {
                    T.show(context, "该节课没有练习");
                }
                break;
        }
    }


    /**
     * Shows the exercise entry only for a bought or free course whose current lesson has an
     * exercise. Before the detail loads, the result depends only on play_item.
     */
    public void upExercise() {
        if (kcxqData != null && kcxqData.getOrder_id().equals("0") && kcxqData.getFree() == 0) {
            exercise_view.setVisibility(View.GONE);
        } else if (play_item != null && play_item.getHas_exercise() != 0) {
            exercise_view.setVisibility(View.VISIBLE);
        } else {
            exercise_view.setVisibility(View.GONE);
        }
    }

    private void initX5View(){
    }
}
