package com.fenvonor.bolezhicai.ui.study.bean;

import java.util.List;

/**
 * A wiki chapter of a job (dict/job/wiki/list.php "list"): a title and its entries.
 */
public class StudyCyclopediaBean {
    private String title;
    private List<StudyCyclopediaChildrenBean> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StudyCyclopediaChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<StudyCyclopediaChildrenBean> children) {
        this.children = children;
    }
}
