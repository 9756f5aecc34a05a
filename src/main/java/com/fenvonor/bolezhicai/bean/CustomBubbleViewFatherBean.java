/*
 * Groups a list of CustomBubbleViewBean items with three int layout settings, an offset and two
 * angles, that apply to the whole group.
 */
package com.fenvonor.bolezhicai.bean;

import java.util.ArrayList;

public class CustomBubbleViewFatherBean {
    /**
     * The list is kept and returned as the same reference, so changes made through getList() show
     * up here. It stays null until setList is called.
     */
    private ArrayList<CustomBubbleViewBean> list;
    private int offset;//偏移量
    private int startAngle;//相对正左边开始转偏移的角度
    private int offsetAngle;//在startAngle角度相对于正中心点偏移多少，往上

    public ArrayList<CustomBubbleViewBean> getList() {
        return list;
    }

    public void setList(ArrayList<CustomBubbleViewBean> list) {
        this.list = list;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public int getOffsetAngle() {
        return offsetAngle;
    }

    public void setOffsetAngle(int offsetAngle) {
        this.offsetAngle = offsetAngle;
    }
}
