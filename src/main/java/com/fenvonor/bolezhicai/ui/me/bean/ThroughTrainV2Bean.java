package com.fenvonor.bolezhicai.ui.me.bean;

import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.bean.Info;
import com.fenvonor.bolezhicai.ui.companyprofile.bean.OfferInfoBean;

import java.util.List;

/**
 * The referral ("直通车") page: banner ads, the four grid images, companies with their open jobs,
 * and news items. Each list stays null until set.
 */
public class ThroughTrainV2Bean {
    private List<String> buttonimg;
    private List<Ad> ad;
    private List<Company> company;
    private List<Info> info;

    public List<String> getButtonimg() {
        return buttonimg;
    }

    public void setButtonimg(List<String> buttonimg) {
        this.buttonimg = buttonimg;
    }

    public List<Ad> getAd() {
        return ad;
    }

    public void setAd(List<Ad> ad) {
        this.ad = ad;
    }

    public List<Company> getCompany() {
        return company;
    }

    public void setCompany(List<Company> company) {
        this.company = company;
    }

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    /**
     * A company (id, short name, logo) with its business scope and its open jobs.
     */
    public static class Company extends Compnay {
        private String scope;
        private List<OfferInfoBean> job;

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public List<OfferInfoBean> getJob() {
            return job;
        }

        public void setJob(List<OfferInfoBean> job) {
            this.job = job;
        }
    }
}
