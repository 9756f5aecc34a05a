package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * The address of an evaluation report page.
 */
public class PdfBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
