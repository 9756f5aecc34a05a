/*
 * Holds a single int follow id, which reads 0 until setFollow_id is called.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class FollowBean {

    /**
     * follow_id : 38
     */

    private int follow_id;

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }
}
