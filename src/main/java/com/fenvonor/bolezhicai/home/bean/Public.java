/*
 * Describes one live session: an int id plus text for name, free flag, videos, duration, url,
 * start time, introduction, cover and prices. Every value except the id is a String stored exactly
 * as set. Times, durations and prices need parsing before any arithmetic or comparison. Getters
 * return null when unset, and the id returns 0.
 */
package com.fenvonor.bolezhicai.home.bean;

public class Public {
    /**
     * Primitive int, so an unset id reads 0 rather than null.
     */
    private int live_id;
    private String live_name;
    /**
     * The free flag is text, not a boolean, so checking it means comparing strings.
     */
    private String free;
    private String videos;
    private String duration;
    private String live_url;
    /**
     * Start time and duration are strings, so ordering sessions by time needs a parse step first.
     */
    private String start_time;
    private String introduce;
    private String cover;
    /**
     * Both prices are strings. Computing a discount, such as 100 minus 80, requires converting
     * each value first.
     */
    private String price;
    private String disc_price;


    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getLive_id() {
        return this.live_id;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public String getLive_name() {
        return this.live_name;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getFree() {
        return this.free;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getVideos() {
        return this.videos;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public String getLive_url() {
        return this.live_url;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return this.cover;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return this.price;
    }

    public void setDisc_price(String disc_price) {
        this.disc_price = disc_price;
    }

    public String getDisc_price() {
        return this.disc_price;
    }

}
