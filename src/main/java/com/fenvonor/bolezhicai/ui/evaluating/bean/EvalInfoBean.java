/*
 * Plain serializable holder for an evaluation's id, code, name, kind, free value and discounted
 * price, read and written only through paired getters and setters.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

import java.io.Serializable;

//封装测评基本信息

public class EvalInfoBean implements Serializable {

    /**
     * Numeric fields default to 0 (disc_price to 0.0) when never set, so a zero here cannot be
     * told apart from a missing value.
     */
    private int eval_id;
    private String eval_code;
    private String eval_name;
    private int kind;
    private int free;
    /**
     * Stored as double, so prices such as 0.1 are approximated in binary; compare or format with
     * that in mind.
     */
    private double disc_price;

    public int getEval_id() {
        return eval_id;
    }

    public void setEval_id(int eval_id) {
        this.eval_id = eval_id;
    }

    public String getEval_code() {
        return eval_code;
    }

    public void setEval_code(String eval_code) {
        this.eval_code = eval_code;
    }

    public String getEval_name() {
        return eval_name;
    }

    public void setEval_name(String eval_name) {
        this.eval_name = eval_name;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public double getDisc_price() {
        return disc_price;
    }

    public void setDisc_price(double disc_price) {
        this.disc_price = disc_price;
    }
}
