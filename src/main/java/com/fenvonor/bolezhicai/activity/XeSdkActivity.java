/*
 * Hosts a course page inside the XiaoEWeb SDK web view, opened with a page URL and a course id
 * passed as intent extras. onCreate validates the URL, builds the web view and wires the JS
 * bridge. When the shared Config.XE_EXPIRES_TIME has passed, it also runs doLogin, which fetches a
 * token and syncs it into the web view. Back presses, key events, activity results and lifecycle
 * calls go to the SDK. On destroy the page reports progress, and a successful report posts an
 * event so order lists can refresh.
 */
package com.fenvonor.bolezhicai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseShareActivity;
import com.fenvonor.bolezhicai.bean.OrderListRefershEvent;
import com.fenvonor.bolezhicai.bean.XeLoginBean;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class XeSdkActivity extends BaseShareActivity {

    private String jump_url;
    private XiaoEWeb xiaoEWeb;
    private String course_id;


    /**
     * The extra keys must match the ones read in onCreate; an empty or missing URL makes the
     * screen close at once.
     */
    public static void startXeSdkActivity(Context context, String course_id, String url) {
        Intent intent = new Intent(context, XeSdkActivity.class);
        intent.putExtra("jump_url", url);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    @Override
    public PayParms getShareParms() {
        PayParms parms = new PayParms();
        // Concatenation turns a null course_id into the text "null" rather than passing null on.
        parms.setCourse_id("" + course_id);
        parms.setCourse_type("6");
        return parms;
    }

    @Override
    protected String getShareRecordType() {
        return "2";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_xe_sdk);

        setTitleText("课程");
        if (getIntent() != null) {
            jump_url = getIntent().getStringExtra("jump_url");
            course_id = getIntent().getStringExtra("course_id");
        }

        // Returning before initView leaves xiaoEWeb null, which is why onDestroy checks it.
        if (TextUtils.isEmpty(jump_url)) {
            com.fenvonor.bolezhicai.utils.T.show(context, "数据错误");
            finish();
            return;
        }

        setExitBtnVisiable(true);

        initView();

        initEvent();

        // Config.XE_EXPIRES_TIME is static, so every instance shares it, and only doLogin moves it
        // forward; while the current time is before it, no login request is sent on open.
        if (System.currentTimeMillis() > Config.XE_EXPIRES_TIME) {
            doLogin();
        }
    }

    @Override
    protected void onClickBack(View v) {
        // Web history is walked back first; the activity handles back itself only once the page
        // has nowhere left to go.
        if (xiaoEWeb.canGoBack()) {
            xiaoEWeb.handlerBack();
        } else {
            super.onClickBack(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //调用 SDK onResume
        xiaoEWeb.onResume();
    }

    private void initView() {
        RelativeLayout mRlWebContainer = findViewById(R.id.web_layout);
        xiaoEWeb = XiaoEWeb.with(this)
                .setWebParent(mRlWebContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入WebView的父布局,以及布局参数
                .useDefaultUI()//使用默认的 loading页和错误刷新页
                .useDefaultTopIndicator(getResources().getColor(R.color.colorPrimaryDark))//使用SDK自带的 top 加载进度条
                .buildWeb()
                .loadUrl(jump_url);//调用loadUrl加载网页
    }

    private void initEvent() {
        xiaoEWeb.setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onJsInteract(int method, JsCallbackResponse callbackResponse) {
                // Bridge code 2 triggers a fresh login and code 4 sets the title from the response
                // data; every other code is ignored.
                switch (method) {
                    case 2: {
                        doLogin();
                        break;
                    }
                    case 4: {
                        setTitleText(callbackResponse.getResponseData());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //调用 SDK onPause
        xiaoEWeb.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //调用 SDK onDestroy
        if (xiaoEWeb != null) {
            xiaoEWeb.onDestroy();
        }

        // Progress is reported after the SDK is torn down, even when the screen closed early for a
        // missing URL.
        saveProgress();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The SDK gets the first chance at each key; only keys it does not consume reach the
        // default handling.
        if (xiaoEWeb.handlerKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the SDK after the base class has handled it.
        xiaoEWeb.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests a token with no parameters, syncs it into the web view and moves the shared expiry
     * forward. Expiry is now plus expires seconds in milliseconds, minus a 5 second margin:
     * expires 7200 gives now + 7,200,000 - 5,000 = now + 7,195,000 ms. The 1000L factor keeps the
     * multiplication in long arithmetic.
     */
    private void doLogin() {
        try {
            String url = "http://app.sample.example/api" + Apis.xe_login;
            HashMap<String, String> maps = new HashMap<>();
            HttpRequestTask task = new HttpRequestTask(context, url, maps, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String json) {
                    try {
                        XeLoginBean bean = JSON.parseObject(json, XeLoginBean.class);
                        // A null parse result leaves both the token and the expiry untouched;
                        // parse errors are only printed.
                        if (bean != null) {
                            XEToken token = new XEToken(bean.getToken_key(), bean.getToken_value());
                            xiaoEWeb.sync(token);
                            Config.XE_EXPIRES_TIME = System.currentTimeMillis() + bean.getExpires() * 1000L - 5 * 1000L;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // A failed login only shows the message and does not change the expiry.
                    com.fenvonor.bolezhicai.utils.T.show(msg);
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报课程进度
     */
    private void saveProgress() {
        // The report sends no parameters; failures are dropped silently, and only a success
        // triggers the order list refresh.
        try {
            String url = "http://app.sample.example/api" + Apis.xe_save_progress;
            HashMap<String, String> maps = new HashMap<>();
            HttpRequestTask task = new HttpRequestTask(context, url, maps, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String json) {
                    notifyRefershOrderList();
                }

                @Override
                public void onFailed(String msg) {
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新订单列表界面
     */
    private void notifyRefershOrderList() {
        // Posted on the default EventBus; any subscriber registered for OrderListRefershEvent at
        // that moment receives it.
        EventBus.getDefault().post(new OrderListRefershEvent());
    }
}
