/*
 * Holds three course counts, each stored as a String with no checks; this is the type of
 * MineInfoBean's course field.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class MineCourse {
    /**
     * study_count : 1
     * finished_count : 1
     * collect_count : 1
     */

    private String study_count;
    /**
     * The sample shows numbers, but unset fields read null, so a caller parsing them with
     * Integer.parseInt has to guard against null, which makes it throw NumberFormatException.
     */
    private String finished_count;
    private String collect_count;

    public String getStudy_count() {
        return study_count;
    }

    public void setStudy_count(String study_count) {
        this.study_count = study_count;
    }

    public String getFinished_count() {
        return finished_count;
    }

    public void setFinished_count(String finished_count) {
        this.finished_count = finished_count;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }
}
