/*
 * Stand-in for the Tencent X5 browser core (TBS SDK, com.tencent.tbs, not served here): the X5 API
 * is mapped onto the platform android.webkit WebView. Receives a value later.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
