package com.fenvonor.bolezhicai.bean;

/**
 * A hot job of the career planning list: id, name and cover image.
 */
public class JobHotSimpleBean {
    private String job_id;
    private String job_name;
    private String img;

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
