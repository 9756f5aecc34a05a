package com.fenvonor.bolezhicai.home.bean;

/**
 * A grid entry built in code: a title and a local image resource.
 */
public class Buttonimg2 {
    private String title;
    private int resId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
