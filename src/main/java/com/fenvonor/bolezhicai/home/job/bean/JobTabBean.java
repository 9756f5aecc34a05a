/*
 * Holds one trade's tab content as fastjson parses it from the server reply in JobTabFragment,
 * which then hands it to the presenter. Each property has a plain getter and setter. Any key
 * missing from the reply leaves its field null.
 */
package com.fenvonor.bolezhicai.home.job.bean;

import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.bean.Courses;
import com.fenvonor.bolezhicai.home.bean.Info;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewListBean;

import java.util.ArrayList;

public class JobTabBean {
    /**
     * Lists are stored and returned as the same instances, not copies, so changes a reader makes
     * show in the bean.
     */
    private ArrayList<Courses> course ;
    private ArrayList<CommonMicreAdapterBean> subject ;
    private ArrayList<Info> info ;
    /**
     * The same element type that JobPageAdapter turns into pager tabs.
     */
    private ArrayList<Trade_leve2> trade_leve2;
    private ArrayList<Ad> ad;
    private String wiki;
    private String prospect;
    private ArrayList<InterviewListBean> exam;

    public ArrayList<Courses> getCourse() {
        return course;
    }

    public void setCourse(ArrayList<Courses> course) {
        this.course = course;
    }

    public ArrayList<CommonMicreAdapterBean> getSubject() {
        return subject;
    }

    public void setSubject(ArrayList<CommonMicreAdapterBean> subject) {
        this.subject = subject;
    }

    public ArrayList<Info> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<Info> info) {
        this.info = info;
    }

    /**
     * Returns null until a reply containing this key has been parsed.
     */
    public ArrayList<Trade_leve2> getTrade_leve2() {
        return trade_leve2;
    }

    public void setTrade_leve2(ArrayList<Trade_leve2> trade_leve2) {
        this.trade_leve2 = trade_leve2;
    }

    public ArrayList<Ad> getAd() {
        return ad;
    }

    public void setAd(ArrayList<Ad> ad) {
        this.ad = ad;
    }

    public String getWiki() {
        return wiki;
    }

    public void setWiki(String wiki) {
        this.wiki = wiki;
    }

    public String getProspect() {
        return prospect;
    }

    public void setProspect(String prospect) {
        this.prospect = prospect;
    }


    public ArrayList<InterviewListBean> getExam() {
        return exam;
    }

    public void setExam(ArrayList<InterviewListBean> exam) {
        this.exam = exam;
    }

}
