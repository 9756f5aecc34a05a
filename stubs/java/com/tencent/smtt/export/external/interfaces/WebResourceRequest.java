/*
 * Stand-in for the Tencent X5 browser core (TBS SDK, com.tencent.tbs, not served here): the X5 API
 * is mapped onto the platform android.webkit WebView. A request the page made.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
