/*
 * Holds one live course: names, prices, counts, teacher, enrolment and collection ids, schedule
 * times and listing status. Each accessor passes its field through unchanged, so an unset int
 * reads 0 and an unset reference reads null. lx is the only field with a starting value, so every
 * new instance identifies itself as a live course until setLx changes it. LiveCurriculumAdapter
 * reads intro from this class to fill its image page.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

public class LiveCourseBean {
    /**
     * course_id	课程id
     * course_name	课程名称
     * intro	课程介绍
     * lessons	课次
     * cover	课程封面
     * free	是否是免费课程0：不免费，1：是免费
     * orders	报名人数
     * visits	浏览次数
     * price	课程原价
     * disc_price	课程优惠价
     * teacher_id	老师id
     * tearcher	老师信息
     * collect_id	课程收藏id
     * signup_id	课程报名id
     * sign_state  报名状态0：未报名 1：报名成功 2：签到成功
     * start_time	课程开始时间
     * end_time	课程结束时间
     * create_time	课程创建时间
     */

    private int course_id;
    private String course_name;
    /**
     * LiveCurriculumAdapter passes this value to ImageFragment both on the first build and on
     * every setChangeData, so a null intro reaches that page unchanged.
     */
    private String intro;
    private int lessons;
    private String cover;
    private int free;
    /**
     * Counts here are strings, so sorting or adding them needs parsing first; for example, the
     * string "9" sorts after "10".
     */
    private String orders;
    private String visits;
    private String price;
    private String disc_price;
    private int teacher_id;
    private Tearcher tearcher;
    private int collect_id;
    /**
     * Stays 0 when unset, and sign_state likewise reads 0, which is its not-signed-up code.
     */
    private int signup_id;
    private int sign_state; // 报名状态0：未报名 1：报名成功 2：签到成功
    private String start_time;
    private String end_time;
    private String create_time;
    private String provider;  // 厂商标识
    /**
     * Unlike the int supplier codes in KcLevel and KcxqData, supplier here is a String, so
     * comparing across them needs a conversion such as String.valueOf(4) against "4".
     */
    private String supplier;
    private String course_url;
    /**
     * An unset status reads 0, which is the value for a course that has not been taken off sale.
     */
    private int status;         //状态 0: 未下架 1：已下架,不可购买(列表不显示)  2：过期,不可购买（列表显示,详情不可购买）

    /**
     * Starts at 2 rather than 0, so a course built without setLx still reports itself as a live
     * course and not as a condensed on-demand one.
     */
    private int lx=2;   //0是缩略点播课    1点播课      2直播课

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return this.course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_name() {
        return this.course_name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setLessons(int lessons) {
        this.lessons = lessons;
    }

    public int getLessons() {
        return this.lessons;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return this.cover;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getFree() {
        return this.free;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getOrders() {
        return this.orders;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getVisits() {
        return this.visits;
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

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getTeacher_id() {
        return this.teacher_id;
    }

    public void setTearcher(Tearcher tearcher) {
        this.tearcher = tearcher;
    }

    public Tearcher getTearcher() {
        return this.tearcher;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public int getSignup_id() {
        return signup_id;
    }

    public void setSignup_id(int signup_id) {
        this.signup_id = signup_id;
    }

    public int getSign_state() {
        return sign_state;
    }

    public void setSign_state(int sign_state) {
        this.sign_state = sign_state;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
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
