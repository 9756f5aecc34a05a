/*
 * Holds one delivery record as fastjson fills it in SendResumeLogActivity from each element of the
 * response array. Every field is a String, so numbers from the server arrive as text.
 */
package com.fenvonor.bolezhicai.ui.companyprofile.bean;

public class SendResumeLogBean {
    private String company_abbr;
    private String create_time;
    /**
     * The value on the last loaded item is sent back as last_id when loading the next page.
     */
    private String deliver_id;
    /**
     * Passed to GlideUtils as the avatar image source.
     */
    private String img;
    private String job_name;
    private String offer_id;
    /**
     * Shown as is in the state column, with no mapping to other text.
     */
    private String state;

    public String getCompany_abbr() {
        return company_abbr;
    }

    public void setCompany_abbr(String company_abbr) {
        this.company_abbr = company_abbr;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDeliver_id() {
        return deliver_id;
    }

    public void setDeliver_id(String deliver_id) {
        this.deliver_id = deliver_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }
}
