/*
 * Represents one welfare entry: id, name, log id, hint text, an int state, an int icon and an
 * AdDialog config. It is plain storage, held in lists by WelfareStateObj and DialogBaseBean.
 */
package com.beldara.basedialoglib.bean;

public class WelfareStateBean {
    /**
     * These constants name the values of state. setState still accepts any int, and an unset state
     * reads 0, the same value as STATE_0.
     */
    public static final int STATE_0=0;
    public static final int STATE_1=1;
    private String hint;
    private int welfare_id;
    private String welfare_name;
    private String log_id;
    private int state;
    private AdDialog config;
    /**
     * Stored as an int with no checks; it reads 0 when never set.
     */
    private int icon;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setWelfare_id(int welfare_id) {
        this.welfare_id = welfare_id;
    }

    public int getWelfare_id() {
        return welfare_id;
    }

    public void setWelfare_name(String welfare_name) {
        this.welfare_name = welfare_name;
    }

    public String getWelfare_name() {
        return welfare_name;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setConfig(AdDialog config) {
        this.config = config;
    }

    public AdDialog getConfig() {
        return config;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
