/*
 * Stand-in for MobTech ShareSDK (vendor repository, not served here): no sharing or third-party
 * login client can be had here. Result of a platform action (login, user info, share).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
