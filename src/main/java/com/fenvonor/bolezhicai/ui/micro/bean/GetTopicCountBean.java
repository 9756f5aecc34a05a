/*
 * Holds the four counters of a subject, shares, comments, likes and collects, as text with a
 * getter and setter each, so they can be shown as given without parsing.
 */
package com.fenvonor.bolezhicai.ui.micro.bean;

/**
 * Counters under a subject (Apis.get_topic_partake), shown as text.
 */
public class GetTopicCountBean {
    /**
     * Each counter stays null until set; showing it directly gives no "0" fallback.
     */
    private String shares;
    private String comments;
    private String likes;
    private String collects;

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getCollects() {
        return collects;
    }

    public void setCollects(String collects) {
        this.collects = collects;
    }
}
