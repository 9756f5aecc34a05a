/*
 * Stand-in for the XiaoE shop web SDK (com.xiaoe.shop:webcore, vendor, not served here): its pages
 * are shown in a platform WebView; the shop's own page-to-app protocol is not available. Told when
 * the page calls the app; without the shop protocol no page does.
 */
package com.xiaoe.shop.webcore.core.bridge;

public interface JsBridgeListener {
    void onJsInteract(int method, JsCallbackResponse response);
}
