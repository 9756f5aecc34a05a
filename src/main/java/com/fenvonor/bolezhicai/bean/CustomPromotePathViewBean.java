package com.fenvonor.bolezhicai.bean;

/**
 * One step of CustomPromotePathView: its name and its color ("#AARRGGBB").
 */
public class CustomPromotePathViewBean {
    private String name;
    private String color;

    public CustomPromotePathViewBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
