/*
 * Plain data holder for one entry in an interview list: id, name, cover image URL, question count
 * and visits. Unlike InterviewAllBean it is not Serializable, and WorkplaceImageAdapter reads only
 * its cover.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.bean;

public class InterviewListBean{

    private int exam_id;
    private String exam_name;
    private String cover;
    private int questions;
    /**
     * Held as a String rather than a number, so it is shown as given and must be parsed before any
     * arithmetic.
     */
    private String visits;

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setQuestions(int questions) {
        this.questions = questions;
    }

    public int getQuestions() {
        return questions;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getVisits() {
        return visits;
    }
}
