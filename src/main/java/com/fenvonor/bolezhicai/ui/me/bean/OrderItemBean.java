/*
 * Holds one order record as plain fields with a getter and setter for each, read by the order list
 * to draw a row. Nothing is derived or checked here; each value comes back exactly as it was set.
 * Text fields stay null until set, and the five int fields default to 0, which for paid, is_team
 * and team_state already carries a meaning.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * One order in the order list. paid is 0 when unpaid; is_team 1 marks a group
 * buy, whose team_state 0 means still open. third "xet" marks a third-party course order.
 */
public class OrderItemBean {
    private String order_id;
    private String order_code;
    private String product_id;
    private String product_name;
    private String type;
    /**
     * The list price, kept as text; any comparison with disc_price or any arithmetic needs parsing
     * first.
     */
    private String price;
    /**
     * The price after discount, also text; this class never relates it to price.
     */
    private String disc_price;
    /**
     * Kept as the text it arrives in; this class does no date parsing or formatting.
     */
    private String create_time;
    /**
     * Because an int defaults to 0, an order whose paid was never set reads as unpaid.
     */
    private int paid;
    /**
     * Display text for the payment state, kept apart from the numeric paid flag.
     */
    private String paid_name;
    /**
     * Compare with "xet".equals(third) so that a null third simply fails the test instead of
     * throwing.
     */
    private String third;
    private String order_url;
    private String url;
    /**
     * Defaults to 0, so an order without this field reads as an ordinary order, not a group buy.
     */
    private int is_team;
    /**
     * An int here, while PinDanDetailBean keeps its team_id as a String, so matching the two needs
     * a conversion.
     */
    private int team_id;
    /**
     * Only meaningful when is_team is 1; when unset it is 0, which reads as still open.
     */
    private int team_state;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisc_price() {
        return disc_price;
    }

    public void setDisc_price(String disc_price) {
        this.disc_price = disc_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public String getPaid_name() {
        return paid_name;
    }

    public void setPaid_name(String paid_name) {
        this.paid_name = paid_name;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String getOrder_url() {
        return order_url;
    }

    public void setOrder_url(String order_url) {
        this.order_url = order_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIs_team() {
        return is_team;
    }

    public void setIs_team(int is_team) {
        this.is_team = is_team;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public int getTeam_state() {
        return team_state;
    }

    public void setTeam_state(int team_state) {
        this.team_state = team_state;
    }
}
