/*
 * Stand-in for MobTech MobPush (vendor repository, not served here): no push service can be had
 * here. The device has no push registration, so its id is delivered as null.
 */
package com.mob.pushsdk;

public class MobPush {
    public static void getRegistrationId(MobPushCallback<String> callback) {
        if (callback != null) callback.onCallback(null);
    }
}
