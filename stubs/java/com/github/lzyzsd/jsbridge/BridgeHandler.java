/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd:jsbridge, JitPack, not served here), in its X5
 * form: the app's bridge web view is an X5 (com.tencent.smtt) WebView. Handles the calls the page
 * makes to one handler name.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
