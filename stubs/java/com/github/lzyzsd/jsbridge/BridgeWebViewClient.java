/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd:jsbridge, JitPack, not served here), in its X5
 * form: the app's bridge web view is an X5 (com.tencent.smtt) WebView. The client a BridgeWebView
 * needs: when a page has loaded it installs the bridge script in it.
 */
package com.github.lzyzsd.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageLoaded();
    }
}
