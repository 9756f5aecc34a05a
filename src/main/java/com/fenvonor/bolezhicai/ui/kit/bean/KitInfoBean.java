package com.fenvonor.bolezhicai.ui.kit.bean;

/**
 * One item of a tip group: its name and its content (the image KitImageActivity shows).
 */
public class KitInfoBean {
    private String item_name;
    private String content;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
