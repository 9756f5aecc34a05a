package com.fenvonor.bolezhicai.custom.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.fenvonor.bolezhicai.ui.curriculum.YcX5WebChromeClient;
import com.fenvonor.bolezhicai.utils.WebFileUploader;
import com.fenvonor.bolezhicai.utils.WebViewTitleStack;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's JS-bridge web view with a thin loading bar along its top edge. Its chrome client
 * plays page videos full screen and, once {@link #initResultActivity(Context)} names the
 * activity, opens the file chooser for upload fields; that activity hands the result back
 * through {@link #onResultChooseFile(int, int, Intent)}.
 */
public class ProgressWebView extends BridgeWebView {
    private final ProgressBar progressBar;
    private final WebFileUploader fileUploader = new WebFileUploader();
    private ProgressChromeClient chromeClient;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setChromeClient(context instanceof Activity ? (Activity) context : null);
    }

    /**
     * Names the activity that shows the file chooser and the full-screen video.
     */
    public void initResultActivity(Context context) {
        setChromeClient(context instanceof Activity ? (Activity) context : null);
    }

    private void setChromeClient(Activity activity) {
        chromeClient = new ProgressChromeClient(activity);
        setWebChromeClient(chromeClient);
    }

    /**
     * Passes a file chooser result from the activity on to the page.
     */
    public void onResultChooseFile(int requestCode, int resultCode, Intent data) {
        fileUploader.setActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back key: leaves a full-screen video. Returns true when the key was used for that.
     */
    public boolean keycode_back() {
        if (chromeClient.fullScreen) {
            chromeClient.onHideCustomView();
            return true;
        }
        return false;
    }

    /**
     * Posts the title of the finished page (String event on EventBus) for the screen's title bar.
     * The first title seen for a URL is kept, so going back to it shows it again.
     */
    public static void setTitleOperation(WebView webView, String url) {
        String title = WebViewTitleStack.getTitle(url);
        if (TextUtils.isEmpty(title)) {
            title = webView.getTitle();
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                WebViewTitleStack.add(url, title);
            }
        }
        if (!TextUtils.isEmpty(title)) {
            EventBus.getDefault().post(title);
        }
    }

    private class ProgressChromeClient extends YcX5WebChromeClient {
        private final Activity hostActivity;
        boolean fullScreen;

        ProgressChromeClient(Activity activity) {
            super(ProgressWebView.this, activity);
            hostActivity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            if (hostActivity == null) {
                callback.onCustomViewHidden();
                return;
            }
            super.onShowCustomView(view, callback);
            fullScreen = true;
        }

        @Override
        public void onHideCustomView() {
            fullScreen = false;
            super.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                         FileChooserParams fileChooserParams) {
            if (hostActivity == null) {
                return false;
            }
            return fileUploader.onShowFileChooser(hostActivity, callback, fileChooserParams);
        }
    }
}
