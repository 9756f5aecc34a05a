/*
 * Holds one job expectation as text fields with getters and setters, read from the resume query
 * and sent back by ExpectPersenter. Only is_main is an int; min_salary and max_salary stay text in
 * thousands until the save request converts them.
 */
package com.fenvonor.bolezhicai.ui.resume.bean;

/**
 * One entry of Resume's job_expect list, as u/resume/query.php returns it and u/job_expect/save.php
 * takes it. is_main is 1 for the main expectation.
 */
public class Job_expect {
    /**
     * Sent unchanged on save, so whatever id is held here is passed straight to the save request.
     */
    private String job_expect_id;
    private String customer_id;
    /**
     * When unset this defaults to 0, so a new expectation is not the main one unless set to 1.
     */
    private int is_main;
    private String job_type;
    private String city;
    private String job;
    private String trade;
    /**
     * ExpectPersenter passes this to Integer.parseInt and times 1000, so "8" becomes "8000"; text
     * like "8.5" throws, and the catch skips the whole save.
     */
    private String min_salary;
    /**
     * Salaries are sent only when both min and max are non-empty, so setting just one sends
     * neither.
     */
    private String max_salary;

    public String getJob_expect_id() {
        return job_expect_id;
    }

    public void setJob_expect_id(String job_expect_id) {
        this.job_expect_id = job_expect_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }
}
