/*
 * Outer wrapper holding a single NewHomeDataBean. getData returns null until setData is called.
 */
package com.fenvonor.bolezhicai.home.bean;

public class NewHomeBean {
    private NewHomeDataBean data;

    public void setData(NewHomeDataBean data) {
        this.data = data;
    }

    public NewHomeDataBean getData() {
        return this.data;
    }

}
