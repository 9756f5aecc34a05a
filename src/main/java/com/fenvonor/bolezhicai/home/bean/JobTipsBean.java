package com.fenvonor.bolezhicai.home.bean;

/**
 * A job-search tip card; tip_id selects the tip in KitActivity.
 */
public class JobTipsBean {
    private String tip_id;
    private String img;

    public String getTip_id() {
        return tip_id;
    }

    public void setTip_id(String tip_id) {
        this.tip_id = tip_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
