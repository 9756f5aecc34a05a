/*
 * Hosts a web page in a Tencent X5-based ProgressWebView with a JS bridge, a retry view for load
 * errors, hand-off to external apps and image upload back to the page. Callers start it through
 * the static helpers, which put "title", "url" and optionally "payParms" into the Intent. onCreate
 * reads these, registers the bridge, sets up the web client and then loads the URL. Page titles
 * arrive as String events on EventBus. Bridge "commonJump" calls go to CommonJump, and its static
 * mJsCallBackFunction is answered from onActivityResult once picked images are uploaded. Back and
 * exit both end in closeWebView, and isCanceling makes sure the view is destroyed only once,
 * whether the page closes itself or onDestroy runs.
 */
package com.fenvonor.bolezhicai.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.bean.PayEvent;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.feedback.bean.PicBean;
import com.fenvonor.bolezhicai.ui.order.bean.PayParms;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.UpyunUtils;
import com.fenvonor.bolezhicai.utils.WebViewTitleStack;
import com.fenvonor.bolezhicai.utils.WebViewUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonWebViewActivity extends BaseShareActivity {
    private static final String TAG = CommonWebViewActivity.class.getSimpleName();
    @BindView(R.id.id_common_webView)
    ProgressWebView webView;
    @BindView(R.id.id_webview_error_ll)
    View id_webview_error_ll;
    @BindView(R.id.fl_full_video)
    FrameLayout fl_full_video;
    @BindView(R.id.fl_webview)
    ViewGroup fl_webview;
    /**
     * Kept so the error view can reload the same address.
     */
    private String url;
    /**
     * Fully qualified class name from the "back_name" extra; when it is set, startBackActivity
     * opens that class on close.
     */
    private String backActivity;
    /**
     * Set once closeWebView has destroyed the view, so onDestroy does not destroy it a second
     * time.
     */
    private boolean isCanceling = false;
    /**
     * True on API 29 or higher; it makes the picker paths come from getRealPath instead of
     * getPath.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT>=29;

    /**
     * Entry point with sharing: the title extra is empty, so the page title comes from title
     * events, and the payParms extra later turns sharing on. Unlike the other helpers, it rejects
     * only an empty URL, not one starting with "#".
     */
    public static void startCommonWebViewActivity(Context context, String url, PayParms payParms) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", url);
            intent.putExtra("payParms", payParms);
            context.startActivity(intent);
        }
    }

    /**
     * Does nothing for an empty URL or one starting with "#", so anchor-only links never open a
     * page.
     */
    public static void startCommonWebViewActivity(Context context, String url, String title) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("#")) {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    /**
     * Makes the same checks as the plain starter; the result goes to the caller's onActivityResult
     * under requestCode.
     */
    public static void startCommonWebViewActivityForResult(Activity activity, String url, String title, int requestCode) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("#")) {
            Intent intent = new Intent(activity, CommonWebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Subscribe
    public void onEventMainThread(PayEvent event) {

    }


    @Override
    public PayParms getShareParms() {
        // Null unless the activity was started with a payParms extra.
        return mPayParms;
    }

    private PayParms mPayParms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any of the init methods touch webView or the error view.
        bindView(R.layout.activity_common_webview);
        // Registration is needed to receive String title events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        backActivity = getIntent().getStringExtra("back_name");
        // Runs before the title is set, so the title bar tools already reflect whether sharing is
        // possible.
        getShareIntent();
        if (!TextUtils.isEmpty(title))
            setTitleText(title);
        setExitBtnVisiable(true);
        // The bridge handler is registered before initWebView starts loading, so the page can call
        // commonJump as soon as it runs.
        initJsBridge();
        initWebView();
        initErrorView();
    }

    /**
     * An Intent carrying "payParms" supplies the share parameters. Without it, hintTitleRightTool
     * is called and mPayParms stays null.
     */
    private void getShareIntent() {

        if (getIntent().hasExtra("payParms")) {
            mPayParms = (PayParms) getIntent().getSerializableExtra("payParms");
        } else {
            hintTitleRightTool();
        }
    }

    @Override
    protected String getShareRecordType() {
        return "3";
    }


    private void initErrorView() {

        id_webview_error_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view reloads the original URL and shows the page again; a new
                // failure brings the error view back through onReceivedError.
                WebViewUtils.loadUrl(webView, url, context);
                showWebView(true);
            }
        });
    }

    //js桥
    private void initJsBridge() {
        webView.setDefaultHandler(new DefaultHandler());
        // Pages call "commonJump" with JSON that maps onto Ad, and the bridge callback is passed
        // to CommonJump with it. If parsing or the jump throws, the stack trace is printed and the
        // page gets no reply.
        webView.registerHandler("commonJump", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                //跳转需要的参数
                L.i("webviewJsData", "webviewJsData data:" + data);
                Ad ad = null;
                try {
                    ad = JSON.parseObject(data, Ad.class);
                    CommonJump.jumpActivity(CommonWebViewActivity.this, ad, function);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void initWebView() {
        webView.initResultActivity(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);//关键点
        webView.getSettings().setLoadWithOverviewMode(true);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(0);
        }
        // Each override calls super, so BridgeWebViewClient keeps doing its bridge work while
        // title, error and URL handling are added.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                //设置title
                ProgressWebView.setTitleOperation(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // From API 23 the request-based overload below reports the same error, so
                // returning here stops it from being handled twice; only older devices go on.
                if (Build.VERSION.SDK_INT >= 23) return;
                showWebView(false);
            }


            //Android -6.0以上调用
            @Override
            public void onReceivedError(WebView webView,
                                        WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(webView, request, error);
                // Only main-frame failures bring up the error view; a failed image or script
                // leaves the page visible.
                if (request.isForMainFrame()) {
                    showWebView(false);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                L.i(TAG, "--->>>shouldOverrideUrlLoading url：" + url);
                try {
                    // App schemes for WeChat, Alipay, mail, phone and Dianping are passed to the
                    // system with ACTION_VIEW. If no app can open one, startActivity throws and
                    // the method returns true, so the web view never tries to load it.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")
                            || url.startsWith("dianping://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // http and https links are loaded through WebViewUtils, and super is still called
                // afterwards so the bridge client sees every URL.
                if (url.startsWith("http")) {
                    WebViewUtils.loadUrl(webView, url, context);
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                L.i(TAG, "--->>>onDownloadStart url:" + url);
                // Downloads are not handled in-app; http(s) download links are opened by whatever
                // app handles ACTION_VIEW.
                if (url != null && url.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        // The page loads last, after the client and download listener are set, so the first page
        // already uses them.
        WebViewUtils.loadUrl(webView, url, context);
    }

    //没有错误的时候 隐藏
    private void showWebView(boolean success) {
        // true shows the page and hides the error view; false does the reverse, so exactly one of
        // the two is visible.
        if (success) {
            webView.setVisibility(View.VISIBLE);
            id_webview_error_ll.setVisibility(View.GONE);
        } else {
            id_webview_error_ll.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEventMainThread(String title) {
        // Any String posted on EventBus reaches this method. Empty titles and "about:blank" are
        // ignored, so a blank interim page does not overwrite the title bar.
        if (!TextUtils.isEmpty(title) && !title.equals("about:blank")) {
            L.d(TAG, "--->>>title:" + title);
            setTitleText(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped when closeWebView has already destroyed the view.
        if (!isCanceling) {
            destoryWebview();
        }
        super.onDestroy();
        // Unregisters after super.onDestroy; from here on, title events no longer reach the
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true when it stepped back in the page history. Otherwise it closes the page and
     * returns false, so onKeyDown still passes the key on to super.onKeyDown.
     */
    private boolean handlerKeyDown() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            closeWebView();
            return false;
        }
    }

    /**
     * 退出当前页面
     */
    private void closeWebView() {
        try {
            // Runs once: it destroys the view, opens the back target and finishes, then sets
            // isCanceling. If anything throws, the catch calls startBackActivity so the activity
            // still finishes.
            if (!isCanceling) {
                destoryWebview();
                startBackActivity();
                isCanceling = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            startBackActivity();
        }
        // Runs on every close, including a repeated one.
        WebViewTitleStack.clean();
    }

    @Override
    protected void onClickBack(View view) {
        // The title-bar back arrow first goes back in the page history, like the hardware key,
        // while exit closes at once.
        handlerKeyDown();
    }

    @Override
    protected void onClickExit(View view) {
        closeWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The web view gets the key first; when keycode_back returns true, the key is consumed
            // before any history navigation.
            if (webView.keycode_back()) {
                return true;
            }
            if (handlerKeyDown()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the view, removes its children and destroys it. Any exception is printed and ignored,
     * so closing carries on.
     */
    private void destoryWebview() {
        L.i(TAG, "--->>>destoryWebview");
        try {
            if (webView != null) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当webview页面走完时，回到对应返回入口中
    private void startBackActivity() {
        L.i(TAG, "--->>>backActivity:" + backActivity);
        // Example: back_name "com.app.HomeActivity" opens that class with all of this activity's
        // extras copied over. An unknown class name is only printed, and then just finish runs.
        if (!TextUtils.isEmpty(backActivity)) {
            try {
                Intent intent = new Intent(this, Class.forName(backActivity));
                intent.putExtras(this.getIntent().getExtras());
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not a back target was opened.
        finish();
    }

    /**
     * Holds picked images for the multi-upload path; it is cleared at the start of each such
     * result.
     */
    private ArrayList<PicBean> mPicList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the result check, so the web view's file chooser sees every result,
        // cancellations included.
        webView.onResultChooseFile(requestCode, resultCode, data);
        L.i(TAG, "onActivityResult requestCode:" + requestCode + "  resultCode:" + resultCode + " ");
        // -1 is Activity.RESULT_OK; a cancelled pick does nothing here.
        if (resultCode == -1) {
            switch (requestCode) {
                // Multiple images: each picked item becomes a PicBean, and then all are uploaded
                // together. A null or empty pick list uploads nothing.
                case 188:
                    mPicList.clear();
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() > 0) {
                        for (LocalMedia localMedia : list) {
                            if(isAndroidQ){
                                mPicList.add(new PicBean(localMedia.getRealPath()));
                            }else{
                                mPicList.add(new PicBean(localMedia.getPath()));
                            }
                        }
                        upLoadPicMore();
                    }
                    break;
                case 909:
                    // Single image: only the first picked item is used, and nothing is uploaded if
                    // its path is empty.
                    List<LocalMedia> localMedia =  PictureSelector.obtainMultipleResult(data);;
                    if(localMedia!=null && localMedia.size()>0){
                        String filePath;
                        if(isAndroidQ){
                            filePath = localMedia.get(0).getRealPath();
                        }else{
                            filePath = localMedia.get(0).getPath();
                        }
                       if(!TextUtils.isEmpty(filePath)){
                            uploadOne(filePath);
                       }
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the non-empty getImageUrl values from mPicList and answers the page once every
     * upload has reported success.
     */
    private void upLoadPicMore() {
        final List<String> imageUrls = new ArrayList<>();
        for (PicBean picBean : mPicList) {
            if (!TextUtils.isEmpty(picBean.getImageUrl())) {
                imageUrls.add(picBean.getImageUrl());
            }
        }
        final StringBuffer upYunImage = new StringBuffer();
        final ArrayList upYunList = new ArrayList();

        UpyunUtils.fildUploadDialog(this, imageUrls, new UpyunUtils.OnComplete() {
            @Override
            public void onComnplete(boolean result, int code, String message, String upyunPath) {
                // A failed upload shows its message and returns, so the count never reaches the
                // total and the page gets no callback.
                if (!result) {
                    T.show(message);
                    return;
                }
                // Each path is followed by a comma. With two images p1 and p2, the page receives
                // {"imgs":"p1,p2,"} after the second callback, when the list size 2 matches
                // imageUrls.size() 2.
                upYunImage.append(upyunPath + ",");
                upYunList.add(upyunPath);
                if (upYunList != null && upYunList.size() > 0) {
                    if (upYunList.size() == imageUrls.size()) {
                        if (CommonJump.mJsCallBackFunction != null) {

                            CommonJump.mJsCallBackFunction.onCallBack("{\"imgs\":\"" + upYunImage + "\"}");
                            // The static callback is cleared after use, so it answers the page
                            // only once.
                            CommonJump.mJsCallBackFunction = null;
                            upYunList.clear();
                        }

                    }
                }
            }
        }, null);
    }

    private void uploadOne(String filePath) {
        UpyunUtils.fildUploadDialog(context, filePath, new UpyunUtils.OnComplete() {
            @Override
            public void onComnplete(boolean result, int code, String message, String upyunPath) {
                // Success needs both result true and code 200; otherwise the message is shown and
                // the page is not called back.
                if (result && code == 200) {
                    if (CommonJump.mJsCallBackFunction != null) {
                        CommonJump.mJsCallBackFunction.onCallBack("{\"imgs\":\"" + upyunPath + "\"}");
                        CommonJump.mJsCallBackFunction = null;
                    }
                } else {
                    T.show(message);
                }
            }
        }, null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change, focus is given back to the web view from a runnable posted
        // 100 ms later, not right away.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.requestFocus();
                webView.setFocusableInTouchMode(true);
            }
        }, 100);

    }

    /**
     * Created while the activity is constructed on the main thread, so the posted runnable runs on
     * the UI thread.
     */
    private Handler mHandler = new Handler();

}
