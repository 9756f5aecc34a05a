/*
 * Carries the parsed reply of the resume guide request: an ad, the user's ResumeBean, the template
 * list and a raw skills array. ResumeGuideActivity reads each of these parts to build its grid of
 * cards.
 */
package com.fenvonor.bolezhicai.ui.resume.bean;

import com.alibaba.fastjson.JSONArray;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.ui.micro.bean.ResumeTemplateBean;

import java.util.List;

public class ResumeGuideBean {

    private Ad ad;
    private ResumeBean resume;
    private List<ResumeTemplateBean> resume_template;
    /**
     * Starts as an empty array, so unless setSkills is given null, getSkills returns a non-null
     * array and the activity's loop over it needs no null check.
     */
    private JSONArray skills = new JSONArray();

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public ResumeBean getResume() {
        return resume;
    }

    public void setResume(ResumeBean resume) {
        this.resume = resume;
    }

    public List<ResumeTemplateBean> getResume_template() {
        return resume_template;
    }

    public void setResume_template(List<ResumeTemplateBean> resume_template) {
        this.resume_template = resume_template;
    }

    public JSONArray getSkills() {
        return skills;
    }

    public void setSkills(JSONArray skills) {
        this.skills = skills;
    }

}
