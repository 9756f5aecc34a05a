/*
 * Stand-in for the XiaoE shop web SDK (com.xiaoe.shop:webcore, vendor, not served here): its pages
 * are shown in a platform WebView; the shop's own page-to-app protocol is not available. The shop
 * login token (cookie name and value) handed to the page.
 */
package com.xiaoe.shop.webcore.core;

public class XEToken {
    private final String tokenKey;
    private final String tokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public String getTokenValue() {
        return tokenValue;
    }
}
