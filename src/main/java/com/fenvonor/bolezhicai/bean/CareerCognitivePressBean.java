package com.fenvonor.bolezhicai.bean;

/**
 * Study progress of one career-cognition module: its id and whether it is finished (above 0).
 */
public class CareerCognitivePressBean {
    private int id;
    private int finished;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }
}
