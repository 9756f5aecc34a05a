/*
 * Holds the reply of the book visit request: the page content string and a visit id, with setters
 * and getters named after the snake_case keys.
 */
package com.fenvonor.bolezhicai.ui.interview.bean;

public class InterviewBookH5Bean {
    private String content;
    private int visit_id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }
}
