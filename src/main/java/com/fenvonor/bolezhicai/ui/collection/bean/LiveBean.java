/*
 * Carries one live session's fields: ids, name, free flag, start time, cover and prices, with
 * plain getters and setters and no derived values. Unlike CourseBean, no getter supplies defaults
 * or checks numbers. Prices stay strings as received, so any numeric check is left to whoever
 * reads them.
 */
package com.fenvonor.bolezhicai.ui.collection.bean;

public class LiveBean {
    private int live_id;
    private int free;
    private String live_name;
    private String live_code;
    private String start_time;
    private String cover;
    private String price;
    private String disc_price;

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_code(String live_code) {
        this.live_code = live_code;
    }

    public String getLive_code() {
        return live_code;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getFree() {
        return free;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setDisc_price(String disc_price) {
        this.disc_price = disc_price;
    }

    public String getDisc_price() {
        return disc_price;
    }

}
