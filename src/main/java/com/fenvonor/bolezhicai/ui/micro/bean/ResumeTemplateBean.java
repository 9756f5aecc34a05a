/*
 * Describes one resume template, the element type of PartCardBean's resume_template list: its id,
 * name, cover image, target jobs, explanation and two int values, vip and isuse. Each getter
 * returns its field unchanged and each setter overwrites it, with no checks.
 */
package com.fenvonor.bolezhicai.ui.micro.bean;

public class ResumeTemplateBean {
    private int template_id;
    private String template_name;
    private String cover;
    private String for_jobs;
    private String explain;
    /**
     * vip and isuse are plain ints that stay 0 until set; no value range is checked here.
     */
    private int vip;
    private int isuse;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getFor_jobs() {
        return for_jobs;
    }

    public void setFor_jobs(String for_jobs) {
        this.for_jobs = for_jobs;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
