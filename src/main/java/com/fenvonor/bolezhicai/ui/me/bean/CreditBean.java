package com.fenvonor.bolezhicai.ui.me.bean;

import java.util.List;

/**
 * A page of credit records with the customer's total score.
 */
public class CreditBean {
    private String scores;
    private List<CreditItemBean> list;

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public List<CreditItemBean> getList() {
        return list;
    }

    public void setList(List<CreditItemBean> list) {
        this.list = list;
    }
}
