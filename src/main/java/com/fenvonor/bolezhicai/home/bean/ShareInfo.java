/*
 * Carries the pieces used to share an item: share types, title, content text, image url, web link
 * and a separate dialog text. Ad holds one of these in its share_info field. Each getter returns
 * the stored value, or null when unset, and nothing checks the values.
 */
package com.fenvonor.bolezhicai.home.bean;

public class ShareInfo {
    /**
     * A single String, so any set of several share types must be encoded inside it and split by
     * the caller.
     */
    private String share_types;
    private String share_title;
    private String share_content;
    private String share_img_url;
    private String share_wap_link;
    /**
     * Kept apart from share_content, so the dialog text and the shared text can differ.
     */
    private String dialog_content;

    public String getShare_types() {
        return share_types;
    }

    public void setShare_types(String share_types) {
        this.share_types = share_types;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_img_url() {
        return share_img_url;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }

    public String getShare_wap_link() {
        return share_wap_link;
    }

    public void setShare_wap_link(String share_wap_link) {
        this.share_wap_link = share_wap_link;
    }

    public String getDialog_content() {
        return dialog_content;
    }

    public void setDialog_content(String dialog_content) {
        this.dialog_content = dialog_content;
    }
}
