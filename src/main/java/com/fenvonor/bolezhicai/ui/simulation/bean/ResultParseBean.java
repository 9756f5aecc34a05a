/*
 * Carries one practice session's outcome: ids for the practice, exam and customer, its time,
 * report text, score and total, integer status fields, and the list of QuestionBean records that
 * ResultStatisticsAdapter shows row by row. It only stores values and derives nothing, so any
 * arithmetic on score or total must parse the strings first. It implements Serializable, and
 * because QuestionBean does too, the question list serializes along with the bean.
 */
package com.fenvonor.bolezhicai.ui.simulation.bean;

import java.io.Serializable;
import java.util.List;

public class ResultParseBean implements Serializable {
    private int practise_id;
    private int exam_id;
    private int customer_id;
    private String practise_time;
    private String report;
    /**
     * Kept as a String, like total, not as a number.
     */
    private String score;
    private int finished;
    private int isover;
    private int progress;

    public void setPractise_id(int practise_id) {
        this.practise_id = practise_id;
    }

    public int getPractise_id() {
        return practise_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public int getExam_id() {
        return exam_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setPractise_time(String practise_time) {
        this.practise_time = practise_time;
    }

    public String getPractise_time() {
        return practise_time;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getReport() {
        return report;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getFinished() {
        return finished;
    }

    public void setIsover(int isover) {
        this.isover = isover;
    }

    public int getIsover() {
        return isover;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    private String total;

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Null until setQuestion is called, since no default list is created.
     */
    private List<QuestionBean> question;

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

}
