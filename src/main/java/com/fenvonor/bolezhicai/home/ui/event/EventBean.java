package com.fenvonor.bolezhicai.home.ui.event;

/**
 * EventBus event with a type code: 1227 starts the welfare countdown views, 1228 stops them.
 */
public class EventBean {
    private int type;

    public EventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
