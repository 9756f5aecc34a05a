/*
 * Holds one answered question of a practice result: its id and display number, text, optional
 * image reference, the correct answer and the user's answer, plus an error value.
 * ResultStatisticsAdapter compares answer with u_customer_answer to mark the row right or wrong.
 * It is Serializable, so it can be serialized inside ResultParseBean's question list.
 */
package com.fenvonor.bolezhicai.ui.simulation.bean;

import java.io.Serializable;

public class QuestionBean implements Serializable {

    private int question_id;
    /**
     * Display number printed before the title, kept apart from question_id.
     */
    private int no;
    private String question_name;
    private String img;
    private String answer;
    private String u_customer_answer;
    private int error;

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public String getQuestion_name() {
        return question_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setU_customer_answer(String u_customer_answer) {
        this.u_customer_answer = u_customer_answer;
    }

    public String getU_customer_answer() {
        return u_customer_answer;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
