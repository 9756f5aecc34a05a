/*
 * Groups the lists for one home section: free courses, two ad lists, live courses, hot courses and
 * chosen items. Each setter stores the caller's list by reference. Each getter returns that same
 * list, or null if it was never set.
 */
package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.home.Chosen;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBean;

import java.util.List;

public class CData {

    /**
     * Free and live entries share the LiveCourseBean element type but are kept as separate lists.
     */
    private List<LiveCourseBean> free_course;
    private List<Ad> ad;
    private List<LiveCourseBean> live;
    private List<Hot_course> hot_course;
    private List<Chosen> chosen;
    /**
     * Second list of Ad, separate from ad. Filling one never affects the other.
     */
    private List<Ad> ad2;

    public List<LiveCourseBean> getFree_course() {
        return free_course;
    }

    public void setFree_course(List<LiveCourseBean> free_course) {
        this.free_course = free_course;
    }

    public List<Ad> getAd() {
        return ad;
    }

    public void setAd(List<Ad> ad) {
        this.ad = ad;
    }

    public List<LiveCourseBean> getLive() {
        return live;
    }

    public void setLive(List<LiveCourseBean> live) {
        this.live = live;
    }

    public List<Hot_course> getHot_course() {
        return hot_course;
    }

    public void setHot_course(List<Hot_course> hot_course) {
        this.hot_course = hot_course;
    }

    public List<Chosen> getChosen() {
        return chosen;
    }

    public void setChosen(List<Chosen> chosen) {
        this.chosen = chosen;
    }

    public List<Ad> getAd2() {
        return ad2;
    }

    public void setAd2(List<Ad> ad2) {
        this.ad2 = ad2;
    }
}
