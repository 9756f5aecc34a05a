/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Result callback
 * of an SDK call.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
