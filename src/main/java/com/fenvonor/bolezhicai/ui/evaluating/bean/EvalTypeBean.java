/*
 * Holds one tab's id, name and icon; the empty constructor leaves id 0 and name and icon null
 * until set, while the other fills all three at once.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

/**
 * One evaluation type tab (p/eval/type.php).
 */
public class EvalTypeBean {
    private int id;
    private String name;
    private String icon;

    public EvalTypeBean() {
    }

    public EvalTypeBean(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
