package com.fenvonor.bolezhicai.ui.micro.bean;

/**
 * A report reason in the report list: its number, whether it is ticked, and its text.
 */
public class ReportBean {
    private int id;
    private boolean select;
    private String content;

    public ReportBean(int id, boolean select, String content) {
        this.id = id;
        this.select = select;
        this.content = content;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getContent() {
        return content;
    }
}
