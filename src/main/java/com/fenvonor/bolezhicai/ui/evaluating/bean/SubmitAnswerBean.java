package com.fenvonor.bolezhicai.ui.evaluating.bean;

import java.util.List;

/**
 * One answered question sent in the answer list of p/eval/answer.php.
 */
public class SubmitAnswerBean {
    private int question_id;
    private List<String> answer;

    public SubmitAnswerBean(int question_id, List<String> answer) {
        this.question_id = question_id;
        this.answer = answer;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public List<String> getAnswer() {
        return answer;
    }
}
