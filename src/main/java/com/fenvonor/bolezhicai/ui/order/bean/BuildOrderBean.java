/*
 * Stores one fixed label and value pair, set once in the constructor and only read after that.
 */
package com.fenvonor.bolezhicai.ui.order.bean;

/**
 * One label/value row of the order summary.
 */
public class BuildOrderBean {
    private String left;
    private String right;

    public BuildOrderBean(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
