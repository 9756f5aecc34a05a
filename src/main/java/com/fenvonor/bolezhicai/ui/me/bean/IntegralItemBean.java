/*
 * Holds one points record as parsed from JSON: its kind, creation time and signed amount.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * One points ("乐豆") record; points is negative for spending. point_id is the paging cursor.
 */
public class IntegralItemBean {
    private String point_id;
    private String type_name;
    private String create_time;
    /**
     * Unlike the other fields, this one is an int, so its sign can be tested directly; for
     * example, -30 is a spend and 30 is a gain.
     */
    private int points;

    public String getPoint_id() {
        return point_id;
    }

    public void setPoint_id(String point_id) {
        this.point_id = point_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCreate_time() {
        // The creation time is returned exactly as received, with no parsing or formatting.
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
