/*
 * Plain data holder for two values, people_num kept as a String and lead_per kept as an int, each
 * read and written only through its matching getter and setter.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class StudyPlanCompPowerBean {
    private String people_num;
    private int lead_per;

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public int getLead_per() {
        return lead_per;
    }

    public void setLead_per(int lead_per) {
        this.lead_per = lead_per;
    }
}
