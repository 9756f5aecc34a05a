/*
 * Holds the company profile reply as mutable fields: five text facts, a list of tag strings and a
 * list of jobs, each job reusing the offer record through the Job subclass.
 */
package com.fenvonor.bolezhicai.ui.companyprofile.bean;

import java.util.List;

/**
 * Company profile (dict/company/info.php): the company's facts, its tags and its open jobs.
 */
public class CompanyProfileBean {

    /**
     * The staff count and the other facts are kept as received strings, so no number parsing or
     * formatting happens here.
     */
    private String company_name;
    private String prop;
    private String staffs;
    private String trade;
    private String intro;
    /**
     * Both lists start null and stay null unless set, so a reply without tags or jobs gives null
     * rather than an empty list; test for null before iterating.
     */
    private List<String> tag;
    private List<Job> job;

    /**
     * An open job of the company: the same record as r/offer_push/offer_info.php returns.
     */
    public static class Job extends OfferInfoBean {
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getStaffs() {
        return staffs;
    }

    public void setStaffs(String staffs) {
        this.staffs = staffs;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<Job> getJob() {
        return job;
    }

    public void setJob(List<Job> job) {
        this.job = job;
    }
}
