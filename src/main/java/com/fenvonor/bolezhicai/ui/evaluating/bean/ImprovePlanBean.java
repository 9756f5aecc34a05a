/*
 * Gathers a job's improvement plan: job and trade names, development path, promotion and
 * lateral-growth text, prospects, duties, skills, subjects, info items, courses, and yearly and
 * monthly salary series. Two getters differ from plain accessors: getSubject substitutes an empty
 * list when no subjects were set, and getJob_id substitutes a fixed id; every other list getter
 * can return null.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

import com.fenvonor.bolezhicai.home.bean.Courses;
import com.fenvonor.bolezhicai.home.bean.Info;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;

import java.util.ArrayList;

public class ImprovePlanBean {

    private String job_name;
    private String job_id;
    private String trade_name;
    private String dev_path;
    private String promotion_rote;
    private String transverse_grow;
    private String prospec;
    private String duty;
    private String intro;
    private String skill_name;
    /**
     * finished is a primitive int, so it defaults to 0 when never set.
     */
    private int finished;
    /**
     * Lists are declared as ArrayList rather than List, so setters require that concrete type.
     */
    private ArrayList<CommonMicreAdapterBean> subject;
    private ArrayList<Info> info;
    private ArrayList<Courses> course;
    private ArrayList<String> skill;
    private ArrayList<Salary_yearBean> salary_year;
    private ArrayList<Salary_monthBean> salary_month;

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    /**
     * promotion_rote and transverse_grow are plain strings with no fallback, returned as null when
     * unset.
     */
    public String getPromotion_rote() {
        return promotion_rote;
    }

    public void setPromotion_rote(String promotion_rote) {
        this.promotion_rote = promotion_rote;
    }

    public String getTransverse_grow() {
        return transverse_grow;
    }

    public void setTransverse_grow(String transverse_grow) {
        this.transverse_grow = transverse_grow;
    }

    /**
     * Returns the stored list itself, or null if never set; callers iterating it must check for
     * null, unlike getSubject.
     */
    public ArrayList<Salary_monthBean> getSalary_month() {
        return salary_month;
    }

    public void setSalary_month(ArrayList<Salary_monthBean> salary_month) {
        this.salary_month = salary_month;
    }

    public ArrayList<Salary_yearBean> getSalary_year() {
        return salary_year;
    }

    public void setSalary_year(ArrayList<Salary_yearBean> salary_year) {
        this.salary_year = salary_year;
    }

    public String getIntro() {

        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getDev_path() {
        return dev_path;
    }

    public void setDev_path(String dev_path) {
        this.dev_path = dev_path;
    }

    public String getProspec() {
        return prospec;
    }

    public void setProspec(String prospec) {
        this.prospec = prospec;
    }

    public ArrayList<String> getSkill() {
        return skill;
    }

    public void setSkill(ArrayList<String> skill) {
        this.skill = skill;
    }

    public ArrayList<Courses> getCourse() {
        return course;
    }

    public void setCourse(ArrayList<Courses> course) {
        this.course = course;
    }

    public ArrayList<Info> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<Info> info) {
        this.info = info;
    }

    public ArrayList<CommonMicreAdapterBean> getSubject() {
        // The empty list is created fresh on each call and never stored, so items added to it are
        // lost and two calls return different objects; setSubject is the only way to keep
        // subjects.
        if (subject == null) {
            return new ArrayList<>();
        }
        return subject;
    }

    public void setSubject(ArrayList<CommonMicreAdapterBean> subject) {
        this.subject = subject;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getJob_id() {
        // A null job_id is reported as the string "300" rather than null; the field itself stays
        // null, so a later setJob_id(null) brings the fallback back.
        return job_id == null ? "300" : job_id;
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
}
