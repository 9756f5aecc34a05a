/*
 * Groups three lists from one response: button image strings, Ad entries and
 * ThroughTrainCompanyBean entries. The setters store the passed list references as given, and the
 * getters return them, which is null for any list never set.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

import com.fenvonor.bolezhicai.home.bean.Ad;

import java.util.ArrayList;
import java.util.List;

public class ThroughTrainBean {
    /**
     * Declared as ArrayList rather than List, so setButtonimg only accepts an ArrayList.
     */
    private ArrayList<String> buttonimg;
    private List<Ad> ad;
    private List<ThroughTrainCompanyBean> company;


    public List<Ad> getAd() {
        return ad;
    }

    public void setAd(List<Ad> ad) {
        this.ad = ad;
    }

    public ArrayList<String> getButtonimg() {
        return buttonimg;
    }

    public void setButtonimg(ArrayList<String> buttonimg) {
        this.buttonimg = buttonimg;
    }

    public List<ThroughTrainCompanyBean> getCompany() {
        return company;
    }

    public void setCompany(List<ThroughTrainCompanyBean> company) {
        this.company = company;
    }
}
