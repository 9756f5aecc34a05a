/*
 * Data holder for one system message, read by MessageSystemAdapter for its title, text, time, icon
 * and tap target; it has getters and setters only and no logic.
 */
package com.fenvonor.bolezhicai.ui.message.bean;

public class MessageSystemBean {
    /**
     * A long here, while MessaageListBean holds customer_id as an int.
     */
    private long customer_id;
    private int sender_id;
    private String msg;
    private String create_time;
    private String record_id;
    private int read;
    /**
     * Selects the row icon, and for 10 and 11 it also decides whether the look-info row can show.
     */
    private int type;
    private int msg_id;
    private String push_group;
    /**
     * Kept as a string. The adapter treats empty or "0" as having no target for types 10 and 11,
     * and copies the value into Ad.setAll_id on tap.
     */
    private String all_id;
    /**
     * ad_type and ad_link are copied unchanged into the Ad passed to CommonJump.
     */
    private String ad_type;
    private String ad_link;
    /**
     * A null or empty title makes the adapter show its fallback label instead.
     */
    private String title;

    public void setMsg_id(int msg_id) {

        this.msg_id = msg_id;
    }

    public int getMsg_id() {

        return msg_id;
    }

    public void setType(int type) {

        this.type = type;
    }

    public int getType() {

        return type;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getRead() {
        return read;
    }

    public void setPush_group(String push_group) {

        this.push_group = push_group;
    }

    public String getPush_group() {

        return push_group;
    }

    public void setAll_id(String all_id) {

        this.all_id = all_id;
    }

    public String getAll_id() {

        return all_id;
    }

    public void setAd_type(String ad_type) {

        this.ad_type = ad_type;
    }

    public String getAd_type() {

        return ad_type;
    }

    public void setAd_link(String ad_link) {

        this.ad_link = ad_link;
    }

    public String getAd_link() {

        return ad_link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
