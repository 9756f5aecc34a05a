package com.fenvonor.bolezhicai.ui.issue.bean;

import java.io.Serializable;

/**
 * A topic tag (m/subject_tag/hot.php, query.php). Serializable because a picked tag travels back
 * from SelectTopicActivity as an intent extra. hot marks tags from the hot list.
 */
public class TagBean implements Serializable {
    private int id;
    private String tag;
    private String visits;
    private boolean hot;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }
}
