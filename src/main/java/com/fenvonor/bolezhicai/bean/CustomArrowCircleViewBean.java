package com.fenvonor.bolezhicai.bean;

/**
 * One item of CustomArrowCircleView: its name, its color ("#RRGGBB") and the angle of the arrow
 * that points at it. An item without a name is an empty slot.
 */
public class CustomArrowCircleViewBean {
    private String name;
    private String color;
    private float degreesAnger;

    public CustomArrowCircleViewBean() {
    }

    public CustomArrowCircleViewBean(String name) {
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

    public float getDegreesAnger() {
        return degreesAnger;
    }

    public void setDegreesAnger(float degreesAnger) {
        this.degreesAnger = degreesAnger;
    }
}
