package com.fenvonor.bolezhicai.ui.micro.bean;

import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;

/**
 * A subject's detail (m/subject/detail.php): the feed item fields plus ad_name, a page title the
 * server may set.
 */
public class AskDetailBean extends CommonMicreAdapterBean {
    private String ad_name;

    public String getAd_name() {
        return ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }
}
