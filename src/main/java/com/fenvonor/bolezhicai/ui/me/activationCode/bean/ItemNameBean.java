package com.fenvonor.bolezhicai.ui.me.activationCode.bean;

/**
 * One item an activation code granted, shown by its name.
 */
public class ItemNameBean {
    private String item_name;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
}
