package com.fenvonor.bolezhicai.ui.evaluating.bean;

/**
 * EventBus event for the evaluation answer screen; code 1226 asks it to submit the answers.
 */
public class EvalEventBean {
    private int code;

    public EvalEventBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
