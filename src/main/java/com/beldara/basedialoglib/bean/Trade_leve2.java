package com.beldara.basedialoglib.bean;

/**
 * A second-level industry (or job) choice: trade_id and trade_name from the server, plus the
 * selection flag the pickers keep on each item.
 */
public class Trade_leve2 implements java.io.Serializable {
    private String trade_id;
    private String trade_name;
    private boolean select;

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
