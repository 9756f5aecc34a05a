/*
 * Adds a second image string, hot_img2, to everything ChoosePostBean already holds for a job
 * entry.
 */
package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.choosepost.bean.ChoosePostBean;

public class HotJob extends ChoosePostBean {
    private String hot_img2;

    public String getHot_img2() {
        return hot_img2;
    }

    public void setHot_img2(String hot_img2) {
        this.hot_img2 = hot_img2;
    }
}
