/*
 * Pairs a button image string with a title string. Data keeps its button images as plain strings,
 * not as this type.
 */
package com.fenvonor.bolezhicai.home.bean;

public class Buttonimg {
    private String buttonimg;
    private String title;

    public String getButtonimg() {
        return buttonimg;
    }

    public void setButtonimg(String buttonimg) {
        this.buttonimg = buttonimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
