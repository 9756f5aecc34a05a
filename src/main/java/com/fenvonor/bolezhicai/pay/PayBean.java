/*
 * Carries the seven WeChat Pay request fields as plain strings with getters and setters and no
 * checks, so each value reaches the payment call exactly as it was parsed.
 */
package com.fenvonor.bolezhicai.pay;

import java.io.Serializable;

/**
 * The WeChat Pay request the server prepares (sent Base64-encoded as pay_data or pay_str). It is
 * Serializable because Ad, which carries one, travels in intents.
 */
public class PayBean implements Serializable {
    /**
     * Every field, timestamp included, stays a string, and any field absent from the parsed JSON
     * stays null; nothing here fills defaults, so the caller starting the payment sees those nulls
     * unchanged.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packages;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
