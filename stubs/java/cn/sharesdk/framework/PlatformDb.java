/*
 * Stand-in for MobTech ShareSDK (vendor repository, not served here): no sharing or third-party
 * login client can be had here. The account data a platform keeps after login; empty, since no
 * login can complete.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getToken() {
        return token;
    }
}
