package com.fenvonor.bolezhicai.ui.study.bean;

/**
 * One wiki entry (dict/job/wiki/visit.php): its title and its HTML body in data.
 */
public class CyclopediaBean {
    private String title;
    private String data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
