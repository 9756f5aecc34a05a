/*
 * Holds one team member's customer id and avatar image address, both as strings passed through
 * unchanged.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

public class TeamUser {

    private String customer_id;
    private String head_img;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
