package com.fenvonor.bolezhicai.ui.feedback.bean;

/**
 * A picked picture in an upload grid. A null imageUrl is the "add picture" cell.
 */
public class PicBean {
    private String imageUrl;

    public PicBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
