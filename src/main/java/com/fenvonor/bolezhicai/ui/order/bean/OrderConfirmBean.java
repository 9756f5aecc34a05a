/*
 * Mutable holder for an order being confirmed: order code, product name, prices, quantity, points,
 * payment amount and mode, expiry and creation text, a chosen coupon id and a list of coupons.
 * Prices and pay_mny are kept as Strings, while counts, points, paid and coupon_id are primitive
 * ints that default to 0. Almost every accessor simply stores or returns its field. The exception
 * is getExpiretime, which folds missing values into "0".
 */
package com.fenvonor.bolezhicai.ui.order.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class OrderConfirmBean {
    private int allpoints;
    private String order_code;
    private String product_name;
    private String disc_price;
    private String price;
    private int buycount;
    private String expiretime;
    private String expire;
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setDisc_price(String disc_price) {
        this.disc_price = disc_price;
    }

    public String getDisc_price() {
        return disc_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setBuycount(int buycount) {
        this.buycount = buycount;
    }

    public int getBuycount() {
        return buycount;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public String getExpiretime() {
        // A null, empty or "0" value all come back as "0", and any other text is returned
        // unchanged. For example, null gives "0", "" gives "0", and "86400" gives "86400". Callers
        // therefore never see null from this getter.
        return TextUtils.isEmpty(expiretime)||expiretime.equals("0")?"0":expiretime;
    }

    /**
     * Declared as a String, unlike the numeric points fields, so its text is returned exactly as
     * stored.
     */
    private String pay_mny;

    public void setPay_mny(String pay_mny) {
        this.pay_mny = pay_mny;
    }

    public String getPay_mny() {
        return pay_mny;
    }

    /**
     * Primitive int, so it reads 0 until setPaid is called.
     */
    private int paid;

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public int getPaid() {
        return paid;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setAllpoints(int allpoints) {
        this.allpoints = allpoints;
    }

    public int getAllpoints() {
        return allpoints;
    }

    private int points;

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPoints() {
        return points;
    }

    /**
     * Stays null until setAllcoupon is called. The getter returns the same list instance that was
     * stored, so changes made through it affect this bean.
     */
    private ArrayList<Allcoupon> allcoupon;

    public void setAllcoupon(ArrayList<Allcoupon> allcoupon) {
        this.allcoupon = allcoupon;
    }

    public ArrayList<Allcoupon> getAllcoupon() {
        return allcoupon;
    }
    private int coupon_id;

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getCoupon_id() {
        return coupon_id;
    }
private String pay_mode_name;

    public String getPay_mode_name() {
        return pay_mode_name;
    }

    public void setPay_mode_name(String pay_mode_name) {
        this.pay_mode_name = pay_mode_name;
    }
}
