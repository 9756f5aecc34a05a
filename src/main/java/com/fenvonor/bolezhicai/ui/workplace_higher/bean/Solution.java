package com.fenvonor.bolezhicai.ui.workplace_higher.bean;

import java.io.Serializable;

/**
 * One option of a question: its tag (e.g. "A"), text and optional image. select is the option's
 * chosen state on screen; it is not part of the JSON. Serializable because the questions holding
 * it are.
 */
public class Solution implements Serializable {
    private String tag;
    private String content;
    private String img;
    private boolean select;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
