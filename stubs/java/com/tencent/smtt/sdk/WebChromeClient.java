/*
 * Stand-in for the Tencent X5 browser core (TBS SDK, com.tencent.tbs, not served here): the X5 API
 * is mapped onto the platform android.webkit WebView. Told about page progress, full-screen
 * video and file choosers.
 */
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    /** Returning false cancels the chooser. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();
    }
}
