/*
 * Carries one payment outcome as an int tag, matched against the three constants, plus an extra
 * object given once through the constructor.
 */
package com.fenvonor.bolezhicai.bean;

/**
 * 支付结果事件
 */
public class PayEvent {
    public final static int PAYSUCCESS = 1;
    public final static int PAYCANCEL = 2;
    public final static int PAYFAIL = 3;
    private int tag;
    private Object extra;

    public PayEvent(int tag, Object extra) {
        this.tag = tag;
        this.extra = extra;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
