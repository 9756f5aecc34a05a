/*
 * Holds one activity record that FastJSON parses from the server's JSON, with a private field and
 * a getter and setter for each property.
 */
package com.fenvonor.bolezhicai.ui.activityCenter.bean;

public class ActivityCenterBean {

    /**
     * Also acts as the paging cursor: ActivityCenterFragment sends the last loaded item's value as
     * last_id.
     */
    private int activity_id;
    /**
     * Shown as the row's name, and passed as the second argument when a tapped row opens
     * CommonWebViewActivity.
     */
    private String activity_name;
    private String introduce;
    private String organiser;
    private String speaker;
    /**
     * ActivityCenterAdapter tags 0 as "线上" and any other value as "线下".
     */
    private int type;
    private String sign_start_time;
    private String sign_end_time;
    /**
     * Shown after "开始时间:" for every state except 3.
     */
    private String start_time;
    /**
     * Shown after "结束时间:" only when state is 3.
     */
    private String end_time;
    /**
     * Passed to CommonWebViewActivity as the first argument when the row is tapped.
     */
    private String content;
    private String visits;
    private String price;
    /**
     * Loaded into the row's round image through GlideUtil.
     */
    private String img;
    private String disc_price;
    private String addr;
    /**
     * The values 0 to 3 become the row tags "即将启动", "报名中", "进行中" and "已结束". The list endpoint is
     * queried with these same codes, plus 4 for the "全部" tab.
     */
    private int state;
    private int create_by;
    private String create_time;
    private int modify_by;
    private String modify_time;
    private int recommend;

    /**
     * FastJSON takes the JSON key from the accessor name, so setActivity_id binds "activity_id".
     * Renaming these underscored accessors to camel case would stop the matching keys from filling
     * the fields.
     */
    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setOrganiser(String organiser) {
        this.organiser = organiser;
    }

    public String getOrganiser() {
        return organiser;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setSign_start_time(String sign_start_time) {
        this.sign_start_time = sign_start_time;
    }

    public String getSign_start_time() {
        return sign_start_time;
    }

    public void setSign_end_time(String sign_end_time) {
        this.sign_end_time = sign_end_time;
    }

    public String getSign_end_time() {
        return sign_end_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getVisits() {
        return visits;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setDisc_price(String disc_price) {
        this.disc_price = disc_price;
    }

    public String getDisc_price() {
        return disc_price;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setCreate_by(int create_by) {
        this.create_by = create_by;
    }

    public int getCreate_by() {
        return create_by;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setModify_by(int modify_by) {
        this.modify_by = modify_by;
    }

    public int getModify_by() {
        return modify_by;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRecommend() {
        return recommend;
    }
}
