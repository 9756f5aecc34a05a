/*
 * Serializable holder for one coupon entry, with an id, a name, a money amount, expiry text, a
 * used flag and a mode. Each field has a plain getter and setter. A separate select flag can be
 * toggled by callers independently of the data fields.
 */
package com.fenvonor.bolezhicai.ui.order.bean;

import java.io.Serializable;

public class Allcoupon implements Serializable {
/**
 * Plain int that defaults to 0 until setMode is called.
 */
private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
    /**
     * Primitive id, so an unset coupon reports 0 rather than null.
     */
    private int coupon_id;
    private String coupon_name;
    private float money;
    private String expire;
    private int used;
    /**
     * Defaults to false, and its getter is isSelect rather than getSelect, following the boolean
     * getter naming convention.
     */
    private boolean select;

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

    public void setMoney(float money) {
        this.money = money;
    }

    public float getMoney() {
        return money;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getExpire() {
        return expire;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getUsed() {
        return used;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
