package com.fenvonor.bolezhicai.home.ui.event;

/**
 * EventBus event carrying the newcomer welfare's remaining time in milliseconds.
 */
public class CountDownEvent {
    private long countDown;

    public CountDownEvent(long countDown) {
        this.countDown = countDown;
    }

    public long getCountDown() {
        return countDown;
    }
}
