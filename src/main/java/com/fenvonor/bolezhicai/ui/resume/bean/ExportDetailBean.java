package com.fenvonor.bolezhicai.ui.resume.bean;

/**
 * Template detail (u/resume_template/detail.php): the sample image of the template.
 */
public class ExportDetailBean {
    private String sample;

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }
}
