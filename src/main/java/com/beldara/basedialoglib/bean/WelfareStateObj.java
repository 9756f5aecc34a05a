/*
 * Groups a list of WelfareStateBean with a reg_time string and a millisecond long, all as plain
 * accessors.
 */
package com.beldara.basedialoglib.bean;

import java.util.ArrayList;

public class WelfareStateObj {

    private String reg_time;
    private long millisecond;
    /**
     * This is a concrete ArrayList that stays null until setList is called.
     */
    private ArrayList<WelfareStateBean> list;

    public ArrayList<WelfareStateBean> getList() {
        return list;
    }

    public void setList(ArrayList<WelfareStateBean> list) {
        this.list = list;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }
}
