package com.fenvonor.bolezhicai.ui.study.bean;

/**
 * A wiki entry of a chapter. visited is 1 once the entry has been read, else 0.
 */
public class StudyCyclopediaChildrenBean {
    private int wiki_id;
    private String title;
    private int visited;

    public int getWiki_id() {
        return wiki_id;
    }

    public void setWiki_id(int wiki_id) {
        this.wiki_id = wiki_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVisited() {
        return visited;
    }

    public void setVisited(int visited) {
        this.visited = visited;
    }
}
