package com.fenvonor.bolezhicai.ui.resume.bean;

/**
 * A made resume (u/resume/make.php): the download URLs of its image, Word and PDF files.
 */
public class ExportTemBean {
    private String png;
    private String docx;
    private String pdf;

    public String getPng() {
        return png;
    }

    public void setPng(String png) {
        this.png = png;
    }

    public String getDocx() {
        return docx;
    }

    public void setDocx(String docx) {
        this.docx = docx;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }
}
