/*
 * Holds the home payload: promotions, a study summary, customer profile and a guide url. Only
 * getStudy replaces null with a default. getCustomer, getPromotion and getGuide_url return null
 * when unset.
 */
package com.fenvonor.bolezhicai.home.bean;

import java.util.List;

public class NewHomeDataBean {
    private List<Promotion> promotion;
    private Study study;
    private Customer customer;
    private String guide_url;




    public String getGuide_url() {
        return guide_url;
    }

    public void setGuide_url(String guide_url) {
        this.guide_url = guide_url;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }


    public Customer getCustomer() {
        return customer;
    }

    public void setStudy(Study study) {
        this.study = study;
    }

    /**
     * Returns a fresh empty Study when none is set, without storing it. Changes made to that
     * default are lost, and two calls return different objects.
     */
    public Study getStudy() {
        if (this.study == null) {
            return new Study();
        }
        return this.study;
    }

    public void setPromotion(List<Promotion> promotion) {
        this.promotion = promotion;
    }



    public List<Promotion> getPromotion() {
        return this.promotion;
    }

}
