/*
 * Describes one bubble: a name plus an int text size and an int diameter, with plain getters and
 * setters and no validation or units enforced.
 */
package com.fenvonor.bolezhicai.bean;

public class CustomBubbleViewBean {
    private String name;
    private int nameTextSize;//名称文字大小
    private int diameter;//泡泡图直径多大

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameTextSize() {
        return nameTextSize;
    }

    public void setNameTextSize(int nameTextSize) {
        this.nameTextSize = nameTextSize;
    }

    public int getDiameter() {
        return diameter;
    }

    public void setDiameter(int diameter) {
        this.diameter = diameter;
    }
}
