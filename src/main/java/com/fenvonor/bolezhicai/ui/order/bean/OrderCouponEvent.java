/*
 * Carries a single String under the name Allcoupon, held in a capitalized field with an ordinary
 * getter and setter.
 */
package com.fenvonor.bolezhicai.ui.order.bean;

public class OrderCouponEvent {
    private String Allcoupon;

    public String getAllcoupon() {
        return Allcoupon;
    }

    public void setAllcoupon(String allcoupon) {
        Allcoupon = allcoupon;
    }
}
