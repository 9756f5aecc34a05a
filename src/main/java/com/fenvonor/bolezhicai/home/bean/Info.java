/*
 * Lets a CommonMicreAdapterBean item act as a banner entry. The banner url comes from getCover()
 * and the banner title from getTitle(), both inherited.
 */
package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class Info extends CommonMicreAdapterBean implements BaseBannerInfo {

    @Override
    public Object getXBannerUrl() {
        return getCover();
    }

    @Override
    public String getXBannerTitle() {
        return getTitle();
    }
}
