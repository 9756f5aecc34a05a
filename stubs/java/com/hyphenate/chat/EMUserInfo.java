/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. A user's public
 * profile as the chat service returns it (EMUserInfoManager).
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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
