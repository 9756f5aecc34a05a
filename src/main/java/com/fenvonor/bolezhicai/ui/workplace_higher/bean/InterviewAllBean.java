/*
 * Serializable data holder for one exam or practice set: its ids, name, introduction, question
 * count, progress and a list of InterviewAllQuestionBean entries. It has only getters and setters
 * and no validation. Because the question beans are Serializable too, the whole set can be written
 * out together as long as their own fields allow it.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.bean;

import java.io.Serializable;
import java.util.List;

public class InterviewAllBean implements Serializable{

    private int exam_id;
    private String exam_name;
    private String introduce;
    /**
     * A count held apart from the question list; nothing keeps the two equal.
     */
    private int questions;
    private int practise_id;
    /**
     * Stored exactly as set; no range is enforced.
     */
    private int progress;
    private int catId;
    private int courseId;
    private int test_id;
    /**
     * Null until setQuestion is called; the getter returns the same list reference, so changes
     * made through it affect this bean.
     */
    private List<InterviewAllQuestionBean> question;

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

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setQuestions(int questions) {
        this.questions = questions;
    }

    public int getQuestions() {
        return questions;
    }

    public void setPractise_id(int practise_id) {
        this.practise_id = practise_id;
    }

    public int getPractise_id() {
        return practise_id;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setQuestion(List<InterviewAllQuestionBean> question) {
        this.question = question;
    }

    public List<InterviewAllQuestionBean> getQuestion() {
        return question;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }
}
