/*
 * Holds one study center row as plain String fields with getters and setters and no logic; flags
 * such as lx and supplier are text, so a check must compare against "2" or "3" as strings, not as
 * numbers.
 */
package com.fenvonor.bolezhicai.ui.study.bean;

/**
 * One course row of the study center (c/course_study/list_v2.php). Field names follow the JSON
 * keys. lx "2" marks a live course; supplier "3" a third-party (XiaoE) course opened by course_url.
 */
public class StudyCenterBean {
    private String study_id;
    private String course_id;
    private String course_name;
    private String cover;
    /**
     * progress is kept as text and stays null until set, so a caller that needs a number must
     * parse it and handle null.
     */
    private String progress;
    private String lx;
    private String supplier;
    /**
     * Like the other fields it has no default, so a row that never has this setter called leaves
     * it null.
     */
    private String course_url;

    public String getStudy_id() {
        return study_id;
    }

    public void setStudy_id(String study_id) {
        this.study_id = study_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getCourse_url() {
        return course_url;
    }

    public void setCourse_url(String course_url) {
        this.course_url = course_url;
    }
}
