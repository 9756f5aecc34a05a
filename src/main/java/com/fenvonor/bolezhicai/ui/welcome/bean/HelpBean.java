/*
 * Holds one help question and its id, plus a selected flag that starts false and is flipped by
 * HelpAdapter when the question is tapped.
 */
package com.fenvonor.bolezhicai.ui.welcome.bean;

/**
 * 帮助bean
 */
public class HelpBean {
    private String help_id;
    private String help_q;
    private boolean isSelect = false;

    public String getHelp_id() {
        return help_id;
    }

    public void setHelp_id(String help_id) {
        this.help_id = help_id;
    }

    public String getHelp_q() {
        return help_q;
    }

    public void setHelp_q(String help_q) {
        this.help_q = help_q;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
