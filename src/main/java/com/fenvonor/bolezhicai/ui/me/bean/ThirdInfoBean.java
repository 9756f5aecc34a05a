/*
 * Serializable holder for a phone number, an integer password, three third-party ids (qq_id,
 * weixin_id, webo_id) and an invite code. Only the invite-code getter guards against null. Every
 * other getter returns its field as stored, so unset Strings come back as null and the unset
 * password as 0.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

import java.io.Serializable;

/**
 * It implements Serializable with no declared serialVersionUID, so Java computes one from the
 * class shape, and every field type must stay serializable.
 */
public class ThirdInfoBean implements Serializable {
    private String phone;
    private int password;
    private String qq_id;
    private String weixin_id;
    private String webo_id;
    private String invitecode;

    /**
     * Callers get "" instead of null when no invite code was set, so string calls on the result
     * need no null check; the field itself stays null.
     */
    public String getInvitecode() {
        return invitecode == null ? "" : invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public int getPassword() {
        return password;
    }


    public void setQq_id(String qq_id) {
        this.qq_id = qq_id;
    }

    public String getQq_id() {
        return qq_id;
    }

    public void setWeixin_id(String weixin_id) {
        this.weixin_id = weixin_id;
    }

    public String getWeixin_id() {
        return weixin_id;
    }

    public void setWebo_id(String webo_id) {
        this.webo_id = webo_id;
    }

    public String getWebo_id() {
        return webo_id;
    }

}
