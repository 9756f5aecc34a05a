/*
 * Holds the detail record of one course: descriptive text, prices, ids in other systems, a
 * free-access flag, progress strings and the catalogue tree as a list of KcLevel roots. Each
 * accessor passes its field through unchanged, except getOrder_id, which never returns null or an
 * empty string. The provider appears twice, as an int supplier code and as a string provider name,
 * and nothing in this class keeps the two in step. Prices and times are kept as strings, so
 * callers parse them themselves.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

import android.text.TextUtils;

import java.util.List;

public class KcxqData {

	private int course_id;
    private String course_code;        //课程编码
    private String course_name;        //课程名称
    private int duration;
    private String demo_url;            //型人系统试学链接 不存型人系统存阿里云
    private String start_time;
    private String introduce;        //课程介绍
    private String cover;            //课程封面
    /**
     * Prices are kept as text, so arithmetic or comparison needs parsing first; compared as
     * strings, "199.00" sorts before "99.00".
     */
    private String price;            //课程原价
    private String disc_price;        //课程优惠价
    private String type;            //课程分类类型(来自分类表level)
    private String productId;        //型人系统课程ID
    private String cstId;            //型人客戶編號
    private String course_src_id;    //资源系统课程ID
    /**
     * An unset free flag reads 0, which is the non-free value in the listed keys.
     */
    private int free;
    private List<String> progress;
    private String order_id;          //订单号
    /**
     * Each element is a root node whose children hold the deeper catalogue levels. The field is
     * null if the setter never ran.
     */
    private List<KcLevel> cata;
    private int collect_id;
    private int study_id;
    /**
     * Runs parallel to provider below. An unset supplier reads 0, which matches none of the listed
     * codes.
     */
    private int supplier;           //供应商 1:阿里云 2:热云 3：微派 4：POLYV 5:自游家盒子
    private String provider;           //供应商  aliyun：阿里云    reyou：热云  weipai：微派   polyv：POLYV  tvPlayer：自游家盒子
    private String team_id;
    private int team_state;
    private String free_start_time;
    private String free_end_time;

    /**
     * Stored as a long, so it can hold millisecond counts above the int limit of about 2.1
     * billion, which is roughly 24.8 days.
     */
    private long millisecond;


    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return this.course_id;
    }

    public void setCourse_code(String course_code) {
        this.course_code = course_code;
    }

    public String getCourse_code() {
        return this.course_code;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_name() {
        return this.course_name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDemo_url(String demo_url) {
        this.demo_url = demo_url;
    }

    public String getDemo_url() {
        return this.demo_url;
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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getCstId() {
        return this.cstId;
    }

    public void setCourse_src_id(String course_src_id) {
        this.course_src_id = course_src_id;
    }

    public String getCourse_src_id() {
        return this.course_src_id;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getFree() {
        return this.free;
    }

    /**
     * The same list object is stored and returned, so a change made through either reference shows
     * in this record.
     */
    public void setProgress(List<String> progress) {
        this.progress = progress;
    }

    public List<String> getProgress() {
        return this.progress;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        // An unset or empty order id is reported as "0", so callers always get a non-empty string:
        // null gives "0", "" gives "0", and "A1" gives "A1". The setter still stores the raw
        // value.
        return TextUtils.isEmpty(order_id)?"0":order_id;
    }

    public void setCata(List<KcLevel> cata) {
        this.cata = cata;
    }

    public List<KcLevel> getCata() {
        return this.cata;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public int getStudy_id() {
        return study_id;
    }

    public void setStudy_id(int study_id) {
        this.study_id = study_id;
    }

    public int getSupplier() {
        return supplier;
    }

    public void setSupplier(int supplier) {
        this.supplier = supplier;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public int getTeam_state() {
        return team_state;
    }

    public void setTeam_state(int team_state) {
        this.team_state = team_state;
    }

    public String getFree_start_time() {
        return free_start_time;
    }

    public void setFree_start_time(String free_start_time) {
        this.free_start_time = free_start_time;
    }

    public String getFree_end_time() {
        return free_end_time;
    }

    public void setFree_end_time(String free_end_time) {
        this.free_end_time = free_end_time;
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

//    course_id    int    课程ID
//    course_code    string    课程编码
//    course_name    string    课程名称
//    duration    int    课程时长(试听课必填)
//    demo_url    string    试看链接(试听课必填)
//    start_time    string    课程上线时间
//    introduce    string    课程介绍
//    cover    string    课程封面
//    price    string    课程原价
//    disc_price    string    优惠价格
//    type    string    课程类型C：完整课程 TC：试听课D：直播课
//    supplier    int    供应商
//    free int 免费：1 非免费：0

}
