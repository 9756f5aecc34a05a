package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * One subject of a study plan. progress is a 0-100 percent; remain and total count its tasks;
 * type selects the study screen the subject opens.
 */
public class StudyPlanSubjectsBean {
    private String name;
    private String content;
    private int progress;
    private int type;
    private int remain;
    private int total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
