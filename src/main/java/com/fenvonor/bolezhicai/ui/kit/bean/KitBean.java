package com.fenvonor.bolezhicai.ui.kit.bean;

import java.util.List;

/**
 * One tip group of the job-search toolkit (dict/job/tip/list.php) with its items. expand is the
 * list's own "show all" state; it is not part of the JSON.
 */
public class KitBean {
    private String tip_id;
    private String tip_name;
    private List<KitInfoBean> items;
    private boolean expand;

    public String getTip_id() {
        return tip_id;
    }

    public void setTip_id(String tip_id) {
        this.tip_id = tip_id;
    }

    public String getTip_name() {
        return tip_name;
    }

    public void setTip_name(String tip_name) {
        this.tip_name = tip_name;
    }

    public List<KitInfoBean> getItems() {
        return items;
    }

    public void setItems(List<KitInfoBean> items) {
        this.items = items;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
