/*
 * Groups the parts of one resume: an id, lists of job_expect, work, project and education entries,
 * free-text adv, cert, social_home and head_img, and a template_id. Most accessors only store and
 * return their field, with one null-safe exception for the job expectation list.
 */
package com.fenvonor.bolezhicai.ui.resume.bean;

import java.util.ArrayList;
import java.util.List;

public class Resume {
    private int resume_id ;
    public int getResume_id() {
        return resume_id;
    }

    public void setResume_id(int resume_id) {
        this.resume_id = resume_id;
    }

    private List<Job_expect> job_expect ;
    private List<Work_exp> work_exp ;
    private List<Prj_exp> prj_exp ;
    private List<Edu_exp> edu_exp ;
    private String social_home ;
    private String head_img ;
    public void setJob_expect(List<Job_expect> job_expect) {
        this.job_expect = job_expect;
    }
    public List<Job_expect> getJob_expect() {
        // A null list yields a new empty ArrayList that is not stored, so items added to the
        // returned list are lost; once setJob_expect has run, the stored list itself is returned
        // and shared with the caller.
        return job_expect==null?new ArrayList<Job_expect>():job_expect;
    }

    public void setWork_exp(List<Work_exp> work_exp) {
        this.work_exp = work_exp;
    }
    public List<Work_exp> getWork_exp() {
        // Unlike getJob_expect, this getter and the project and education getters return null when
        // their list was never set, so callers must check before iterating.
        return work_exp;
    }

    public void setPrj_exp(List<Prj_exp> prj_exp) {
        this.prj_exp = prj_exp;
    }
    public List<Prj_exp> getPrj_exp() {
        return prj_exp;
    }

    public void setEdu_exp(List<Edu_exp> edu_exp) {
        this.edu_exp = edu_exp;
    }
    public List<Edu_exp> getEdu_exp() {
        return edu_exp;
    }
    private String adv ;

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    private String cert ;

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getSocial_home() {
        return social_home;
    }

    public void setSocial_home(String social_home) {
        this.social_home = social_home;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * Reads 0 until set; no range is checked.
     */
    private int template_id;

    public int getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }



}
