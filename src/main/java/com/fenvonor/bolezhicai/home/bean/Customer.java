/*
 * Holds one customer's profile: a numeric id and text fields for name, school, sex, experience,
 * job and study job id. Setters store values as given, with no checks. Text getters return null
 * when unset.
 */
package com.fenvonor.bolezhicai.home.bean;

public class Customer {
    /**
     * Primitive long, so it reads 0 until it is set. A null cannot be told apart from an unset
     * value.
     */
    private long customer_id;
    private String customer_name;
    private String school_name;
    /**
     * Free text with no fixed set of values enforced here.
     */
    private String sex;
    private String experience;
    private String job;
    /**
     * Kept as a String, unlike the long customer id, so comparing the two needs an explicit
     * conversion.
     */
    private String study_job_id;

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public long getCustomer_id() {
        return this.customer_id;
    }

    public String getStudy_job_id() {
        return study_job_id;
    }

    public void setStudy_job_id(String study_job_id) {
        this.study_job_id = study_job_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return this.customer_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_name() {
        return this.school_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return this.sex;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExperience() {
        return this.experience;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJob() {
        return this.job;
    }
}
