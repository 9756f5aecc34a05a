/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd:jsbridge, JitPack, not served here), in its X5
 * form: the app's bridge web view is an X5 (com.tencent.smtt) WebView. Handles messages the page
 * sends without a handler name: nothing to do, so it only answers (with an empty string).
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
