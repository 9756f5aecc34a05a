/*
 * Describes one exam entry: an int exam id, a company id, a name and a cover image. Data keeps a
 * list of these.
 */
package com.fenvonor.bolezhicai.home.bean;

public class Simu {
    /**
     * The exam id is an int that reads 0 when unset, while the company id below is a String.
     */
    private int exam_id;
    private String company_id;
    private String exam_name;
    private String cover;

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
