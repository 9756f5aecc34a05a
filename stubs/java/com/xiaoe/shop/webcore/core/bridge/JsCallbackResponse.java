/*
 * Stand-in for the XiaoE shop web SDK (com.xiaoe.shop:webcore, vendor, not served here): its pages
 * are shown in a platform WebView; the shop's own page-to-app protocol is not available. Data a
 * page call carries; no page calls here, so none is made.
 */
package com.xiaoe.shop.webcore.core.bridge;

public class JsCallbackResponse {
    private String responseData;

    public String getResponseData() {
        return responseData;
    }
}
