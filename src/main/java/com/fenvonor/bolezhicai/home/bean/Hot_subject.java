/*
 * Holds one hot topic tag as four String fields with plain accessors, all null until set.
 */
package com.fenvonor.bolezhicai.home.bean;

/**
 * A hot topic tag with its image and visit count.
 */
public class Hot_subject {
    private String id;
    private String tag;
    private String img;
    private String visits;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The visit count is text, so it can be shown as received but must be parsed before any
     * arithmetic.
     */
    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }
}
