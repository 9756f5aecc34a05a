package com.fenvonor.bolezhicai.bean;

/**
 * A dictionary entry with a title, an image and a text content.
 */
public class CommonDictBean {
    private String title;
    private String img;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
