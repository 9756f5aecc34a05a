/*
 * Holds one redemption record parsed from the history reply. The snake_case property names, such
 * as used_time, follow the setter names fastjson uses to map JSON keys onto fields.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode.bean;

import java.util.List;

public class ActivationCodeInfoBean {

    private String code;

    private String used_time;

    private int code_id;

    private int cdk_id;

    /**
     * Nested entries for this code, shown by the inner item list; the field stays null if the
     * reply has no children key.
     */
    private List<ItemNameBean> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUsed_time() {
        return used_time;
    }

    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }

    public int getCode_id() {
        return code_id;
    }

    public void setCode_id(int code_id) {
        this.code_id = code_id;
    }

    public int getCdk_id() {
        return cdk_id;
    }

    public void setCdk_id(int cdk_id) {
        this.cdk_id = cdk_id;
    }

    public List<ItemNameBean> getChildren() {
        return children;
    }

    public void setChildren(List<ItemNameBean> children) {
        this.children = children;
    }
}
