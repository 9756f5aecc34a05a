package com.fenvonor.bolezhicai.bean;

/**
 * Chat (IM) account of the logged-in user, sent as "imInfo" in the login result.
 */
public class ImInfo {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
