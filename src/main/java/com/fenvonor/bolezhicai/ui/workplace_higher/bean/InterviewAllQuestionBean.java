/*
 * Serializable holder for one question: its id, text, image, correct answer, analysis text and
 * image, mode, the user's answer, a number and a list of Solution entries. It has only plain
 * getters and setters, and nothing here compares the user's answer with answer. When the solution
 * list is non-null, each Solution in it must also be Serializable, or writing this bean throws
 * NotSerializableException.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.bean;

import java.io.Serializable;
import java.util.List;

public class InterviewAllQuestionBean implements Serializable{

    private int question_id;
    private String question_name;
    private String img;
    private String analysis;
    private String analysis_img;
    private String answer;
    /**
     * Any int is accepted; no set of allowed modes is checked here.
     */
    private int mode;
    /**
     * Kept separately from answer; either may be null, and setting one never changes the other.
     */
    private String u_customer_answer;
    private int no;

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_name() {
        return question_name;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis_img(String analysis_img) {
        this.analysis_img = analysis_img;
    }

    public String getAnalysis_img() {
        return analysis_img;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setU_customer_answer(String u_customer_answer) {
        this.u_customer_answer = u_customer_answer;
    }

    public String getU_customer_answer() {
        return u_customer_answer;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getNo() {
        return no;
    }

    public void setSolution(List<Solution> solution) {
        this.solution = solution;
    }

    public List<Solution> getSolution() {
        return solution;
    }

    /**
     * Declared after its accessors, which Java allows; the field is null until setSolution is
     * called.
     */
    private List<Solution> solution;


}
