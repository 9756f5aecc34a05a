/*
 * Leaf entry of an interview book carrying only an id and a name; the list adapter shows the name
 * and sends the id with the visit request.
 */
package com.fenvonor.bolezhicai.ui.interview.bean;

public class InterviewBookListBeanInfo {

    private int bible_id;
    private String bible_name;

    public void setBible_id(int bible_id) {
        this.bible_id = bible_id;
    }

    public int getBible_id() {
        return bible_id;
    }

    public void setBible_name(String bible_name) {
        this.bible_name = bible_name;
    }

    public String getBible_name() {
        return bible_name;
    }
}
