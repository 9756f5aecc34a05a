/*
 * Stand-in for MobTech ShareSDK (vendor repository, not served here): no sharing or third-party
 * login client can be had here. Hands out the platform for a name.
 */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
