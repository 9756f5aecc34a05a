/*
 * Describes an industry tree: each node has an id, a name, its child nodes of the same type and an
 * on-screen flag.
 */
package com.fenvonor.bolezhicai.ui.industry.bean;

import java.util.List;

/**
 * One industry of dict/trade.php with its sub-industries. select is the expanded/chosen state of
 * the row on screen.
 */
public class IndustryBean {
    private int trade_id;
    private String trade_name;
    /**
     * Children is null until set, so a leaf may have null rather than an empty list; the type
     * allows any nesting depth, and select defaults to false.
     */
    private List<IndustryBean> children;
    private boolean select;

    public int getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(int trade_id) {
        this.trade_id = trade_id;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public List<IndustryBean> getChildren() {
        return children;
    }

    public void setChildren(List<IndustryBean> children) {
        this.children = children;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
