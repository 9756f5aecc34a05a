/*
 * One entry in the question lists held by CommonMicreAdapterBean and PartCardBean, with plain
 * setters and getters that store and return each field unchanged.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter.bean;

public class Question {
    private int question_id;
    private int subject_id;
    private String content;
    private String flag;
    /**
     * voted is an int here, unlike the String voted fields of the beans that hold these lists, and
     * nothing ties it to the votes count.
     */
    private int voted;
    private int votes;

    public int getVoted() {
        return voted;
    }

    public void setVoted(int voted) {
        this.voted = voted;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getVotes() {
        return votes;
    }

}
