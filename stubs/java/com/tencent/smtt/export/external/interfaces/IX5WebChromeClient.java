/*
 * Stand-in for the Tencent X5 browser core (TBS SDK, com.tencent.tbs, not served here): the X5 API
 * is mapped onto the platform android.webkit WebView. Holds the callback a full-screen (custom)
 * view is closed through.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
