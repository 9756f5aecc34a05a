package com.fenvonor.bolezhicai.bean;

/**
 * Login token of the XiaoE web shop: the cookie key and value to sync, valid for expires seconds.
 */
public class XeLoginBean {
    private String token_key;
    private String token_value;
    private long expires;

    public String getToken_key() {
        return token_key;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public String getToken_value() {
        return token_value;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }
}
