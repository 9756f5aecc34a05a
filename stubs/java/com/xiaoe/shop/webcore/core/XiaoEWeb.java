/*
 * Stand-in for the XiaoE shop web SDK (com.xiaoe.shop:webcore, vendor, not served here): its pages
 * are shown in a platform WebView; the shop's own page-to-app protocol is not available. Builds a
 * WebView into the given parent (with a thin progress bar when asked), loads the shop page, keeps
 * back navigation in the page, and passes a synced token to the page as a cookie.
 */
package com.xiaoe.shop.webcore.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;

public class XiaoEWeb {

    private final WebView webView;

    private XiaoEWeb(Builder builder) {
        Activity activity = builder.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            progress.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                }
            });
        }
        builder.parent.addView(frame, builder.layoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public XiaoEWeb loadUrl(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** Without the shop's protocol no page calls the app, so the listener is not kept. */
    public void setJsBridgeListener(JsBridgeListener listener) {
    }

    /** Gives the page the login token as a cookie and reloads it. */
    public void sync(XEToken token) {
        String url = webView.getUrl();
        if (url == null || token == null) return;
        CookieManager.getInstance().setCookie(url, token.getTokenKey() + "=" + token.getTokenValue());
        webView.reload();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void handlerBack() {
        webView.goBack();
    }

    /** Back goes back in the page while it can; true when the key was used. */
    public boolean handlerKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    /** The page starts no activities here, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The SDK's own loading and error pages; the WebView's own are used here. */
        public Builder useDefaultUI() {
            return this;
        }

        public Builder useDefaultTopIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public XiaoEWeb buildWeb() {
            return new XiaoEWeb(this);
        }
    }
}
