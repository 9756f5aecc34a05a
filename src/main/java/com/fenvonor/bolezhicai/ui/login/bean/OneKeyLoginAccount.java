package com.fenvonor.bolezhicai.ui.login.bean;

/**
 * A third-party account after authorisation: its openid, unionid (WeChat and QQ only), avatar (tx)
 * and nickname (nicheng).
 */
public class OneKeyLoginAccount {
    private String openid;
    private String unionid;
    private String tx;
    private String nicheng;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public String getNicheng() {
        return nicheng;
    }

    public void setNicheng(String nicheng) {
        this.nicheng = nicheng;
    }
}
