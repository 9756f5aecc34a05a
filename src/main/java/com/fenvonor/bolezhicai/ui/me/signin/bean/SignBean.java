/*
 * Holds a sign_num count together with the list of SignInfoBean reward rows; getConfig returns the
 * stored list itself, which is null until it is set.
 */
package com.fenvonor.bolezhicai.ui.me.signin.bean;

import java.util.List;

public class SignBean {


    private int sign_num;
    private List<SignInfoBean> config;

    public List<SignInfoBean> getConfig() {
        return config;
    }

    public void setConfig(List<SignInfoBean> config) {
        this.config = config;
    }

    public int getSign_num() {
        return sign_num;
    }

    public void setSign_num(int sign_num) {
        this.sign_num = sign_num;
    }


}
