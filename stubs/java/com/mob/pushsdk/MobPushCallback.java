/*
 * Stand-in for MobTech MobPush (vendor repository, not served here): no push service can be had
 * here. Delivers a result of the push SDK.
 */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
