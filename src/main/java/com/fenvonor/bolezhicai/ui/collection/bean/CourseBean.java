/*
 * Holds one collected course as parsed from the server's JSON, with one field per key and plain
 * accessors for most of them. CollectionCourseFragment fills a list of these through fastjson and
 * hands it to the list adapter. Three getters shape the raw data: orders falls back to "0", the
 * VIP price is dropped unless it is a positive number, and getItemType splits entries into two row
 * layouts by the lx field.
 */
package com.fenvonor.bolezhicai.ui.collection.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseBean implements MultiItemEntity {

    private String course_code;
    private String course_name;
    private String demo_url;
    private String start_time;
    private String cover;
    private String price;
    private String disc_price;
    private int free;
    private int videos;
    private String supplier;
    private String course_url;
    private String lx;
    /**
     * course_id doubles as the paging cursor: CollectionCourseFragment stores the last item's id
     * and sends it as last_id.
     */
    private int course_id;
    private long millisecond;
    private int status;
    private int signed;
    private int lessons;
    private String orders;//已报名数量
    private String vip_disc_price;//vip 价格
    private String page_id;

    /**
     * A missing count comes back as "0", so callers can show it without a null check.
     */
    public String getOrders() {
        String orders = this.orders;
        return orders == null ? "0" : orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    /**
     * Returns the VIP price only when it parses as a number above zero; "abc", "0", "-1" and null
     * all yield "". Parse failures, including a null value, are caught and printed rather than
     * thrown.
     */
    public String getVip_disc_price() {
        try {
            if(Float.parseFloat(vip_disc_price) > 0){
                return vip_disc_price;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public void setVip_disc_price(String vip_disc_price) {
        this.vip_disc_price = vip_disc_price;
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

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

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getVideos() {
        return videos;
    }

    public void setVideos(int videos) {
        this.videos = videos;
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

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    @Override
    public int getItemType() {
        // Row type for the multi-type list adapter: lx "2" gives type 2, while null, empty or any
        // other value gives 1.
        if(!TextUtils.isEmpty(lx) && lx.equals("2")){
            return 2;
        }else {
            return 1;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public int getLessons() {
        return lessons;
    }

    public void setLessons(int lessons) {
        this.lessons = lessons;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
