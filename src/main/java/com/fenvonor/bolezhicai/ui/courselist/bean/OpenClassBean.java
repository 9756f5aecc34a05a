/*
 * Holds one live session record as mutable state behind getter and setter pairs, with a new
 * instance starting at 0 or null per field. It repeats most fields of CourseClassBean but extends
 * no shared type, so code handling both must read each class separately.
 */
package com.fenvonor.bolezhicai.ui.courselist.bean;

public class OpenClassBean {

    /**
     * live_id is an int, so an instance whose id was never set reports 0 rather than null.
     */
    private int live_id;
    private String live_name;
    private int free;
    private int videos;
    private String duration;
    /**
     * live_url is stored and returned unchanged; nothing here parses it or checks that it is a
     * well-formed address.
     */
    private String live_url;
    private String start_time;
    private String introduce;
    private String cover;
    private String price;
    /**
     * disc_price, like price, is a String with no format or ordering check against price.
     */
    private String disc_price;

    /**
     * Each setter overwrites its field with the argument as given, null included.
     */
    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getLive_id() {
        return live_id;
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

    public void setVideos(int videos) {
        this.videos = videos;
    }

    public int getVideos() {
        return videos;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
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
