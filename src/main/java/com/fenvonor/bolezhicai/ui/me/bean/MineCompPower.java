/*
 * Holds two values: people_num as text, which keeps a decimal such as the sample's 0.0 as written,
 * and lead_per as an int that reads 0 when unset.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class MineCompPower {
    /**
     * people_num :
     * lead_per : 0
     */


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
