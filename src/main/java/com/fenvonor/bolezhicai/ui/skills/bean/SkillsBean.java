package com.fenvonor.bolezhicai.ui.skills.bean;

import java.util.List;

/**
 * One skill group (trade) with its skills, as shown by the personal skills picker.
 */
public class SkillsBean {
    private int trade_id;
    private String trade_name;
    private List<SkillsBean> children;

    public void setTrade_id(int trade_id) {
        this.trade_id = trade_id;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public void setChildren(List<SkillsBean> children) {
        this.children = children;
    }
}
