package com.fenvonor.bolezhicai.pay;

/**
 * The answer to placing an order: its id and the Base64 PayBean JSON to pay it with.
 */
public class OrderPayBean {
    private String order_id;
    private String pay_data;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_data() {
        return pay_data;
    }

    public void setPay_data(String pay_data) {
        this.pay_data = pay_data;
    }
}
