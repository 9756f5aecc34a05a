/*
 * Holds one or two answer ids for a submitted answer; the constructors let callers set none, the
 * first, or both.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

public class SubmitAnswerInfoBean {

    private String answer_id1;
    private String answer_id2;

    /**
     * Leaves answer_id2 null, so readers must treat a null second id as absent.
     */
    public SubmitAnswerInfoBean(String answer_id1) {
        this.answer_id1 = answer_id1;
    }

    public SubmitAnswerInfoBean(String answer_id1, String answer_id2) {
        this.answer_id1 = answer_id1;
        this.answer_id2 = answer_id2;
    }

    public SubmitAnswerInfoBean() {
    }

    public String getAnswer_id1() {
        return answer_id1;
    }

    public void setAnswer_id1(String answer_id1) {
        this.answer_id1 = answer_id1;
    }

    public String getAnswer_id2() {
        return answer_id2;
    }

    public void setAnswer_id2(String answer_id2) {
        this.answer_id2 = answer_id2;
    }
}
