/*
 * Holds one points-mall product as parsed from JSON: its id, name, cover image and price in
 * points.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * A points-mall product with its price in points.
 */
public class IntegralGoodBean {
    private String goods_id;
    private String goods_name;
    private String cover;
    /**
     * The price is kept as text, as with every field here, so any arithmetic or comparison needs
     * it parsed to a number first.
     */
    private String points;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
