/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd:jsbridge, JitPack, not served here), in its X5
 * form: the app's bridge web view is an X5 (com.tencent.smtt) WebView. Sends a handler's answer
 * back to the side that called it.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
