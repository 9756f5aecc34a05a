package com.fenvonor.bolezhicai.ui.workplace_higher.bean;

/**
 * One question of the error book (p/interview/exam/wrong.php): the question as in an exam, plus
 * the wrong_id that p/interview/exam/delwrong.php deletes.
 */
public class WrongBean extends InterviewAllQuestionBean {
    private int wrong_id;

    public int getWrong_id() {
        return wrong_id;
    }

    public void setWrong_id(int wrong_id) {
        this.wrong_id = wrong_id;
    }
}
