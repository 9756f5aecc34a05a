/*
 * Data for one entry of ThroughTrainBean's company list: offer_id, company_id, job_count,
 * offer_count, a push_url string and a nested Compnay object. The ints default to 0 and the
 * references to null until their setters run, so an id or count of 0 cannot be told apart from a
 * value that was never set.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class ThroughTrainCompanyBean {
    private int offer_id;
    private Compnay compnay;
    private int company_id;//公司id
    private int job_count;//工作数量
    private int offer_count;//offer数量
    private String push_url;

    public void setOffer_id(int offer_id) {
        this.offer_id = offer_id;
    }

    public int getOffer_id() {
        return offer_id;
    }


    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setJob_count(int job_count) {
        this.job_count = job_count;
    }

    public int getJob_count() {
        return job_count;
    }

    public void setOffer_count(int offer_count) {
        this.offer_count = offer_count;
    }

    public int getOffer_count() {
        return offer_count;
    }


    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setCompnay(Compnay compnay) {
        this.compnay = compnay;
    }

    public Compnay getCompnay() {
        return compnay;
    }
}
