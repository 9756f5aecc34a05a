/*
 * A plain pair of a text and a success flag, set by the constructor and changeable through
 * setters; unlike the other beans here it is not Serializable.
 */
package com.fenvonor.bolezhicai.ui.simulation.bean;

public class ResultStatisticsBean {
    private String content;
    private boolean hasSucc;

    public ResultStatisticsBean(String content, boolean hasSucc) {
        this.content = content;
        this.hasSucc = hasSucc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasSucc() {
        return hasSucc;
    }

    public void setHasSucc(boolean hasSucc) {
        this.hasSucc = hasSucc;
    }
}
