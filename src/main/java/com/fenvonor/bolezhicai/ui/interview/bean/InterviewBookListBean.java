/*
 * Data holder for an interview-book entry with an id, a name and a list of child entries. The
 * getters and setters use the snake_case key names, so a JSON parser that maps by property name
 * can fill them.
 */
package com.fenvonor.bolezhicai.ui.interview.bean;

import java.util.List;

public class InterviewBookListBean {
    private int bible_id;
    private String bible_name;
    /**
     * The child type has no children field of its own, so the tree is at most two levels deep.
     */
    private List<InterviewBookListBeanInfo> children;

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

    public void setChildren(List<InterviewBookListBeanInfo> children) {
        this.children = children;
    }

    public List<InterviewBookListBeanInfo> getChildren() {
        return children;
    }
}
