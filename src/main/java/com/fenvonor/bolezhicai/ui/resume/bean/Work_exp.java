/*
 * Holds one work entry of a resume as a plain mutable record: int ids, text for org_name, dept,
 * trade, job, job_content, the period and skills, create and modify audit fields, and an int
 * is_prac. Each accessor pair only stores or returns its field, so nothing is validated or
 * converted on the way in or out.
 */
package com.fenvonor.bolezhicai.ui.resume.bean;

public class Work_exp {
    private int work_exp_id ;
    private int customer_id ;
    private String org_name ;
    private String dept ;
    private String trade ;
    private String job ;
    private String job_content ;
    /**
     * Start and end are raw strings with no format check and no ordering between them.
     */
    private String start_time ;
    private String end_time ;
    /**
     * skills is one string; no splitting or parsing happens here, so any structure inside it is
     * left to callers.
     */
    private String skills ;
    private String create_by ;
    private String create_time ;
    private String modify_by ;
    private String modify_time ;
    /**
     * is_prac is a plain int that reads 0 until set; no range is enforced, so any int is stored as
     * given.
     */
    private int is_prac ;
    public void setWork_exp_id(int work_exp_id) {
        this.work_exp_id = work_exp_id;
    }
    public int getWork_exp_id() {
        return work_exp_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
    public int getCustomer_id() {
        return customer_id;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }
    public String getOrg_name() {
        return org_name;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }
    public String getDept() {
        return dept;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }
    public String getTrade() {
        return trade;
    }

    public void setJob(String job) {
        this.job = job;
    }
    public String getJob() {
        return job;
    }

    public void setJob_content(String job_content) {
        this.job_content = job_content;
    }
    public String getJob_content() {
        return job_content;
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

    public void setSkills(String skills) {
        this.skills = skills;
    }
    public String getSkills() {
        return skills;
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

    public void setIs_prac(int is_prac) {
        this.is_prac = is_prac;
    }
    public int getIs_prac() {
        return is_prac;
    }
}
