/*
 * Holds one practice or simulation record as plain fields with a getter and setter each, used to
 * draw a row and to page the list. Only exam_id, practise_id and finished are ints; score,
 * progress and questions stay text and are never computed here.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * One practice or simulation record; finished above 0 means a score and report exist, otherwise
 * progress/questions shows how far it got. exam_id is also the paging cursor.
 */
public class PracticeItemBean {
    /**
     * Defaults to 0 when unset, which would send 0 as the paging cursor.
     */
    private int exam_id;
    private int practise_id;
    private String exam_name;
    private String cover;
    /**
     * An unset value reads as 0, so the row shows progress rather than a score.
     */
    private int finished;
    /**
     * Text, so a score such as "85" is shown exactly as it was given.
     */
    private String score;
    /**
     * Kept as text beside questions; showing a ratio such as 3 of 10 means placing the two strings
     * side by side or parsing both.
     */
    private String progress;
    private String questions;
    private String practise_time;

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public int getPractise_id() {
        return practise_id;
    }

    public void setPractise_id(int practise_id) {
        this.practise_id = practise_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getPractise_time() {
        return practise_time;
    }

    public void setPractise_time(String practise_time) {
        this.practise_time = practise_time;
    }
}
