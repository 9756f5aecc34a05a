/*
 * Aggregates the home screen content lists: ads, checks, activities, exams, hot courses and
 * subjects, info items, hot jobs, coaches, live and recommended courses, button images and job
 * tips. Setters store the given list by reference without copying. A caller that changes the list
 * later also changes what this object returns. Every getter returns null when its list was never
 * set.
 */
package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBean;

import java.util.ArrayList;
import java.util.List;

public class Data {
    /**
     * Uses the same Ad type as CData, so one ad entry can appear in either response shape.
     */
    private List<Ad> ad;
    private List<Check> check;
    private List<HomeActivityBean> activity;
    private List<Simu> simu;
    private List<Hot_course> hot_course;
    private List<Hot_subject> hot_subject;
    /**
     * Info items also work as banner entries, taking their url from the cover and their title from
     * the title.
     */
    private List<Info> info;
    /**
     * Declared as ArrayList, not List, as are coach, buttonimg and job_tip. Their setters
     * therefore accept only an ArrayList, and callers holding another List type must copy it
     * first.
     */
    private ArrayList<HotJob> hot_job;
    private ArrayList<Coach> coach;
    /**
     * Three separate LiveCourseBean lists, live, recommend_course and live_course, are each set
     * and read on their own.
     */
    private List<LiveCourseBean> live;
    /**
     * Plain strings, not Buttonimg objects, so no title travels with each image here.
     */
    private ArrayList<String> buttonimg;
    private List<LiveCourseBean> recommend_course;
    private ArrayList<JobTipsBean> job_tip;
    private List<LiveCourseBean> live_course;

    public List<LiveCourseBean> getLive_course() {
        return live_course;
    }

    public void setLive_course(List<LiveCourseBean> live_course) {
        this.live_course = live_course;
    }

    public ArrayList<JobTipsBean> getJob_tip() {
        return job_tip;
    }

    public void setJob_tip(ArrayList<JobTipsBean> job_tip) {
        this.job_tip = job_tip;
    }

    public List<LiveCourseBean> getRecommend_course() {
        return recommend_course;
    }

    public void setRecommend_course(List<LiveCourseBean> recommend_course) {
        this.recommend_course = recommend_course;
    }

    public ArrayList<HotJob> getHot_job() {
        return hot_job;
    }

    public void setHot_job(ArrayList<HotJob> hot_job) {
        this.hot_job = hot_job;
    }

    public ArrayList<Coach> getCoach() {
        return coach;
    }

    public void setCoach(ArrayList<Coach> coach) {
        this.coach = coach;
    }

    public List<LiveCourseBean> getLive() {
        return live;
    }

    public void setLive(List<LiveCourseBean> live) {
        this.live = live;
    }

    public ArrayList<String> getButtonimg() {
        return buttonimg;
    }

    public void setButtonimg(ArrayList<String> buttonimg) {
        this.buttonimg = buttonimg;
    }

    public void setAd(List<Ad> ad) {
        this.ad = ad;
    }

    public List<Ad> getAd() {
        return this.ad;
    }

    public void setCheck(List<Check> check) {
        this.check = check;
    }

    public List<Check> getCheck() {
        return this.check;
    }

    public void setActivity(List<HomeActivityBean> activity) {
        this.activity = activity;
    }

    public List<HomeActivityBean> getActivity() {
        return this.activity;
    }

    public void setSimu(List<Simu> simu) {
        this.simu = simu;
    }

    public List<Simu> getSimu() {
        return this.simu;
    }

    public void setHot_course(List<Hot_course> hot_course) {
        this.hot_course = hot_course;
    }

    public List<Hot_course> getHot_course() {
        return this.hot_course;
    }

    public void setHot_subject(List<Hot_subject> hot_subject) {
        this.hot_subject = hot_subject;
    }

    public List<Hot_subject> getHot_subject() {
        return this.hot_subject;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public List<Info> getInfo() {
        return this.info;
    }

}
