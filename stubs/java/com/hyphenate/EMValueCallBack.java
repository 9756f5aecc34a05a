/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Result callback
 * of an SDK call that returns a value.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
