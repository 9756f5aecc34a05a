package com.fenvonor.bolezhicai.ui.resume.bean;

/**
 * The resume summary on a resume-guide card (u/resume/guide.php): owner, completion in percent and
 * creation time.
 */
public class ResumeBean {
    private String real_name;
    private String progress;
    private String create_time;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
