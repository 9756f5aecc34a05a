/*
 * Holds one coupon as parsed by fastjson from the coupon list response in CouponFragment. The
 * snake_case property names are the keys matched when parsing. The rows read coupon_id as the
 * paging cursor, money and mode for the amount text, and expire or used_time as date strings shown
 * as received.
 */
package com.fenvonor.bolezhicai.ui.coupon.bean;

public class CouponBean {



    /**
     * The id of the last coupon in the list becomes the last_id sent for the next page.
     */
    private int coupon_id;
    private String coupon_name;
    /**
     * An integer amount whose meaning depends on mode, shown either with a currency sign or as a
     * percentage.
     */
    private int money;
    private int customer_id;
    private String expire;
    private int state;
    private String create_time;
    private String used_time;
    /**
     * The value 1 shows money as a currency amount; any other value shows it as a percentage.
     */
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getExpire() {
        return expire;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }

    public String getUsed_time() {
        return used_time;
    }
}
