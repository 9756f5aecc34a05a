/*
 * Stand-in for the Tencent X5 browser core (TBS SDK, com.tencent.tbs, not served here): the X5 API
 * is mapped onto the platform android.webkit WebView. Told when the page links to a download.
 */
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
