/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. A user's public
 * profile as the server would return it; with no server none is returned.
 */
package com.hyphenate.chat;

public class EMUserInfo {
    private String userId;
    private String nickName;
    private String email;
    private String avatarUrl;
    private String birth;
    private int gender;
    private String ext;
    private String signature;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirth() {
        return birth;
    }

    public int getGender() {
        return gender;
    }

    public String getExt() {
        return ext;
    }

    public String getSignature() {
        return signature;
    }
}
