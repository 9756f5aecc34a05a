/*
 * Holds one course record as plain mutable state, with each private field read and written only
 * through its own getter and setter pair. There is no explicit constructor, so a new instance
 * reports 0 for the int fields and null for the String fields until a setter runs.
 */
package com.fenvonor.bolezhicai.ui.courselist.bean;

public class CourseClassBean {

    /**
     * Field names keep their underscore spelling and each accessor name copies it, so renaming a
     * field means renaming its getter and setter together.
     */
    private int course_id;
    private String course_code;
    private String course_name;
    /**
     * free and videos are ints, so an unset value reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int free;
    private int videos;
    private String duration;
    private String demo_url;
    private String start_time;
    private String introduce;
    private String cover;
    /**
     * price and disc_price stay Strings, so any arithmetic or comparison must parse them
     * elsewhere; nothing here checks their format.
     */
    private String price;
    private String disc_price;

    /**
     * Setters store the argument as given with no range or null checks, so a later call simply
     * overwrites the earlier value.
     */
    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_code(String course_code) {
        this.course_code = course_code;
    }

    public String getCourse_code() {
        return course_code;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_name() {
        return course_name;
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

    public void setDemo_url(String demo_url) {
        this.demo_url = demo_url;
    }

    public String getDemo_url() {
        return demo_url;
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
