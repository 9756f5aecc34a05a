/*
 * Holds one education entry of a resume as a plain mutable record: int ids, text for school_name,
 * qua, major, the period and explain, plus create and modify audit fields. Each get and set pair
 * only stores or returns its field, with no checks or conversion, so the record keeps whatever a
 * JSON mapper or caller puts in it.
 */
package com.fenvonor.bolezhicai.ui.resume.bean;

public class Edu_exp {
    /**
     * The int ids read 0 until set, so a record built without them cannot be told apart from one
     * whose id really is 0.
     */
    private int edu_exp_id ;
    private int customer_id ;
    private String school_name ;
    private String qua ;
    private String major ;
    /**
     * Start and end times are raw strings; nothing here parses or orders them, so an end before a
     * start is stored as given.
     */
    private String start_time ;
    private String end_time ;
    private String explain ;
    /**
     * The audit fields are text too, including the times, and nothing here fills them in
     * automatically.
     */
    private String create_by ;
    private String create_time ;
    private String modify_by ;
    private String modify_time ;
    public void setEdu_exp_id(int edu_exp_id) {
        this.edu_exp_id = edu_exp_id;
    }
    public int getEdu_exp_id() {
        return edu_exp_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
    public int getCustomer_id() {
        return customer_id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }
    public String getSchool_name() {
        return school_name;
    }

    public void setQua(String qua) {
        this.qua = qua;
    }
    public String getQua() {
        return qua;
    }

    public void setMajor(String major) {
        this.major = major;
    }
    public String getMajor() {
        return major;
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

    public void setExplain(String explain) {
        this.explain = explain;
    }
    public String getExplain() {
        return explain;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }
    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getCreate_time() {
        return create_time;
    }

    public void setModify_by(String modify_by) {
        this.modify_by = modify_by;
    }
    public String getModify_by() {
        return modify_by;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }
    public String getModify_time() {
        return modify_time;
    }

}
