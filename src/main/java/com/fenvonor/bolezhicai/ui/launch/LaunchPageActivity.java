/*
 * Splash screen that decides where the app goes at launch. On first run it shows a
 * RightAlertDialog; once that is accepted, now or on an earlier run, it shows the cached splash
 * image, fetches a new image URL for next time, starts a 2-second timer and refreshes the stored
 * login token alongside it. jumpNext runs at the end of each of those two paths but only proceeds
 * when both timerFinish and tokenFinish are set, then routes to the introduction, welcome, home or
 * login screen. An Ad parsed from a push payload or a deep-link URI is carried along, or opened at
 * once when a home screen already exists.
 */
package com.fenvonor.bolezhicai.ui.launch;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.LoginBean;
import com.fenvonor.bolezhicai.callback.DialogCallBack;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.ui.message.HxHelper;
import com.fenvonor.bolezhicai.ui.welcome.WelComeActivity;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.SdkHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.dialog.RightAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mob.pushsdk.MobPushUtils;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * 启动页
 */

public class LaunchPageActivity extends BaseActivity {

    private static String TAG = LaunchPageActivity.class.getSimpleName();

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_v)
    TextView tv_v;

    /**
     * Non-null once the countdown has started; onNewIntent uses this to avoid a second splash, and
     * onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Both flags must be true before jumpNext navigates, so whichever of timer and token refresh
     * ends last triggers the move.
     */
    private boolean timerFinish = false;
    private boolean tokenFinish = false;
    /**
     * Filled from the HX login result; a positive value sends a logged-in user to the welcome
     * screen instead of home.
     */
    private int need_job_identity = 0;
    private Ad mIntentAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_launch, true);
        start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (timer != null) {
            // The splash is already waiting; only take the new intent's ad for the pending jump.
            initIntentJump();
            return;
        }
        // With no countdown running, the full start sequence runs for the new intent.
        start();
    }

    public void start() {
        initIntentJump();

        // When ActivityUtil reports a HomeActivity and the intent carried an ad, the ad is opened
        // directly and the splash closes, skipping the dialog, timer and token refresh.
        boolean hasHome = ActivityUtil.hasActivity(HomeActivity.class.getCanonicalName());
        if (hasHome && mIntentAd != null) {
            CommonJump.jumpActivity(this, mIntentAd, null);
            finish();
            return;
        }

        // IS_LAUNCH is only written after the dialog returns result 1.
        boolean isLaunch = P.getBoolean(this, Config.IS_LAUNCH);
        if(isLaunch){
            toStartApp();
        } else {
            showRightTips();
        }
    }

    /**
     * Reads an Ad from two sources in order: MobPush data, where each entry with a non-empty "str"
     * field is parsed as an Ad, then a VIEW intent's "param" query parameter, URL-decoded and
     * parsed as JSON. A later match overwrites an earlier one, so a deep link wins over push data.
     * If neither yields an Ad, the value from an earlier intent is kept.
     */
    public void initIntentJump() {
        if (getIntent() != null) {
            JSONArray mobPushIntent = MobPushUtils.parseMainPluginPushIntent(getIntent());
            L.e(TAG, "MobPushLog onCreate parseMainPluginPushIntent:" + mobPushIntent);
            for (int i = 0; i < mobPushIntent.length(); i++) {
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(mobPushIntent.getString(i));
                    if (jsonObject.containsKey("str")) {
                        String str = jsonObject.getString("str");
                        if (!TextUtils.isEmpty(str))
                            mIntentAd = com.alibaba.fastjson.JSONObject.parseObject(str, Ad.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (getIntent() != null) {
            Intent intent = getIntent();
            L.e(TAG, "MobPushLog --> intent:" + intent.getData());
            String action = getIntent().getAction();
            if (action != null && action.equals("android.intent.action.VIEW")) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String paramKey = "param";
                    String param = uri.getQueryParameter(paramKey);
                    // Decoding or parsing failures are caught and logged, leaving mIntentAd
                    // unchanged.
                    try {
                        String jsonStr = URLDecoder.decode(param, "UTF-8");
                        if (!TextUtils.isEmpty(jsonStr))
                            mIntentAd = JSONObject.parseObject(jsonStr, Ad.class);
                        L.e("LaunchPageActivity", "---> json:" + jsonStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The countdown and requests start before the cached image is shown, so navigation timing does
     * not depend on the image.
     */
    private void toStartApp() {
        setUpSplash();
        String imagUrl = P.getString(this, Config.LAUNCH_IMAGE);
        if (imagUrl != null) {
            setSplash(P.getString(this, Config.LAUNCH_IMAGE));
        }
        tv_v.setText("V 6.0");
    }


    /**
     * Result 1 initialises the SDKs, records IS_LAUNCH so later launches skip this dialog, and
     * continues; result 2 closes the splash; any other result does nothing.
     */
    private void showRightTips(){
        RightAlertDialog dialog = new RightAlertDialog(this, R.style.Translucent_NoTitle, new DialogCallBack() {
            @Override
            public void callBack(int result, Object object) {
                if(result == 1){
                    SdkHelper.initSdk();
                    P.putBoolean(LaunchPageActivity.this, Config.IS_LAUNCH, true);
                    toStartApp();
                } else if(result == 2){
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * The fetched image is only preloaded into Glide's disk cache and its URL saved, so it appears
     * on the next launch, not this one. The timer's 1000 ms ticks do no work; only onFinish
     * matters, after 2000 ms.
     */
    private void setUpSplash() {

        HashMap<String, String> postParams = new HashMap<>();
        HttpRequestTask requestTask = new HttpRequestTask(context, "http://app.example/api/u/main/pic.php", postParams, new HttpRequestTask.OnResult() {

            @Override
            public void onSuccess(String msg, String response) {
                System.out.println("suc : " + response);
                final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);

                Glide.with(context.getApplicationContext())
                        .load(jsonObject.getString("ad_img"))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                L.d("kkk","预加载失败");
                                // Returning true in both methods stops Glide from passing the
                                // result on to the preload target.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                L.d("kkk","预加载完成");
                                // Only a URL that downloaded successfully is stored, so a broken
                                // one does not replace the cached image.
                                P.putString(LaunchPageActivity.this.context, Config.LAUNCH_IMAGE, jsonObject.getString("ad_img"));
                                return true;
                            }

                        })
                        .preload();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        requestTask.request();
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                timerFinish = true;
                jumpNext();
            }
        };
        timer.start();
        refreshToken();
    }

    /**
     * Without a stored token the token step completes at once. Otherwise the swap response becomes
     * a LoginBean; free == 1 finishes without HX login, any other value logs in through
     * LoginUtils.longinHx and records need_job_identity. Each outcome handled here, failures
     * included, sets tokenFinish and calls jumpNext, so the splash does not wait on this request
     * after it answers.
     */
    private void refreshToken() {
        String customerId = P.getString(this, Config.USER_TOKEN);
        if (TextUtils.isEmpty(customerId)) {
            tokenFinish = true;
            jumpNext();
            return;
        }
        HashMap<String, String> postParams = new HashMap<>();
        HttpRequestTask requestTask = new HttpRequestTask(context, "http://app.example/api/u/customer/tokenswap.php", postParams, new HttpRequestTask.OnResult() {

            @Override
            public void onSuccess(String msg, String response) {
                System.out.println("suc : " + response);
                try {
                    LoginBean loginBean = com.alibaba.fastjson.JSONObject.parseObject(response, LoginBean.class);
                    try {
                        // A non-positive id is replaced by the stored customer id; if that fails
                        // to parse, the inner catch keeps the bean as it is and the flow
                        // continues.
                        if (loginBean.getCustomer_id() <= 0) {
                            loginBean.setCustomer_id(Integer.valueOf(P.getString(context, Config.USER_CUSTOMER_ID)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int free = loginBean.getFree();
                    if(free == 1){
                        tokenFinish = true;
                        jumpNext();
                    } else {
                        LoginUtils.longinHx(LaunchPageActivity.this.context, loginBean, new LoginUtils.OnLoginResult() {
                            @Override
                            public void onSuccess(LoginBean bean) {
                                need_job_identity = bean.getNeed_job_identity();

                                tokenFinish = true;
                                jumpNext();
                            }

                            @Override
                            public void onFailed(String msg) {
                                // Token and customer id are cleared only when HxHelper cannot load
                                // its data, so jumpNext then finds no token and opens login.
                                if (!HxHelper.getInstance().loadAllInfoFromHX()) {
                                    P.putString(context, Config.USER_TOKEN, "");
                                    P.putString(context, Config.USER_CUSTOMER_ID, "");
                                }
                                tokenFinish = true;
                                jumpNext();
                            }
                        });
                    }
                } catch (Exception e) {
                    // A parse failure still completes the token step so navigation is not blocked.
                    tokenFinish = true;
                    jumpNext();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (!HxHelper.getInstance().loadAllInfoFromHX()) {
                    P.putString(context, Config.USER_TOKEN, "");
                    P.putString(context, Config.USER_CUSTOMER_ID, "");
                }
                tokenFinish = true;
                jumpNext();
                T.show(msg);
            }
        });
        requestTask.request();
    }

    private void setSplash(String imgPath) {

        // Uses the same ALL disk cache strategy as the preload, so the file cached on a previous
        // run can be reused.
        Glide.with(context)
                .load(imgPath)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivBg);
    }


    /**
     * Called from both the timer and the token path; the first to arrive returns without effect.
     * For example, if the timer ends at 2 s while the token request is still running, nothing
     * happens until the request answers. Routing: introduction not yet seen leads to
     * IntroductionActivity; seen with a token leads to WelComeActivity when need_job_identity > 0,
     * else HomeActivity; seen without a token leads to LoginActivity. The ad goes along in each
     * case.
     */
    private void jumpNext() {
        if (tokenFinish && timerFinish) {
            Intent intent;
            if (!P.getBoolean(this, Config.LAUNCH_ONCE_AGEN)) {
                intent = new Intent(LaunchPageActivity.this, IntroductionActivity.class);
                if (mIntentAd != null) {
                    intent.putExtra(Config.BOROW_JUMP, mIntentAd);
                }
                startActivity(intent);
            } else {
                if (!TextUtils.isEmpty(P.getString(this, Config.USER_TOKEN))) {
                    if (need_job_identity > 0) {
                        intent = new Intent(LaunchPageActivity.this, WelComeActivity.class);
                    } else {
                        intent = new Intent(LaunchPageActivity.this, HomeActivity.class);
                    }
                    if (mIntentAd != null) {
                        intent.putExtra(Config.BOROW_JUMP, mIntentAd);
                    }
                    startActivity(intent);
                } else {
                    intent = new Intent(LaunchPageActivity.this, LoginActivity.class);
                    if (mIntentAd != null) {
                        intent.putExtra(Config.BOROW_JUMP, mIntentAd);
                    }
                    startActivity(intent);
                }
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from navigating after the screen has been destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
