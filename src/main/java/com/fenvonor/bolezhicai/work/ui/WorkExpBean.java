/*
 * Holds one work experience record as thirteen fields. The plain getters and setters store and
 * return values unchanged, with no validation, defaults or conversion. Callers must do any
 * parsing, ordering or range checks.
 */
package com.fenvonor.bolezhicai.work.ui;

public class WorkExpBean {
    /**
     * All timestamps, including start_time and end_time, are kept as strings. No format is
     * enforced here, so callers must parse them before comparing.
     */
    private String create_time;
    /**
     * Unset int fields read as 0, which cannot be told apart from an explicit 0.
     */
    private int customer_id;
    private String dept;
    private String end_time;
    private int is_prac;
    private String job;
    private String job_content;
    private String modify_time;
    private String org_name;
    private String skills;
    private String start_time;
    private String trade;
    private int work_exp_id;

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDept() {
        return dept;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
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

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public String getSkills() {
        return skills;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getTrade() {
        return trade;
    }

    public void setWork_exp_id(int work_exp_id) {
        this.work_exp_id = work_exp_id;
    }

    public int getWork_exp_id() {
        return work_exp_id;
    }

    public int getIs_prac() {
        return is_prac;
    }

    public void setIs_prac(int is_prac) {
        this.is_prac = is_prac;
    }
}
