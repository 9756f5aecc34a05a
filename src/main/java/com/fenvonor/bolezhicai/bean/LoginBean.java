/*
 * Holds an int customer id, a token string, three int flags and a nested ImInfo object, with a
 * getter and setter for each.
 */
package com.fenvonor.bolezhicai.bean;

public class LoginBean {
    /**
     * customer_id : 56
     * token : TOKEN_PLACEHOLDER
     * need_phone : 0
     */

    private int customer_id;
    /**
     * Field names keep the snake_case of the sample keys, so they match those keys without any
     * renaming.
     */
    private String token;
    private int need_phone;
    /**
     * need_job_identity and free do not appear in the sample; like the other ints they stay 0
     * until their setters are called.
     */
    private int need_job_identity;
    private int free;


    private ImInfo imInfo;

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getNeed_phone() {
        return need_phone;
    }

    public void setNeed_phone(int need_phone) {
        this.need_phone = need_phone;
    }

    public int getNeed_job_identity() {
        return need_job_identity;
    }

    public void setNeed_job_identity(int need_job_identity) {
        this.need_job_identity = need_job_identity;
    }

    public ImInfo getImInfo() {
        return imInfo;
    }

    public void setImInfo(ImInfo imInfo) {
        this.imInfo = imInfo;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }
}
