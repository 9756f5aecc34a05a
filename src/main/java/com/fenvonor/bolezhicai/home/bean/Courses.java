/*
 * Holds one related course as nine String fields, each with a plain getter and setter. Nothing
 * converts or validates a value, so any number parsing is left to callers. Every field is null
 * until it is set.
 */
package com.fenvonor.bolezhicai.home.bean;

/**
 * A related course in the job and industry pages. Every value, ids and counts included, arrives
 * as a String; supplier "3" marks a third-party course opened through course_url.
 */
public class Courses {
    private String course_id;
    private String course_name;
    private String cover;
    private String free;
    private String disc_price;
    private String videos;
    /**
     * videos and orders are counts kept as text, so a caller that needs a number must parse them
     * and cope with null or non-numeric values.
     */
    private String orders;
    /**
     * The value is compared as text, so the supplier code must match the string exactly, not as a
     * number.
     */
    private String supplier;
    private String course_url;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getDisc_price() {
        return disc_price;
    }

    public void setDisc_price(String disc_price) {
        this.disc_price = disc_price;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getCourse_url() {
        return course_url;
    }

    public void setCourse_url(String course_url) {
        this.course_url = course_url;
    }
}
