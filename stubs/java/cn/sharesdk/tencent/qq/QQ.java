/*
 * Stand-in for MobTech ShareSDK (vendor repository, not served here): no sharing or third-party
 * login client can be had here. The platform's name.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
