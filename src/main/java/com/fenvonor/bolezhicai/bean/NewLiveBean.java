/*
 * Pairs a course id string and a livue string with a ShareBean, all reachable through getters and
 * setters.
 */
package com.fenvonor.bolezhicai.bean;

import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;

public class NewLiveBean {
    /**
     * course_id is public, so it can also be read or written directly without its accessors.
     */
    public String course_id;
    private  String livue;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getLivue() {
        return livue;
    }
    public void setLivue(String livue) {
        this.livue = livue;
    }
    private ShareBean share;

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

}
