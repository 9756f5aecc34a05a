/*
 * Holds one project entry of a resume as a plain mutable record with the same shape as the
 * education record: int ids, text for prj_name, job, the period, explain, achi and link, plus
 * create and modify audit fields. Each accessor pair only stores or returns its field, with no
 * validation, so the record carries whatever values the JSON mapper or a caller assigns.
 */
package com.fenvonor.bolezhicai.ui.resume.bean;

public class Prj_exp {
    /**
     * Both ids default to 0 until set; customer_id ties the entry to its owner, but nothing here
     * checks that it matches anything.
     */
    private int prj_exp_id ;
    private int customer_id ;
    private String prj_name ;
    private String job ;
    /**
     * The period is two free strings; no format is enforced and start may come after end.
     */
    private String start_time ;
    private String end_time ;
    private String explain ;
    private String achi ;
    /**
     * link is kept as plain text and is not checked for any form.
     */
    private String link ;
    private String create_by ;
    private String create_time ;
    private String modify_by ;
    private String modify_time ;
    public void setPrj_exp_id(int prj_exp_id) {
        this.prj_exp_id = prj_exp_id;
    }
    public int getPrj_exp_id() {
        return prj_exp_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
    public int getCustomer_id() {
        return customer_id;
    }

    public void setPrj_name(String prj_name) {
        this.prj_name = prj_name;
    }
    public String getPrj_name() {
        return prj_name;
    }

    public void setJob(String job) {
        this.job = job;
    }
    public String getJob() {
        return job;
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

    public void setAchi(String achi) {
        this.achi = achi;
    }
    public String getAchi() {
        return achi;
    }

    public void setLink(String link) {
        this.link = link;
    }
    public String getLink() {
        return link;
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
