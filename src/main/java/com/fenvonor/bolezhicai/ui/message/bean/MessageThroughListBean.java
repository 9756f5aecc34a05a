/*
 * Data holder for one row of MessageThroughAdapter. Its numeric fields are boxed Integers that
 * stay null until set, unlike the int fields of the other beans in this package.
 */
package com.fenvonor.bolezhicai.ui.message.bean;

public class MessageThroughListBean {

    private String company_abbr;
    private String company_name;
    private Integer create_by;
    private String create_time;
    private Integer customer_id;
    private Integer deliver_id;
    /**
     * Loaded by Glide into the row's avatar view.
     */
    private String img;
    /**
     * job_name, company_name, state and create_time are shown as text exactly as stored; state is
     * a String, not a numeric code.
     */
    private String job_name;
    private Integer offer_id;
    /**
     * Unboxed by the adapter when compared with 1, so it must be set before the row binds; only 1
     * shows the push marker.
     */
    private Integer offer_push_state;
    private String state;

    public String getCompany_abbr() {
        return company_abbr;
    }

    public void setCompany_abbr(String company_abbr) {
        this.company_abbr = company_abbr;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public Integer getCreate_by() {
        return create_by;
    }

    public void setCreate_by(Integer create_by) {
        this.create_by = create_by;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(Integer customer_id) {
        this.customer_id = customer_id;
    }

    public Integer getDeliver_id() {
        return deliver_id;
    }

    public void setDeliver_id(Integer deliver_id) {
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

    public Integer getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(Integer offer_id) {
        this.offer_id = offer_id;
    }

    public Integer getOffer_push_state() {
        return offer_push_state;
    }

    public void setOffer_push_state(Integer offer_push_state) {
        this.offer_push_state = offer_push_state;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
