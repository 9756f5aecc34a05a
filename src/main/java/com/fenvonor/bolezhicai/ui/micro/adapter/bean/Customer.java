/*
 * Holds the author profile that CommonMicreAdapterBean keeps in its customer field: id, name, head
 * image, organisation, titles and the vip, tutor and star values. Every accessor stores or returns
 * its field unchanged, with no null handling.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter.bean;

public class Customer {
    private int customer_id;
    private String customer_name;
    private String head_img;
    private String org_name;
    private String utitle;
    /**
     * Returned as stored; unlike CommonMicreAdapterBean.getTitle, no Base64Utils decoding is
     * applied here.
     */
    private String title;
    /**
     * Held as ints, while PartCardBean keeps star and vip as Strings, so moving values between the
     * two needs a conversion.
     */
    private int vip;
    private int tutor;
    private int star;


    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;
    }

    public void setTutor(int tutor) {
        this.tutor = tutor;
    }

    public int getTutor() {
        return tutor;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStar() {
        return star;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUtitle() {
        return utitle;
    }

    public void setUtitle(String utitle) {
        this.utitle = utitle;
    }
}
