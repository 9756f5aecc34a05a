package com.fenvonor.bolezhicai.ui.search.bean;

/**
 * EventBus message from the "all" search tab: switch the search result pager to the tab of this
 * search type code ("2" courses, "3" Q&A, "5" news, "7" activities, "8" interview topics).
 */
public class SetCurrentItemBean {
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
